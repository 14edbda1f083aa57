/*
 * Drives a form for submitting a commissioned auction item, either as a new application or, when
 * an id extra is supplied, as an edit of an existing one. initView wires the widgets and sends the
 * first requests. Every server reply comes back through onReceivedData, which branches on the
 * method constant to fill the form, load the goods popup and the special-column labels, or finish
 * the screen. Picked images go from onActivityResult to updataImg, which requests upload targets;
 * the files are then uploaded on a pool thread, and the upload callbacks update the shared URL
 * lists and counters. publish validates that shared state and sends one of four requests, chosen
 * by the id and the save-or-publish flag.
 */
package com.alverio.qqytzb.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.GridImageAdapter;
import com.alverio.qqytzb.adapter.PopupProductAdapter;
import com.alverio.qqytzb.bean.AuctionEditShow;
import com.alverio.qqytzb.bean.AuctionManagerWareList;
import com.alverio.qqytzb.bean.AuctionShowBean;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.HotColumn;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.PaymentCheckBean;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionApply;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionManagerEdit;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionWareList;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.dialog.AuctionTimeSelectDialog;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.PaymentAmountDialog;
import com.alverio.qqytzb.dialog.SevenDaysFreeDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.customview.CommonPopupWindow;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.IosSwitch;
import com.talbelix.kg.library.customview.MyRadioButton;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请委托参淘
 */
