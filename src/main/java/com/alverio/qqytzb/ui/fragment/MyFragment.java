/*
 * Runs the signed-in user's account page. It loads the profile into the header, counters, expert
 * badge and level icon, and turns taps into screen launches or server requests. Every request
 * passes this fragment as its listener, so replies arrive in onReceivedData, keyed by a
 * RetrofitService type constant, and request errors arrive in onRequestEnd. Changing the avatar is
 * a chain: permission check, picker, onActivityResult, an upload-ticket request, an object-storage
 * upload on a pool thread, then a profile update whose reply redraws the avatar. The StateLayout
 * starts on its loading view and shows content only after a successful profile reply.
 */
package com.alverio.qqytzb.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.FeedbackTelephone;
import com.alverio.qqytzb.bean.JewelApplyStatus;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqUpdateProfile;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ApplyCommissionedAuctionActivity;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.ExperienceCenterActivity;
import com.alverio.qqytzb.ui.activity.MessageActivity;
import com.alverio.qqytzb.ui.activity.MyJoinActionActivity;
import com.alverio.qqytzb.ui.activity.UploadBusinessLicenseActivity;
import com.alverio.qqytzb.ui.activity.auction.LotManagementActivity;
import com.alverio.qqytzb.ui.activity.auction.MyAuctionActivity;
import com.alverio.qqytzb.ui.activity.my.ApplyJewelryExpertActivity;
import com.alverio.qqytzb.ui.activity.my.GoldCoinActivity;
import com.alverio.qqytzb.ui.activity.my.InvitingRewardActivity;
import com.alverio.qqytzb.ui.activity.my.MyAttentionActivity;
import com.alverio.qqytzb.ui.activity.my.MyBuyingOnBehalfActivity;
import com.alverio.qqytzb.ui.activity.my.MyCollectionActivity;
import com.alverio.qqytzb.ui.activity.my.MyCouponsActivity;
import com.alverio.qqytzb.ui.activity.my.SettingActivity;
import com.alverio.qqytzb.ui.activity.my.setting.AppComplaintSuggestionActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity;
import com.alverio.qqytzb.ui.activity.order.MyOrderActivity;
import com.alverio.qqytzb.ui.activity.order.RefundActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

