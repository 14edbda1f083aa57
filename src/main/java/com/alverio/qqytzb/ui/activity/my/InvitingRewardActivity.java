/*
 * Shows the user's invite rewards: earned coins, the invited-user count, a ranking and the invite
 * records, all filled from one InviteShow request made in initView. After the first layout it
 * draws a QR code from the share link and the current user's code. A long press on the code panel
 * saves it as an image, asking for storage permissions if they are not held. The two share buttons
 * set shareType and fetch share data, and the reply in onReceivedData shares with that type. The
 * rule button fetches text that opens in another screen, and the code panel's visibility decides
 * what the back view does.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.util.XPopupUtils;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.alverio.qqytzb.UIUtils.ZXingUtils;
import com.alverio.qqytzb.adapter.InviteRankingAdapter;
import com.alverio.qqytzb.adapter.InviteRecordListAdapter;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.InviteShow;
import com.alverio.qqytzb.bean.ShareData;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

import java.util.List;

/**
 * 邀请有奖
 */
public class InvitingRewardActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_invite_coin)
    TextView mTvInviteCoin;
    @BindView(R.id.Tv_invite_user_count)
    TextView mTvInviteUserCount;
    @BindView(R.id.Tv_Rule)
    TextView mTvRule;
    @BindView(R.id.Rv_Ranking)
    EmptyRecyclerView mRvRanking;
    @BindView(R.id.Rv_inviteList)
    EmptyRecyclerView mRvInviteList;
    @BindView(R.id.Img_InviteUser)
    ImageView mImgInviteUser;
    @BindView(R.id.Tv_Wx)
    SuperTextView mTvWx;
    @BindView(R.id.Tv_WxCircle)
    SuperTextView mTvWxCircle;
    @BindView(R.id.Tv_Code)
    SuperTextView mTvCode;
    @BindView(R.id.LL_Code)
    RelativeLayout mLLCode;
    @BindView(R.id.LL_InviteCode)
    RelativeLayout mLLInviteCode;
    /**
     * Target of the next share. It must be set before getShareData, because the reply reads it. It
     * defaults to WEIXIN.
     */
    private SHARE_MEDIA shareType = SHARE_MEDIA.WEIXIN;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, InvitingRewardActivity.class));
    }

    InviteRankingAdapter mRankingAdapter;
    InviteRecordListAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviting_reward);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("邀请有礼");
        mListAdapter = new InviteRecordListAdapter(this);
        mRvInviteList.setAdapter(mListAdapter);

        mRankingAdapter = new InviteRankingAdapter(this);
        mRvRanking.setAdapter(mRankingAdapter);

        // The loading shown here is dismissed when the Api_InviteShow reply arrives, whether or
        // not it succeeded.
        getShow();
        ViewTreeObserver vto2 = mImgInviteUser.getViewTreeObserver();
        // The listener waits until the image view has been laid out, so its layout parameters can
        // be passed to the QR builder. It removes itself first, so the code is drawn once and not
        // on every later layout.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgInviteUser.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mImgInviteUser.getLayoutParams());
                // The QR text is mLiveLink followed directly by "user_code=" and the code, with no
                // separator added: link "L" and code "ABC" give "Luser_code=ABC". The app logo
                // bitmap is handed to the builder along with it.
                mImgInviteUser.setImageBitmap(ZXingUtils.createQRImage(String.format("%suser_code=%s", WxShareUtils.mLiveLink, Contacts.getUserProfile().getUser_code()), params,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo2)));
            }
        });
        mLLInviteCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SaveImg();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // The code panel starts hidden. Tv_Code shows it, and the back view hides it again.
        mLLCode.setVisibility(View.GONE);
    }

    public void SaveImg() {
        // Saves straight away only if both storage permissions are already held; otherwise it asks
        // for them and saves in the callback. The panel view is drawn to a bitmap at the moment of
        // saving.
        if (XXPermissions.isHasPermission(MyApp.context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            XPopupUtils.saveBmpToAlbum(MyApp.context, GlideUtils.viewConversionBitmap(mLLInviteCode));
        } else {
            XXPermissions.with(InvitingRewardActivity.this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Draws the code panel to a bitmap and saves it once the request
                            // reports granted permissions.
                            XPopupUtils.saveBmpToAlbum(MyApp.context, GlideUtils.viewConversionBitmap(mLLInviteCode));
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtils.showToastCenter("请允许手机存储取消权限");
                            // When permission is denied, the user is told and sent to the app's
                            // permission settings.
                            XXPermissions.gotoPermissionSettings(MyApp.context, true);
                        }
                    });
        }
    }

    private void getShow() {
        showStatusLoading();
        RetrofitService.getInstance().InviteShow(this);
    }

    @Override
    public void onReceivedData(int api, Object result, int code) {
        if (api == RetrofitService.Api_InviteShow) {
            InviteShow inviteShow = (InviteShow) result;
            dismissLoading();
            if ("SUCCESS".equals(inviteShow.getError_code())) {
                // Both lists and both counts come from the same result. On failure the screen
                // keeps its empty adapters and its layout text.
                mListAdapter.setList(inviteShow.getResult().getInviteLists());
                mRankingAdapter.setList(inviteShow.getResult().getRankLists());
                mTvInviteCoin.setText(inviteShow.getResult().getInvent_coin());
                mTvInviteUserCount.setText(inviteShow.getResult().getInvent_user_count());
            }
        } else if (api == RetrofitService.Api_InviteRule) {
            ContentBean contentBean = (ContentBean) result;
            dismissLoading();
            if ("SUCCESS".equals(contentBean.getError_code())) {
                ContentActivity.startToActivity(this, "规则说明", contentBean.getResult().getContent());
            }
        } else if (api == RetrofitService.Api_ShareRegister) {
            ShareData data = (ShareData) result;
            dismissLoading();
            if ("SUCCESS".equals(data.getError_code())) {
                ShareData.ResultBean dataResult = data.getResult();
                // The shared link is the ad URL with "?user_code=" and the code appended: URL "U"
                // and code "ABC" give "U?user_code=ABC". The title, text and image come from the
                // same reply.
                WxShareUtils.ShareWx(InvitingRewardActivity.this, shareType, dataResult.getAd_title(), dataResult.getAd_content(), dataResult.getAd_img(), String.format("%s?user_code=%s", dataResult.getAd_url(), Contacts.getUserProfile().getUser_code()));
            } else {
                ToastUtils.showToastCenter(data.getReason());
            }
        }
    }

    /**
     * Shows loading and asks for share data. The Api_ShareRegister reply dismisses the loading and
     * shares with the current shareType.
     */
    public void getShareData() {
        showStatusLoading();
        RetrofitService.getInstance().ShareRegister(this);
    }

    @Override
    public void onRequestEnd(int api, Object result) {

    }

    @OnClick({R.id.Tv_Wx, R.id.Tv_WxCircle, R.id.Tv_Code, R.id.Tv_Rule, R.id.Tv_Back, R.id.LL_Code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Wx:
                shareType = SHARE_MEDIA.WEIXIN;
                getShareData();
                break;
            case R.id.Tv_WxCircle:
                shareType = SHARE_MEDIA.WEIXIN_CIRCLE;
                getShareData();
                break;
            case R.id.Tv_Code:
                mLLCode.setVisibility(View.VISIBLE);
                break;
            case R.id.Tv_Back:
                // Back first closes the code panel if it is open; only when the panel is hidden
                // does it leave the screen.
                if (mLLCode.getVisibility() == View.VISIBLE) {
                    mLLCode.setVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
                break;
            case R.id.Tv_Rule:
                // The Api_InviteRule reply dismisses this loading and opens the rule text only on
                // SUCCESS.
                showStatusLoading();
                RetrofitService.getInstance().InviteRule(this);
                break;
        }
    }
}