public class ApplyCommissionedAuctionActivity extends BaseActivity implements HttpEngine.DataListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Created on first use by the seven-day switch listener in initDialog, then reused.
     */
    SevenDaysFreeDialog mDaysFreeDialog;// 设置七天无理由退货弹窗
    /**
     * Deposit picker. Its choice goes into cashDeposit and is mirrored into the deposit field,
     * which publish later reads back.
     */
    PaymentAmountDialog mAmountDialog;// 缴纳保证金弹窗
    /**
     * A second PaymentAmountDialog, opened through setPostage; its choice is written to
     * setPostage.
     */
    PaymentAmountDialog mPostageDialog;// 免运费弹窗
    @BindView(R.id.Et_title)
    EditText mEtTitle;
    @BindView(R.id.LL_Product)
    RelativeLayout mLLProduct;
    @BindView(R.id.Img_Product)
    ImageView mImgProduct;

    /**
     * Callers pass the id of the item to edit. initView takes the edit path only when
     * Utils.isEmpty reports the id as non-empty; otherwise the screen starts a new application.
     */
    public static void startToActivity(Context context, String id) {
        context.startActivity(new Intent(context, ApplyCommissionedAuctionActivity.class)
                .putExtra("id", id));
    }

    @BindView(R.id.Rv_Img)
    EmptyRecyclerView mRvImg;
    @BindView(R.id.Ios_isSetSevenDaysFree)
    IosSwitch mIosIsSetSevenDaysFree;
    @BindView(R.id.Ios_isPaymentCashDeposit)
    IosSwitch mIosIsPaymentCashDeposit;
    @BindView(R.id.Tv_Publish)
    SuperTextView mTvPublish;
    /**
     * Refresh layout inside the goods popup. Its footer state tells onReceivedData whether a page
     * reply is appended to the list or replaces it.
     */
    SmartRefreshLayout mSrf;
    private CommonPopupWindow mPopupWindow;
    private EmptyRecyclerView mRvProduct;
    /**
     * Holds the local previews of the detail images. onActivityResult uses its list size to cap
     * the total at nine.
     */
    GridImageAdapter mImgAdapter;
    @BindView(R.id.Et_startPrice)
    EditText mEtStartPrice;
    @BindView(R.id.Et_bidIncrement)
    EditText mEtBidIncrement;
    /**
     * Page requested next from the goods list. It is reset to 1 on pull-to-refresh and incremented
     * on load-more.
     */
    private int page = 1;// 默认第一页数据
    PopupProductAdapter mProductAdapter;
    @BindView(R.id.Tv_snapshotId)
    TextView mTvSnapshotId;
    String sSnapshotId = "";
    @BindView(R.id.Tv_deadlineDate)
    TextView mTvDeadlineDate;
    @BindView(R.id.Et_reason)
    EditText mEtReason;
    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.Img_picture)
    ImageView mImgPicture;
    /**
     * Deadline sent in the request: the time dialog's value as a string, or the server's deadline
     * string when editing.
     */
    String deadlineDate = "";
    // 选择截止时间的弹窗
    AuctionTimeSelectDialog mSelectDialog;
    String auctionTimeExtend = "";
    @BindView(R.id.LL_selectTime)
    LinearLayout mLLSelectTime;
    @BindView(R.id.Ios_isFreeFreight)
    IosSwitch mIosIsFreeFreight;
    // 正品保障和质量保障选择
    @BindView(R.id.Ck_authenticatePoint1)
    MyRadioButton mCkAuthenticatePoint1;
    @BindView(R.id.Ck_authenticatePoint2)
    MyRadioButton mCkAuthenticatePoint2;
    /**
     * Guarantee type sent in the request, "1" or "2". onCheckedChanged keeps it in step with the
     * two radio buttons.
     */
    String authenticatePoint = "1";
    @BindView(R.id.Et_PaymentCashDeposit)
    EditText mEtPaymentCashDeposit;
    /**
     * Deposit amount. publish overwrites it from the deposit field before validating, so the field
     * text is what is actually sent.
     */
    String cashDeposit = "";
    /**
     * Postage value sent as freeFreight. It is "0" when the free-shipping option is picked.
     */
    String setPostage = "";
    private String sTitle;
    private String mId = "";// 拍品id
    private String sOrderItemId = "";// 参加竞拍的id
    private String sType = "";// 1 设置  2免除

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_commissioned_auction);
        // Binding runs after setContentView so that the @BindView fields resolve to views of this
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("申请委托参淘");
        // This id decides the mode below: empty means a new application, otherwise the existing
        // item is loaded first.
        mId = getIntent().getStringExtra("id");
        mImgAdapter = new GridImageAdapter(this);
        mRvImg.setAdapter(mImgAdapter);
        // 限制能选择的图片张数为9张
        mImgAdapter.setSelectMax(9);
        // 设置图片点击监听器
        mImgAdapter.setOnPicOnItemClickListener(new GridImageAdapter.OnPicOnItemClickListener() {
            @Override
            public void onAddPicClick() {
                // 添加几张图片
                isMasterMap = false;
                // Clearing isMasterMap before the permission request makes ChoosePhoto,
                // onActivityResult and the upload callbacks treat the next pick as detail images.
                initPermissions();
            }

            /**
             * 点击图片预览
             */
            @Override
            public void onItemClick(int position, View v) {
                // 外部预览图片
                PictureSelector.create(ApplyCommissionedAuctionActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, mMediaList);
            }

            // successImgs and the adapter list are taken to share positions, so the URL at the
            // same index is dropped. allSuccessCount is lowered only when that URL had been
            // confirmed as uploaded. This keeps successImgs.size() equal to allSuccessCount for
            // the check in publish: with 3 confirmed URLs, deleting one leaves 2 and 2.
            @Override
            public void onDelClick(int position, View v) {
                // 点击X移除图片成功的url
                String removedImg = successImgs.remove(position);
                if (uploadedImgs.remove(removedImg)) {
                    allSuccessCount--;
                }
            }
        });
        // Edit mode defers getAuctionShow and initDialog until the edit data arrives in
        // onReceivedData, so labelId is known before a label is selected. New mode calls them at
        // once.
        if (!Utils.isEmpty(mId)) {
            // 编辑上架
            RqId rqId = new RqId();
            rqId.setId(mId);
            RetrofitService.getInstance().AuctionManagerEditShow(this, rqId);
        } else {
            getAuctionShow();
            initDialog();
        }
        // The toolbar back button opens the same keep-draft dialog as the hardware back key
        // instead of closing the screen directly.
        getTvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存草稿箱
                saveAuction();
            }
        });
        // The time dialog is built once. Its callback stores the display text, the time as a
        // string in deadlineDate, and the extension value sent with the request.
        if (mSelectDialog == null) {
            mSelectDialog = new AuctionTimeSelectDialog(this);
            mSelectDialog.setOnItemClickListener(new AuctionTimeSelectDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(long sTime, String sTimeString, String auctionTimeExtend) {
                    mSelectDialog.dismiss();
                    mTvDeadlineDate.setText(sTimeString);
                    deadlineDate = String.valueOf(sTime);
                    ApplyCommissionedAuctionActivity.this.auctionTimeExtend = auctionTimeExtend;
                }
            });
        }
        mCkAuthenticatePoint1.setOnCheckedChangeListener(this);
        mCkAuthenticatePoint2.setOnCheckedChangeListener(this);
        // Only selections are recorded, so deselecting a label leaves mLabelPosition at its last
        // value. publish reads the column id at that index.
        mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    mLabelPosition = position;
                }
            }
        });
        // 参淘商品 popup: the seller's goods, a page at a time.
        if (null == mPopupWindow) {
            View mProductView = LayoutInflater.from(this).inflate(R.layout.layout_popup_product, null, false);
            mSrf = mProductView.findViewById(R.id.Srf);
            mRvProduct = mProductView.findViewById(R.id.Rv_Product);
            mProductAdapter = new PopupProductAdapter(this);
            mRvProduct.setAdapter(mProductAdapter);
            // Both callbacks reuse getProducts. The reply handler tells them apart by whether the
            // refresh layout is in its footer (load-more) state.
            mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page++;
                    getProducts(page);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    getProducts(page);
                }
            });
            mPopupWindow = new CommonPopupWindow.Builder(this).setView(mProductView).create();
            // Closing the popup turns the arrow back. startAnim treats 359 as the closing turn and
            // resets its start angle to 0.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startAnim(359);
                }
            });
        }
        // The first goods page is requested right away, before the popup is ever shown.
        getProducts(page);
    }

    public void getAuctionShow() {
        // The reply arrives as Api_AuctionShow and fills the special-column labels.
        RetrofitService.getInstance().AuctionShow(this);
    }


    // 上传图片
    public void updataImg(List<LocalMedia> list) {
        // Resets the counter for the kind of pick in flight: the master image count and URL, or
        // the per-batch detail count. allSuccessCount is left alone because it spans every batch.
        // Only local paths are sent here; the reply carries the upload targets and credentials
        // handled in the Api_OSS_File branch.
        if (isMasterMap) {
            successMasterMapCount = 0;
            successMasterMap = "";
        } else {
            successCount = 0;
        }
        RqOssFileUpload rqOssFileUpload = new RqOssFileUpload();
        rqOssFileUpload.setType("image");
        List<String> filename = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            filename.add(localMedia.getPath());
        }
        rqOssFileUpload.setFilename(filename);
        // The loading state stays up until an upload callback or an error reply dismisses it.
        showStatusLoading();
        RetrofitService.getInstance().OSSFileUpload(this, rqOssFileUpload);
    }

    /**
     * 图片选择
     */
    public void ChoosePhoto() {
        // A detail pick allows up to nine images; a master-image pick allows one.
        if (!isMasterMap) {
            ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 9, false, new ArrayList<LocalMedia>(), 4);
        } else {
            ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true, new ArrayList<LocalMedia>(), 4);
        }
    }

    /**
     * 权限申请，存储权限
     */
    private void initPermissions() {
        // Both storage permissions are required before the picker opens. When they are requested
        // here, a grant opens the picker from the callback, and a denial opens the permission
        // settings instead.
        if (!XXPermissions.isHasPermission(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
            // 权限没有申请过
            XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Runs on any grant, including a partial one, because isAll is not
                            // checked.
                            ChoosePhoto();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // 没有权限,打开权限授权
                            XXPermissions.gotoPermissionSettings(ApplyCommissionedAuctionActivity.this, true);
                        }
                    });
        } else {
            ChoosePhoto();
        }

    }

    /**
     * Last picker result. The upload thread reads compressed paths from it by index, so its order
     * must match the file names sent in updataImg.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * Detail images of the current batch. Its size is the count at which the upload callback
     * reports the batch as finished.
     */
    List<LocalMedia> path = new ArrayList<>();// 上传需要的图片
    /**
     * Set by whichever control opened the picker and read again when the result and upload
     * callbacks run, so the mode must not change between pick and upload.
     */
    boolean isMasterMap = false;// 是否在选择商品主图

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    mMediaList = PictureSelector.obtainMultipleResult(data);
                    if (!isMasterMap) {
                        // 点击了添加几张图片
                        if (mMediaList.size() + mImgAdapter.getList().size() > 9) {
                            List<LocalMedia> localMedia = mMediaList.subList(0, 9 - mImgAdapter.getList().size());// 第一个参数是起始位置，第二个参数是结束位置。
                            // Copied into a new list because subList returns a view backed by
                            // mMediaList.
                            List<LocalMedia> arr2 = new ArrayList<>(localMedia);
                            mImgAdapter.addList(arr2);
                            path = arr2;
                        } else {
                            mImgAdapter.addList(mMediaList);
                            path = mMediaList;
                        }
                        updataImg(path);
                    } else {
                        // 点击了主图
                        if (mMediaList.size() != 0) {
                            // The local file is previewed at once; the uploaded URL replaces it
                            // when the upload succeeds.
                            GlideUtils.setImg(MyApp.context, mMediaList.get(0).getPath(), mImgPicture);
                        }
                        updataImg(mMediaList);
                    }
                    for (LocalMedia media : mMediaList) {
                        Log.i("图片-----1》", media.getCompressPath() + "  ");
                    }
                    break;
            }
        }
    }

    /**
     * Built lazily by saveAuction and reused for every back press.
     */
    BuildBaseDialog mSaveDialog;

    /**
     * 保存草稿箱
     */
    public void saveAuction() {
        if (mSaveDialog == null) {
            mSaveDialog = new BuildBaseDialog(this);
            mSaveDialog.setTvDone("保留", getResources().getColor(R.color.defaultcolor));
            mSaveDialog.setTitle("保留此次编辑?");
            mSaveDialog.setTvCancel("不保留", Color.parseColor("#999999"));
            // Keeping runs the same validation as publishing, so a draft is sent only when the
            // form passes every check. On success the reply handler finishes the screen.
            mSaveDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSaveDialog.dismiss();
                    publish("save");// 保存草稿箱
                }
            });
            // Discarding closes the screen without sending any request.
            mSaveDialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mSaveDialog.show();
    }

    private void initDialog() {
        // Runs after the edit data is restored, or at once in new mode, so these listeners are
        // attached only after the switches hold their loaded state. Each listener reacts only to
        // switching on and builds its dialog on first use.
        mIosIsSetSevenDaysFree.setOnSwitchStateChangeListener(new IosSwitch.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOpened) {
                if (isOpened) {
                    if (mDaysFreeDialog == null) {
                        mDaysFreeDialog = new SevenDaysFreeDialog(ApplyCommissionedAuctionActivity.this);
                    }
                    mDaysFreeDialog.show();
                }
            }
        });
        mIosIsPaymentCashDeposit.setOnSwitchStateChangeListener(new IosSwitch.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOpened) {
                if (isOpened) {
                    if (mAmountDialog == null) {
                        mAmountDialog = new PaymentAmountDialog(ApplyCommissionedAuctionActivity.this);
                        mAmountDialog.setOnItemCheckListener(new PaymentAmountDialog.OnItemCheckListener() {
                            @Override
                            public void ItemClick(PaymentCheckBean bean) {
                                // The amount is mirrored into the deposit field because publish
                                // reads the field, not this variable.
                                cashDeposit = bean.getAmount();
                                mEtPaymentCashDeposit.setText(cashDeposit);
                            }
                        });
                    }
                    mAmountDialog.setAmount();
                }
            }
        });
        mIosIsFreeFreight.setOnSwitchStateChangeListener(new IosSwitch.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOpened) {
                if (isOpened) {
                    if (mPostageDialog == null) {
                        mPostageDialog = new PaymentAmountDialog(ApplyCommissionedAuctionActivity.this);
                        mPostageDialog.setOnItemCheckListener(new PaymentAmountDialog.OnItemCheckListener() {
                            @Override
                            public void ItemClick(PaymentCheckBean bean) {
                                // The free-shipping label is sent as 0; any other label is sent as
                                // picked.
                                if ("包邮".equals(bean.getAmount())) {
                                    setPostage = "0";
                                } else {
                                    setPostage = bean.getAmount();
                                }
                            }
                        });
                    }
                    mPostageDialog.setPostage();
                }
            }
        });
    }

    // 通过监听keyCode来判断用户点击的是否是Back键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down event is consumed, so the dialog opens once per press. Returning true
        // stops the default back handling from finishing the activity.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            saveAuction();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 获取商品数据
     */
    public void getProducts(int page) {
        RqAuctionWareList rqAuctionWareList = new RqAuctionWareList();
        rqAuctionWareList.setPage(page);
        // The reply, Api_AuctionManagerWareList, fills the goods popup.
        RetrofitService.getInstance().AuctionManagerWareList(this, rqAuctionWareList);
    }


    /**
     * Angle the next rotation starts from, carried between calls so the arrow animates from where
     * it last stopped.
     */
    float floatfromDegrees;

    /**
     * Opening rotates 0 to 180 and leaves the start angle at 180. Dismissing rotates 180 to 359
     * and resets the start to 0, so the next opening again runs 0 to 180. fillAfter keeps the
     * arrow at the end angle between calls.
     */
    public void startAnim(int degrees) {
        // 商品选择箭头旋转动画
        RotateAnimation mAnimation = new RotateAnimation(floatfromDegrees, degrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(500);
        mAnimation.setFillAfter(true);//True:图片停在动画结束位置
        mImgProduct.startAnimation(mAnimation);
        if (359 == degrees) {
            floatfromDegrees = 0;
        } else {

            floatfromDegrees = degrees;
        }
    }

    /**
     * Successes in the current detail batch. It is reset in updataImg and compared with
     * path.size().
     */
    private int successCount = 0;// 每张图片上传成功就+1
    /**
     * Confirmed detail images across all batches, plus restored edit images. publish requires it
     * to equal successImgs.size().
     */
    private int allSuccessCount = 0;// 总的成功上传个数

    /**
     * URLs of all detail images, in the order sent with the request. They are added when the
     * upload targets arrive, before the uploads finish, and when edit data is restored.
     */
    private List<String> successImgs = new ArrayList<>();
    /**
     * The subset of successImgs confirmed as uploaded. onDelClick uses it to decide whether to
     * lower allSuccessCount.
     */
    private List<String> uploadedImgs = new ArrayList<>();// 已上传成功的图片url
    private String successMasterMap = ""; // 成功的商品主图
    /**
     * 1 once a master image is known, by upload or by restore; publish refuses 0.
     */
    private int successMasterMapCount = 0; // 成功的商品0没有1成功





    @Override
    public void onReceivedData(final int method, Object data, int extra) {
        // Every reply lands here, and the branch is chosen by the method constant the request was
        // made with.
        if (method == RetrofitService.Api_AuctionManagerWareList) {
            // 商品列表
            AuctionManagerWareList mWareList = (AuctionManagerWareList) data;
            if ("SUCCESS".equals(mWareList.getError_code())) {
                // A load-more reply is appended and any other reply replaces the list. A failed
                // reply closes the whole screen, not just the popup.
                if (mSrf.getState().isFooter) {
                    mProductAdapter.addList(mWareList.getResult().getLists());
                } else {
                    mProductAdapter.setList(mWareList.getResult().getLists());
                }
            } else {
                ToastUtils.showToastCenter(mWareList.getReason());
                finish();
            }
            // Both are called whichever action started the request, so neither the header nor the
            // footer is left spinning.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else if (method == RetrofitService.Api_AuctionManagerSaveDrafts || method == RetrofitService.Api_AuctionManagerEdit
                || method == RetrofitService.Api_AuctionManagerEditSaveDrafts) {
            // 保存草稿箱、编辑、编辑保存草稿箱
            BaseResult baseResult = (BaseResult) data;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            // The server's reason is shown in every case. The screen closes only on success, so
            // after a failure the form stays open for another try.
            if ("SUCCESS".equals(baseResult.getError_code())) {
                finish();
            }
        } else if (method == RetrofitService.Api_AuctionApply) {
            // 申请委托
            BaseResult baseResult = (BaseResult) data;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                finish();
            }
        } else if (method == RetrofitService.Api_AuctionManagerEditShow) {
            // 编辑上架
            AuctionEditShow mShow = (AuctionEditShow) data;
            if ("SUCCESS".equals(mShow.getError_code())) {
                // Kept whole so labelId, the master image and the detail images can be read below.
                mAuctionEditShowResult = mShow.getResult();
                AuctionEditShow.ResultBean result = mShow.getResult();
                sSnapshotId = result.getSnapshotId();
                mEtTitle.setText(result.getWareName());
                mEtReason.setText(result.getReason());
                auctionTimeExtend = result.getAuctionTimeExtend();
                deadlineDate = result.getDeadlineDate();
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
                // The server value is in seconds, so it is scaled by 1000 to milliseconds before
                // being formatted as month-day hour:minute. deadlineDate keeps the raw string for
                // resending.
                mTvDeadlineDate.setText(TimeUtils.millis2String(Long.parseLong(result.getDeadlineDate()) * 1000, sdf));
                mEtStartPrice.setText(result.getStartPrice());
                mEtBidIncrement.setText(result.getBidIncrement());
                mIosIsSetSevenDaysFree.setOn("1".equals(result.getIsSetSevenDaysFree()));
                mIosIsFreeFreight.setOn("1".equals(result.getIsFreeFreight()));
                setPostage = result.getFreeFreight();
                mIosIsPaymentCashDeposit.setOn("1".equals(result.getIsPaymentCashDeposit()));
                cashDeposit = result.getCashDeposit();
                // A non-empty amount other than "0.0" is formatted without decimals, so "200.00"
                // becomes "200". Empty or "0.0" becomes "0", which publish rejects until a
                // positive deposit is entered.
                if (!Utils.isEmpty(result.getCashDeposit()) && !"0.0".equals(result.getCashDeposit())) {
                    cashDeposit = String.format("%.0f", Float.parseFloat(result.getCashDeposit()));
                } else {
                    cashDeposit = "0";
                }
                // Stored before getAuctionShow below, so the label reply can preselect the
                // matching column.
                labelId = mAuctionEditShowResult.getLabel();
                if (!Utils.isEmpty(mAuctionEditShowResult.getPicture())) {
                    successMasterMap = mAuctionEditShowResult.getPicture();
                    // Counts the restored master image as uploaded, so publish passes its
                    // master-image checks without a new pick.
                    successMasterMapCount = 1;
                    GlideUtils.setImg(MyApp.context, mAuctionEditShowResult.getPicture(), mImgPicture);
                }
                List<LocalMedia> localMedia = new ArrayList<>();
                // Restored images are recorded as already uploaded in successImgs, uploadedImgs
                // and allSuccessCount. This keeps successImgs.size() equal to allSuccessCount, and
                // new uploads add on top. Mime type 1 is set on the preview items given to the
                // adapter.
                for (String sImg : mAuctionEditShowResult.getImgs()) {
                    successImgs.add(sImg);
                    uploadedImgs.add(sImg);
                    allSuccessCount++;
                    LocalMedia medium = new LocalMedia();
                    medium.setPath(sImg);
                    medium.setMimeType(1);
                    localMedia.add(medium);
                }
                mImgAdapter.setList(localMedia);
                mEtPaymentCashDeposit.setText(cashDeposit);
                // Any value other than "1" checks the second option. onCheckedChanged then updates
                // authenticatePoint.
                if (result.getAuthenticatePoint().equals("1")) {
                    mCkAuthenticatePoint1.setChecked(true);
                } else {
                    mCkAuthenticatePoint2.setChecked(true);
                }
                // Label loading and the switch listeners start only now, after the fields are
                // filled.
                getAuctionShow();
                initDialog();
            } else {
                ToastUtils.showToastCenter(mShow.getReason());
                finish();
            }
        } else if (method == RetrofitService.Api_OSS_File) {
            // OSS 文件上传
            final OssFileUpload ossData = (OssFileUpload) data;
            if ("SUCCESS".equals(ossData.getError_code())) {
                // 阿里云OSS初始化
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        AliYunOssUploadOrDownFileConfig.getInstance(ApplyCommissionedAuctionActivity.this).initOss(ossData.getResult().getAccess_key_id(),
                                ossData.getResult().getAccess_key_secret(), ossData.getResult().getSecurity_token());
                        // Index i pairs each returned target with the i-th picked file in
                        // mMediaList, so the reply is relied on to keep the order of the names
                        // sent.
                        for (int i = 0; i < ossData.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", ossData.getResult().getUrl().get(i).getUrl());
                            AliYunOssUploadOrDownFileConfig.getInstance(ApplyCommissionedAuctionActivity.this).uploadFile(ossData.getResult().getBucket_name(), ossData.getResult().getUrl().get(i).getFilepath(),
                                    mMediaList.get(i).getCompressPath());// 多图上传
                            // Detail URLs are recorded before the upload completes, while
                            // allSuccessCount rises only on success. A failed upload therefore
                            // leaves the two counts unequal, and publish refuses to send.
                            if (!isMasterMap) {
                                successImgs.add(ossData.getResult().getUrl().get(i).getUrl());
                            }
                            final int finalI = i;
                            // A listener is set on the shared uploader for each file. A
                            // master-image pick holds one file, so finalI is 0 and selects that
                            // file's URL.
                            AliYunOssUploadOrDownFileConfig.getInstance(ApplyCommissionedAuctionActivity.this).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String ossFilePath) {
                                    if (!isMasterMap) {
                                        // The listener is shared by the whole batch, so the
                                        // uploaded image is found by its path, not by finalI.
                                        for (OssFileUpload.ResultBean.UrlBean urlBean : ossData.getResult().getUrl()) {
                                            if (urlBean.getFilepath().equals(ossFilePath)) {
                                                uploadedImgs.add(urlBean.getUrl());
                                            }
                                        }
                                        allSuccessCount++;
                                        successCount++;
                                        Log.d("成功的次数", successCount + " " + path.size() + " " + allSuccessCount);
                                        // The batch finishes when this count reaches the batch
                                        // size: 3 picked images end the loading state on the third
                                        // success.
                                        if (successCount == path.size()) {
                                            dismissLoading();
                                            ToastUtils.showToastCenter("上传成功");
                                        }
                                    } else {
                                        // Marks the master image as ready for publish and swaps
                                        // the local preview for the uploaded URL.
                                        successMasterMapCount = 1;
                                        dismissLoading();
                                        successMasterMap = ossData.getResult().getUrl().get(finalI).getUrl();
                                        ToastUtils.showToastCenter("上传成功");
                                        GlideUtils.setImg(ApplyCommissionedAuctionActivity.this, successMasterMap, mImgPicture);
                                    }
                                }

                                @Override
                                public void onUploadFileFailed(String string) {
                                    // A failure only informs the user and clears the loading
                                    // state. The counters stay behind, and publish detects that.
                                    ToastUtils.showToastCenter(string);
                                    dismissLoading();
                                    Log.d("上传结果", string);
                                }

                                @Override
                                public void onUploadFileProgress(int progress) {
                                }
                            });
                        }
                    }
                });
            } else {
                // The target request failed, so no file is uploaded and no URL is recorded.
                dismissLoading();
                ToastUtils.showToastCenter("图片上传失败");
            }
        } else if (method == RetrofitService.Api_LiveHotColumn) {
            // 获取精彩专场
            mHotColumn = (HotColumn) data;
            // Fills the labels from a different response type in the same way as the
            // Api_AuctionShow branch below.
            if ("SUCCESS".equals(mHotColumn.getError_code())) {
                mLabels.setLabels(mHotColumn.getResult().getLists(), new LabelsView.LabelTextProvider<HotColumn.ResultBean.ListsBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, HotColumn.ResultBean.ListsBean data) {
                        return data.getName();
                    }
                });
            }
        } else if (method == RetrofitService.Api_AuctionShow) {
            // 专场列表
            mShowBean = (AuctionShowBean) data;
            if ("SUCCESS".equals(mShowBean.getError_code())) {
                // Labels show the column names; publish later maps mLabelPosition back to a column
                // id.
                mLabels.setLabels(mShowBean.getResult().getHotColumn(), new LabelsView.LabelTextProvider<AuctionShowBean.ResultBean.HotColumnBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, AuctionShowBean.ResultBean.HotColumnBean data) {
                        return data.getName();
                    }
                });
                // 查找所选中专场标题位置
                if (!Utils.isEmpty(labelId)) {// 编辑上架设置专场
                    for (int i = 0; i < mShowBean.getResult().getHotColumn().size(); i++) {
                        if (labelId.equals(mShowBean.getResult().getHotColumn().get(i).getId())) {
                            mLabels.setSelects(i);
                            break;
                        }
                    }
                } else {
                    mLabels.setSelects(0);
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int method, Object error) {

    }

    /**
     * Index into the column list of the last selected label; 0 until a label is selected.
     */
    private int mLabelPosition;
    private AuctionEditShow.ResultBean mAuctionEditShowResult;
    /**
     * Column id of the edited item; empty in new mode.
     */
    private String labelId = "";
    private AuctionShowBean mShowBean;
    private HotColumn mHotColumn;

    @OnClick({R.id.Img_picture, R.id.LL_selectTime, R.id.Tv_Publish, R.id.LL_Product})
    public void onViewClicked(View v) {
        // Clicks on the four bound views are routed here by view id.
        switch (v.getId()) {
            case R.id.LL_Product:
                // 点击所选商品
                mPopupWindow.showAsDropDown(mLLProduct);
                // The arrow turns as the popup opens; the dismiss listener turns it back.
                startAnim(180);
                break;
            case R.id.Img_picture:
                // 商品主图
                isMasterMap = true;
                // isMasterMap is set just before the permission request so that the pick and its
                // upload are treated as the master image.
                initPermissions();
                break;
            case R.id.Tv_Publish:
                publish("publish");
                break;
            case R.id.LL_selectTime:
                // 限制拍卖时间
                mSelectDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * check is "save" or "publish". The checks run in order and stop at the first failure with a
     * toast: a master image chosen and uploaded, detail images present and all uploaded, title,
     * start price, increment, then a positive deposit.
     */
    public void publish(String check) {
        if (Utils.isEmpty(successMasterMap)) {
            ToastUtils.showToastCenter("请选择淘品主图");
            return;
        }
        if (successMasterMapCount == 0) {
            ToastUtils.showToastCenter("淘品主图上传失败,请重新选择上传");
            return;
        }
        if (successImgs.size() == 0) {
            ToastUtils.showToastCenter("请选择商品图片");
            return;
        }

        Log.d("长度判断", successImgs.size() + "  " + allSuccessCount);
        // Equal counts mean every listed detail URL was confirmed. With 4 URLs and 3 confirmed
        // uploads, publishing stops here.
        if (successImgs.size() != allSuccessCount) {
            ToastUtils.showToastCenter("有商品图片上传失败,请重新选择上传");
            return;
        }
        sTitle = mEtTitle.getText().toString().trim();
        if (Utils.isEmpty(sTitle)) {
            ToastUtils.showToastCenter("请输入商品标题");
            return;
        }
        if (Utils.isEmpty(mEtStartPrice.getText().toString().trim())) {
            ToastUtils.showToastCenter("请输入起淘价");
            return;
        }
        if (Utils.isEmpty(mEtBidIncrement.getText().toString().trim())) {
            ToastUtils.showToastCenter("请输入加价幅度");
            return;
        }
        // The field is the source of truth; a dialog choice reaches it only through setText.
        cashDeposit = mEtPaymentCashDeposit.getText().toString().trim();
        // Empty text and "0" are rejected before parsing, and a parsed value of zero is also
        // rejected: "00" parses to 0.
        if (!Utils.isEmpty(cashDeposit) && !"0".equals(cashDeposit) && Integer.parseInt(cashDeposit) != 0) {
            // No id means a new application: saving goes to the drafts endpoint and publishing
            // goes to the apply endpoint.
            if (Utils.isEmpty(mId)) {
                //申请委托
                RqAuctionApply mBean = new RqAuctionApply();
                mBean.setTitle(sTitle);
                mBean.setPicture(successMasterMap);
                mBean.setImgs(successImgs);
                // Without a loaded column list the label is sent as "0"; otherwise the id at
                // mLabelPosition is sent.
                if (mShowBean != null) {
                    if (mShowBean.getResult() != null) {
                        if (mShowBean.getResult().getHotColumn() != null) {
                            mBean.setLabel(mShowBean.getResult().getHotColumn().get(mLabelPosition).getId());
                        } else {
                            mBean.setLabel("0");
                        }
                    } else {
                        mBean.setLabel("0");
                    }
                } else {
                    mBean.setLabel("0");
                }
                mBean.setReason(mEtReason.getText().toString().trim());
                mBean.setAuctionTimeExtend(auctionTimeExtend);
                mBean.setDeadlineDate(deadlineDate);
                mBean.setStartPrice(mEtStartPrice.getText().toString().trim());
                mBean.setBidIncrement(mEtBidIncrement.getText().toString().trim());
                mBean.setIsSetSevenDaysFree(mIosIsSetSevenDaysFree.isOn() ? "1" : "0");
                mBean.setIsFreeFreight(mIosIsFreeFreight.isOn() ? "1" : "0");
                mBean.setFreeFreight(setPostage);
                // Sent as "1" because a positive deposit was required above.
                mBean.setIsPaymentCashDeposit("1");
                mBean.setCashDeposit(cashDeposit);
                mBean.setAuthenticatePoint(authenticatePoint);
                showStatusLoading();
                if ("save".equals(check)) {// 保存草稿箱
                    RetrofitService.getInstance().AuctionManagerSaveDrafts(this, mBean);
                } else if ("publish".equals(check)) {
                    // 申请委托
                    RetrofitService.getInstance().AuctionApply(this, mBean);
                }
            } else {
                // With an id, the same fields plus the id are sent to the edit endpoints, chosen
                // by check in the same way.
                RqAuctionManagerEdit mEdit = new RqAuctionManagerEdit();
                mEdit.setId(mId);
                mEdit.setTitle(sTitle);
                mEdit.setPicture(successMasterMap);
                mEdit.setImgs(successImgs);
                if (mShowBean != null) {
                    if (mShowBean.getResult() != null) {
                        if (mShowBean.getResult().getHotColumn() != null) {
                            mEdit.setLabel(mShowBean.getResult().getHotColumn().get(mLabelPosition).getId());
                        } else {
                            mEdit.setLabel("0");
                        }
                    } else {
                        mEdit.setLabel("0");
                    }
                } else {
                    mEdit.setLabel("0");
                }
                mEdit.setReason(mEtReason.getText().toString().trim());
                mEdit.setAuctionTimeExtend(auctionTimeExtend);
                mEdit.setDeadlineDate(deadlineDate);
                mEdit.setStartPrice(mEtStartPrice.getText().toString().trim());
                mEdit.setBidIncrement(mEtBidIncrement.getText().toString().trim());
                mEdit.setIsSetSevenDaysFree(mIosIsSetSevenDaysFree.isOn() ? "1" : "0");
                mEdit.setIsFreeFreight(mIosIsFreeFreight.isOn() ? "1" : "0");
                mEdit.setFreeFreight(setPostage);
                mEdit.setIsPaymentCashDeposit("1");
                mEdit.setCashDeposit(cashDeposit);
                mEdit.setAuthenticatePoint(authenticatePoint);
                showStatusLoading();
                if ("publish".equals(check)) {
                    // 编辑上架
                    RetrofitService.getInstance().AuctionManagerEdit(this, mEdit);
                } else if ("save".equals(check)) {
                    // 编辑保存
                    RetrofitService.getInstance().AuctionManagerEditSaveDrafts(this, mEdit);
                }
            }
        } else {
            // Reached for an empty or zero deposit; nothing is sent.
            ToastUtils.showToastCenter("请输入大于0元的保证金");
        }
    }

    /**
     * 保障类型单选
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the checked event acts. Checking one button unchecks the other, and the unchecked
        // event that follows is ignored, which keeps authenticatePoint matching the checked
        // button.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.Ck_authenticatePoint1:
                    mCkAuthenticatePoint2.setChecked(false);
                    authenticatePoint = "1";
                    break;
                case R.id.Ck_authenticatePoint2:
                    mCkAuthenticatePoint1.setChecked(false);
                    authenticatePoint = "2";
                    break;
                default:
                    break;
            }
        }
    }
}