//我的
public class MyFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Img_Setting)
    ImageView mImgSetting;
    @BindView(R.id.Tv_Refund)
    SuperTextView mTvRefund;
    @BindView(R.id.Tv_Shipped)
    SuperTextView mTvShipped;
    @BindView(R.id.Tv_PendingPayment)
    SuperTextView mTvPendingPayment;
    @BindView(R.id.Tv_ToBeShipped)
    SuperTextView mTvToBeShipped;
    @BindView(R.id.Tv_ToBeEvaluated)
    SuperTextView mTvToBeEvaluated;
    @BindView(R.id.Tv_experts)
    SuperTextView mTvExperts;
    @BindView(R.id.Img_Level)
    ImageView mImgLevel;
    @BindView(R.id.Img_avatar)
    ImageView mImgAvatar;

    @BindView(R.id.Tv_newsNums)
    SuperTextView mTvNewsNums;
    @BindView(R.id.LL_User)
    LinearLayout mLLUser;
    @BindView(R.id.Tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.Tv_coins)
    TextView mTvCoins;
    @BindView(R.id.Tv_collectNums)
    TextView mTvCollectNums;
    @BindView(R.id.Tv_couponNums)
    TextView mTvCouponNums;
    @BindView(R.id.Tv_focusNums)
    TextView mTvFocusNums;
    @BindView(R.id.LL_GoldCoin)
    LinearLayout mLLGoldCoin;
    @BindView(R.id.LL_Coupons)
    LinearLayout mLLCoupons;
    @BindView(R.id.LL_Collection)
    LinearLayout mLLCollection;
    @BindView(R.id.LL_MyAttention)
    LinearLayout mLLMyAttention;
    @BindView(R.id.Tv_MyAction)
    SuperTextView mTvMyAction;
    @BindView(R.id.LL_MyAuction)
    SuperTextView mLLMyAuction;
    @BindView(R.id.LL_LotManagement)
    SuperTextView mLLLotManagement;
    @BindView(R.id.Tv_ApplyAuction)
    SuperTextView mTvApplyAuction;
    @BindView(R.id.LL_MyOrder)
    LinearLayout mLLMyOrder;
    @BindView(R.id.LL_MyBuying)
    SuperTextView mLLMyBuying;
    @BindView(R.id.LL_Msg)
    RelativeLayout mLLMsg;
    @BindView(R.id.Tv_Inviting)
    SuperTextView mTvInviting;
    @BindView(R.id.Tv_ExperienceCenter)
    SuperTextView mTvExperienceCenter;
    @BindView(R.id.Tv_Professor)
    SuperTextView mTvProfessor;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.LL_Top)
    LinearLayout mLLTop;
    /**
     * Latest picker selection: passed into the picker as the current selection, replaced wholesale
     * in onActivityResult, and its first entry's path is the file uploaded to object storage.
     */
    List<LocalMedia> mMediaList;
    /**
     * Public URL of the uploaded avatar, written on the UI thread in the upload success callback
     * and read when the UpdateProfile reply arrives to redraw the avatar.
     */
    private String mImgIconUrl = "";
    /**
     * Last phone-number reply; the call button reads it at tap time, so a later reply changes the
     * number dialed.
     */
    private FeedbackTelephone mFeedbackTelephone;

    /**
     * Arguments bundle is empty; the fragment reads nothing from it.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MyFragment() {
        // Created here so the picker is never handed a null selection list before the first pick.
        mMediaList = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Refetches the profile every time the fragment becomes visible to a signed-in user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !Utils.isEmpty(Contacts.UserToken)) {
            getUserInfo();
        }
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_my;
    }


    @Override
    public void initView() {

        // Loading view stays up until the first successful profile reply calls showContentView.
        mStateLayout.setUseAnimation(true);
        mStateLayout.showLoadingView();
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry button only refetches when the network is available; otherwise the
                // current state view stays.
                if (getNetStates()) {
                    getUserInfo();
                }
            }

            @Override
            public void loginClick() {

            }
        });
        // Runs once after the first layout pass to push the top bar below the status bar.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed straight away so the margin is not re-applied on every later layout
                // pass.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the existing width and height into RelativeLayout params, so only the top
                // margin changes.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mLLTop.getLayoutParams());
                layoutParams.topMargin = Utils.getBarHeight(getActivity());
                mLLTop.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void FragmentOnResume() {
        // No network shows the no-network view; with network, the profile is refetched only when a
        // user token is present, so a signed-out user keeps the current view.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        } else {
            if (!Utils.isEmpty(Contacts.UserToken)) {
                getUserInfo();
            }
        }
    }

    public void getUserInfo() {
        RetrofitService.getInstance().UserProfile(this);

    }

    /**
     * Only switches to the no-network view when offline; becoming visible again does not refetch
     * here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }

    @OnClick({R.id.Img_Setting, R.id.Img_avatar, R.id.LL_GoldCoin, R.id.LL_Coupons, R.id.LL_Collection, R.id.LL_MyAttention,
            R.id.Tv_MyAction, R.id.LL_MyAuction, R.id.Tv_ApplyAuction, R.id.LL_LotManagement, R.id.Tv_Refund, R.id.Tv_Shipped,
            R.id.Tv_PendingPayment, R.id.Tv_ToBeShipped, R.id.Tv_address, R.id.Tv_ToBeEvaluated,
            R.id.LL_MyOrder, R.id.LL_MyBuying, R.id.LL_Msg, R.id.Tv_Inviting, R.id.Tv_suggest, R.id.Tv_buyHelp, R.id.Tv_chat
            , R.id.Tv_ExperienceCenter, R.id.Tv_Professor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.Img_avatar:
                initPermissions();
                break;
            case R.id.Tv_ApplyAuction:
                // The choice between the expert-certification dialog, a toast or the auction
                // application screen is made when the JewelApplyStatus reply arrives.
                getStatus();


                break;
            case R.id.Tv_suggest:
                startActivity(new Intent(mContext, AppComplaintSuggestionActivity.class));
                break;
            case R.id.LL_GoldCoin:
                startActivity(new Intent(mContext, GoldCoinActivity.class));


                break;
            case R.id.LL_Coupons:
                startActivity(new Intent(mContext, MyCouponsActivity.class));

                break;
            case R.id.LL_Collection:
                startActivity(new Intent(mContext, MyCollectionActivity.class));

                break;
            case R.id.LL_MyAttention:
                startActivity(new Intent(mContext, MyAttentionActivity.class));

                break;
            case R.id.Tv_MyAction:
                startActivity(new Intent(mContext, MyJoinActionActivity.class));

                break;
            case R.id.LL_MyAuction:
                startActivity(new Intent(mContext, MyAuctionActivity.class));

                break;
            case R.id.LL_LotManagement:
                startActivity(new Intent(mContext, LotManagementActivity.class));


                break;
            case R.id.Tv_Refund:
                startActivity(new Intent(mContext, RefundActivity.class));

                break;
            case R.id.Tv_Shipped:
                // MyOrderActivity receives a tab index: 0 from the order header, 1 pending
                // payment, 2 to be shipped, 3 shipped, 4 to be evaluated.
                MyOrderActivity.startToActivity(mContext, 3);
                break;
            case R.id.Tv_PendingPayment:
                MyOrderActivity.startToActivity(mContext, 1);
                break;
            case R.id.Tv_ToBeShipped:
                MyOrderActivity.startToActivity(mContext, 2);
                break;
            case R.id.Tv_address:
                ReceivingAddressActivity.startToActivity(mContext, false);
                break;
            case R.id.Tv_ToBeEvaluated:
                MyOrderActivity.startToActivity(mContext, 4);
                break;
            case R.id.LL_MyOrder:
                MyOrderActivity.startToActivity(mContext, 0);
                break;
            case R.id.LL_MyBuying:
                startActivity(new Intent(mContext, MyBuyingOnBehalfActivity.class));
                break;
            case R.id.LL_Msg:
                startActivity(new Intent(mContext, MessageActivity.class));


                break;
            case R.id.Tv_Inviting:
                InvitingRewardActivity.startToActivity(mContext);

                break;
            case R.id.Tv_chat:
                // Loading is shown here and dismissed in the FeedbackTelephone branch of
                // onReceivedData, or in onRequestEnd on error.
                showStatusLoading();
                RetrofitService.getInstance().FeedbackTelephone(this);
                break;
            case R.id.Tv_buyHelp:
                // The guide text comes back as Api_LiveGuide and opens ContentActivity there.
                showStatusLoading();
                RetrofitService.getInstance().LiveGuide(this);
                break;
            case R.id.Tv_ExperienceCenter:
                startActivity(new Intent(mContext, ExperienceCenterActivity.class));

                break;
            case R.id.Tv_Professor:
                ApplyJewelryExpertActivity.startToActivity(mContext);

                break;
        }
    }


    public void getStatus() {
        // Loading is dismissed as soon as the JewelApplyStatus reply arrives, whether or not it
        // succeeded.
        showStatusLoading();
        RetrofitService.getInstance().JewelApplyStatus(this);

    }

    // 选择头像图片
    public void ChoosePhoto() {
        // Passing this fragment means the picker's result comes back to this fragment's
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        ChooseUtils.ChooseConfigFragment(MyFragment.this, PictureMimeType.ofImage(), 1, true, mMediaList, 4);
    }

    private void initPermissions() {
        // With camera and both storage permissions already held the picker opens straight away;
        // otherwise they are requested first.
        if (XXPermissions.isHasPermission(mContext, "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            ChoosePhoto();
        } else {
            XXPermissions.with(getActivity())
                    .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Opens the picker without checking isAll, so it runs on the callback
                            // even if not every permission was granted.
                            ChoosePhoto();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // A refusal sends the user to the app's system permission settings
                            // instead of retrying the request.
                            XXPermissions.gotoPermissionSettings(mContext, true);
                        }
                    });
        }
    }

    /**
     * First step of the avatar upload: asks the server for an upload ticket for one image; the
     * reply, Api_OSS_File, carries the storage credentials, bucket and target paths.
     */
    public void updataIcon(String path) {
        RqOssFileUpload rqOssFileUpload = new RqOssFileUpload();
        rqOssFileUpload.setType("image");
        List<String> filename = new ArrayList<>();
        filename.add(path);
        rqOssFileUpload.setFilename(filename);
        RetrofitService.getInstance().OSSFileUpload(MyFragment.this, rqOssFileUpload);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks do nothing; only RESULT_OK with the picker's request code starts an
        // upload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the selection list, so a new pick discards the previous one.
                    mMediaList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : mMediaList) {
                        Log.i("图片-----1》", localMedia.getCompressPath() + "  ");

                    }
                    // Only the first entry's original path, not the compressed one that is logged,
                    // is named in the upload request; an empty result starts nothing.
                    if (mMediaList.size() > 0) {
                        // Loading is only shown while the fragment is attached to an activity; the
                        // upload request is sent either way.
                        if (getActivity() != null) {
                            showStatusLoading();
                        }
                        updataIcon(mMediaList.get(0).getPath());

                    }
                    break;

            }
        }
    }

    @Override
    public void onReceivedData(int type, Object object, int pageCount) {

        // Each branch casts object to the reply type of the API named by type; the constants come
        // from RetrofitService.
        if (type == RetrofitService.Api_UserProfile) {
            UserInfo userInfo = (UserInfo) object;

            // Any error code other than SUCCESS leaves the profile fields untouched and shows the
            // no-network view.
            if ("SUCCESS".equals(userInfo.getError_code())) {
                mStateLayout.showContentView();
                UserInfo.ResultBean result = userInfo.getResult();
                GlideUtils.setCircleImg(MyApp.context, result.getAvatar(), mImgAvatar);
                // Unread badge: empty count hides it, a count over 99 shows 99+, otherwise the raw
                // text, e.g. 150 gives 99+, 7 gives 7 and 0 hides the badge.
                if (!Utils.isEmpty(result.getNewsNums())) {
                    if (Integer.parseInt(result.getNewsNums()) > 0) {
                        mTvNewsNums.setVisibility(View.VISIBLE);
                        if (Integer.parseInt(result.getNewsNums()) > 99) {
                            mTvNewsNums.setText("99+");

                        } else {
                            mTvNewsNums.setText(result.getNewsNums());

                        }
                    } else {
                        mTvNewsNums.setVisibility(View.GONE);

                    }

                } else {
                    mTvNewsNums.setVisibility(View.GONE);

                }
                mTvCoins.setText(result.getCoins());
                mTvCollectNums.setText(result.getCollectNums());
                mTvCouponNums.setText(result.getCouponNums());
                mTvFocusNums.setText(result.getFocusNums());
                mTvNickname.setText(result.getNickname());
                // An empty expert label gives a transparent badge with no text; any label gives a
                // white badge showing it.
                if (Utils.isEmpty(result.getIsExpert())) {
                    mTvExperts.setSolid(MyApp.context.getResources().getColor(R.color.transparent));
                    mTvExperts.setText("");
                } else {
                    mTvExperts.setSolid(Color.parseColor("#ffffff"));
                    mTvExperts.setText(result.getIsExpert());

                }
                int level;// 0,淘金友 2富农 3 大户 4长老 5族长
                // The tier name is matched as text; an unknown name maps to -1.
                switch (result.getUserTaskLevel()) {
                    case "富农":
                        level = 2;
                        break;
                    case "大户":
                        level = 3;
                        break;
                    case "长老":
                        level = 4;
                        break;
                    case "族长":
                        level = 5;
                        break;
                    case "淘金友":
                        level = 0;
                        break;
                    default:
                        level = -1;
                        break;
                }

                 // Both 0 and any unmatched level, including -1, end on the icon_label_tjy image,
                 // through the else branch or the inner default.
                 if (level != 0) {
                    switch (level) {
                        case 2:
                            mImgLevel.setImageResource(R.mipmap.icon_label_fn);

                            break;
                        case 3:
                            mImgLevel.setImageResource(R.mipmap.icon_label_dh);

                            break;
                        case 4:
                            mImgLevel.setImageResource(R.mipmap.icon_label_zl);

                            break;
                        case 5:
                            mImgLevel.setImageResource(R.mipmap.icon_label_zz);

                            break;
                        default:
                            mImgLevel.setImageResource(R.mipmap.icon_label_tjy);

                            break;
                    }
                } else {
                     mImgLevel.setImageResource(R.mipmap.icon_label_tjy);

                 }

            } else {
                mStateLayout.showNoNetworkView();
            }
        } else if (type == RetrofitService.Api_OSS_File) {
            // The ticket holds temporary OSS credentials, a bucket name and a list of entries,
            // each with an upload filepath and a public url.
            OssFileUpload data = (OssFileUpload) object;

            if ("SUCCESS".equals(data.getError_code())) {
                // OSS setup and upload are started on a cached pool thread, away from the main
                // thread.
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The client is initialised with this reply's key id, secret and security
                        // token before any upload.
                        AliYunOssUploadOrDownFileConfig.getInstance(mContext)
                                .initOss(data.getResult().getAccess_key_id(),
                                        data.getResult().getAccess_key_secret(),
                                        data.getResult().getSecurity_token());

                        // Each url entry in the reply is uploaded from the first selected image's
                        // path to that entry's filepath, with a new callback set just before each
                        // upload.
                        for (int i = 0; i < data.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", data.getResult().getUrl().get(i).getUrl());
                            // Copied into a final local so the anonymous callback can pick the
                            // matching url entry.
                            int finalI = i;
                            AliYunOssUploadOrDownFileConfig.getInstance(mContext).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String urlStr) {
                                    Activity activity = MyFragment.this.getActivity();
                                    // If the fragment has been detached by the time the upload
                                    // finishes, the profile update is skipped.
                                    if (activity == null) {
                                        return;
                                    }
                                    // Switched to the UI thread before storing the URL and
                                    // starting the profile update whose reply touches views.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mImgIconUrl = data.getResult().getUrl().get(finalI).getUrl();
                                            upDateUserInfo(2, mImgIconUrl);
                                        }
                                    });
                                }

                                @Override
                                public void onUploadFileProgress(int percent) {
                                }

                                @Override
                                public void onUploadFileFailed(String msg) {
                                    // On failure the shared loading indicator is dismissed and the
                                    // storage message is toasted; no profile update is sent.
                                    BaseNoToolBarActivity.dismissLoading();
                                    ToastUtils.showToastCenter(msg);
                                    Log.d("上传结果", msg);
                                }
                            });
                            AliYunOssUploadOrDownFileConfig.getInstance(mContext).uploadFile(data.getResult().getBucket_name(),
                                    data.getResult().getUrl().get(i).getFilepath(), mMediaList.get(0).getPath());
                        }

                    }
                });
            } else {
                // A ticket error only clears the loading indicator, with no message.
                dismissLoading();
            }
        } else if (type == RetrofitService.Api_UpdateProfile) {
            BaseResult baseResult = (BaseResult) object;
            // The error code is not checked here: loading is cleared, the avatar is redrawn from
            // mImgIconUrl and the server's reason is toasted in every case.
            BaseNoToolBarActivity.dismissLoading();
            GlideUtils.setCircleImg(MyApp.context, mImgIconUrl, mImgAvatar);
            ToastUtils.showToastCenter(baseResult.getReason());

        } else if (type == RetrofitService.Api_JewelApplyStatus) {
            JewelApplyStatus jewelApplyStatus = (JewelApplyStatus) object;
            dismissLoading();

            if ("SUCCESS".equals(jewelApplyStatus.getError_code())) {

                // Status -1 and 2 both show the certify dialog, 0 toasts that review is pending, 1
                // opens the commissioned-auction application, and any other value does nothing.
                switch (jewelApplyStatus.getResult().getStatus()) {
                    case "-1": // 未认证
                    case "2":
                        // The dialog is built once and reused on later taps.
                        if (mCheckProfressorDialog == null) {
                            mCheckProfressorDialog = new BuildBaseDialog(mContext);
                            mCheckProfressorDialog.setTitle("您还未认证珠宝专家");
                            mCheckProfressorDialog.setTvCancel("再想想");
                            mCheckProfressorDialog.setTvDone("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mCheckProfressorDialog.dismiss();
                                    UploadBusinessLicenseActivity.startToActivity(mContext);
                                }
                            });

                        }
                        mCheckProfressorDialog.show();
                        break;
                    case "0": //审核中
                        ToastUtils.showToastCenter("珠宝专家审核中~");
                        break;
                    case "1": // 已认证
                        ApplyCommissionedAuctionActivity.startToActivity(mContext, "");


                        break;
                    default:
                        break;
                }
            }
        } else if (type == RetrofitService.Api_LiveGuide) {
            ContentBean contentBean = (ContentBean) object;
            dismissLoading();

            if ("SUCCESS".equals(contentBean.getError_code())) {
                // Opens ContentActivity titled with the buy-help label and the server's content
                // text.
                ContentActivity.startToActivity(mContext, "购买帮助", contentBean.getResult().getContent());
            }
        } else if (type == RetrofitService.Api_FeedbackTelephone) {
            mFeedbackTelephone = (FeedbackTelephone) object;

            dismissLoading();
            if ("SUCCESS".equals(mFeedbackTelephone.getError_code())) {
                // The dialog and its title are built only on the first successful reply; later
                // replies reuse it with the same title, while the call button dials whatever
                // number mFeedbackTelephone holds at tap time.
                if (mBaseDialog == null) {
                    mBaseDialog = new BuildBaseDialog(mContext);
                    mBaseDialog.setTvDone("呼叫");
                    mBaseDialog.setTitle(mFeedbackTelephone.getResult().getTelephone());
                    mBaseDialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mBaseDialog.dismiss();
                        }
                    });
                    mBaseDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mBaseDialog.dismiss();
                            PhoneUtils.dial(mFeedbackTelephone.getResult().getTelephone());
                        }
                    });
                }
                mBaseDialog.show();
            } else {
                // Shown for any non-SUCCESS reply, not only an empty number.
                ToastUtils.showToastCenter("电话客服为空");
            }
        }
    }

    /**
     * type selects the single profile field sent: 1 nickname, 2 avatar, 3 gender; any other value
     * sends an empty request. Only 2 is used in this fragment, after an avatar upload.
     */
    public void upDateUserInfo(int type, String value) {
        RqUpdateProfile rqUpdateProfile = new RqUpdateProfile();
        switch (type) {
            case 1:
                rqUpdateProfile.setNickname(value);

                break;
            case 2:
                rqUpdateProfile.setAvatar(value);

                break;
            case 3:
                rqUpdateProfile.setGender(value);

                break;
        }
        RetrofitService.getInstance().UpdateProfile(this, rqUpdateProfile);

    }

    @Override
    public void onRequestEnd(int type, Object object) {
        // Only Api_Error is handled: it shows the no-network view and clears loading; other end
        // signals are ignored.
        if (type == RetrofitService.Api_Error) {
            mStateLayout.showNoNetworkView();
            dismissLoading();
        }
    }

    /**
     * Dialogs created lazily in onReceivedData and kept for reuse across taps.
     */
    BuildBaseDialog mCheckProfressorDialog, mBaseDialog;

}
