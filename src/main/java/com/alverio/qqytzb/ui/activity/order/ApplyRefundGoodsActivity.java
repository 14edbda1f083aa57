/*
 * Shows a screen for requesting a refund and return of one order item, built from an item JSON
 * passed in the launching Intent. It shows the item's image, price, count and features, and asks
 * the server for the refundable money and coins. The user picks a reason in a dialog, sets a
 * quantity from 1 up to the bought count, and may attach up to 9 images. Submitting with images
 * first requests upload credentials and target paths, then uploads each image on a pool thread and
 * sends the refund once the success count reaches the image count; without images the refund
 * request goes out at once. Every server reply comes back through onReceivedData and is handled by
 * its request tag.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.adapter.GridImageAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.RefundApplyData;
import com.alverio.qqytzb.bean.RequestBean.RqOrderRefund;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqRefundApplyData;
import com.alverio.qqytzb.dialog.ReasonDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//申请退款退货
public class ApplyRefundGoodsActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_Reason)
    TextView mTvReason;
    @BindView(R.id.LL_Reason)
    LinearLayout mLLReason;
    @BindView(R.id.Rv_Img)
    EmptyRecyclerView mRvImg;
    @BindView(R.id.Img_skuImage)
    ImageView mImgSkuImage;
    @BindView(R.id.Tv_titles)
    TextView mTvTitles;
    @BindView(R.id.Tv_feature)
    TextView mTvFeature;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_saleCount)
    TextView mTvSaleCount;
    @BindView(R.id.Tv_Refund)
    SuperTextView mTvRefund;
    @BindView(R.id.Et_remark)
    EditText mEtRemark;
    @BindView(R.id.Tv_AllbuyPrice)
    TextView mTvAllbuyPrice;
    @BindView(R.id.Tv_Sub)
    TextView mTvSub;
    @BindView(R.id.Tv_amount)
    TextView mTvAmount;
    @BindView(R.id.Tv_Add)
    TextView mTvAdd;
    @BindView(R.id.LL_Num)
    LinearLayout mLLNum;
    @BindView(R.id.Tv_status)
    TextView mTvStatus;
    @BindView(R.id.Tv_coins)
    TextView mTvCoins;
    /**
     * Raw item JSON from the "bean" extra; it is parsed into bean in initView.
     */
    private String mBean;
    private String mOrderId;
    /**
     * Parsed item; it stays null when the extra was empty, in which case the screen finishes
     * before any request is built.
     */
    private OrderItemsBean bean;
    /**
     * Order type from the "type" extra, sent unchanged with both the refund-data request and the
     * refund request.
     */
    private String mType;
    ReasonDialog mRefundDialog;
    GridImageAdapter mImgAdapter;
    /**
     * Current picture selection; it is used for previews, passed to the chooser as the
     * preselection, and replaced on each chooser result.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * Reason picked in the dialog; while it is empty, submit only shows a toast.
     */
    private String mReason;
    /**
     * Bought quantity parsed from saleCount; it is the upper bound for Etamount.
     */
    private int amount = 0;
    /**
     * Quantity to refund, kept between 1 and amount; it starts at amount and drives both itemCount
     * and money in orderRefund.
     */
    private int Etamount = 0;

    /**
     * Callers must pass beanJson as serialized OrderItemsBean JSON; the three extra keys here are
     * the ones initView reads back.
     */
    public static void startToActivity(Context context, String orderId, String orderType, String beanJson) {
        context.startActivity(new Intent(context, ApplyRefundGoodsActivity.class).putExtra("bean", beanJson).putExtra("type", orderType).putExtra("orderId", orderId));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund_goods);
        // Binding fills every @BindView field and routes clicks on the reason row and the minus
        // and plus views to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("申请退款退货");
        setRightBtn("提交", Color.parseColor("#C6A562"));
        Intent intent = getIntent();
        mBean = intent.getStringExtra("bean");
        mType = intent.getStringExtra("type");
        mOrderId = intent.getStringExtra("orderId");
        // With no item data there is nothing to show or refund, so the screen closes and none of
        // the listeners or requests below are set up.
        if (Utils.isEmpty(mBean)) {
            ToastUtils.showToastCenter("数据为空");
            finish();
        } else {
            getTvRightBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isEmpty(mReason)) {
                        ToastUtils.showToastCenter("请选择退款原因");
                    } else {
                        // Resetting the counter and the URL list lets a repeat submit, for example
                        // after a failed upload, count successes from zero again.
                        successTime = 0;
                        successImgs = new ArrayList<>();
                        // With images the refund is sent later from the upload success callback;
                        // without images it is sent now with an empty image list.
                        if (mImgAdapter.getList().size() > 0) {
                            uploadImg();
                        } else {
                            orderRefund();
                        }
                    }

                }
            });
            // Every view filled below, and both later requests, read from this parsed item.
            bean = new Gson().fromJson(mBean, OrderItemsBean.class);
            GlideUtils.setImg(MyApp.context, bean.getSkuImage(), mImgSkuImage);
            mTvBuyPrice.setText(String.format("￥%s", bean.getBuyPrice()));
            mTvAllbuyPrice.setText(bean.getBuyPrice());
            mTvSaleCount.setText(String.format("x%s", bean.getSaleCount()));
            mTvTitles.setText(UiUtils.setLabelText(this, bean.getLabel(), bean.getTitle()));
            // Joins the features as "key:value;" pairs; for example colour/red and size/L give
            // "colour:red;size:L;".
            String s = "";
            for (OrderItemsBean.FeatureBean featureBean : bean.getFeature()) {
                s += String.format("%s:%s;", featureBean.getKeyAlias(), featureBean.getValueAlias());
            }
            // saleCount must be an integer string, otherwise parseInt throws; the quantity starts
            // at the full bought count.
            amount = Integer.parseInt(bean.getSaleCount());
            Etamount = amount;
            mTvAmount.setText(String.valueOf(Etamount));
            mTvFeature.setText(s);
            mImgAdapter = new GridImageAdapter(this);
            // Nine matches the limit passed to the chooser in ChoosePhoto.
            mImgAdapter.setSelectMax(9);
            mImgAdapter.setOnPicOnItemClickListener(new GridImageAdapter.OnPicOnItemClickListener() {
                @Override
                public void onAddPicClick() {
                    initPermissions();
                }

                @Override
                public void onItemClick(int position, View v) {
                    // Opens a full-screen preview of mMediaList at the tapped index.
                    PictureSelector.create(ApplyRefundGoodsActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, mMediaList);

                }

                @Override
                public void onDelClick(int position, View v) {

                }
            });
            mRvImg.setAdapter(mImgAdapter);

            // The reply replaces the total price with the server's refundable money and fills the
            // coins view.
            getRefundData();
        }


    }

    /**
     * Remote URLs for the uploaded images, added in the order of the returned url list and sent as
     * images with the refund.
     */
    private List<String> successImgs = new ArrayList<>();

    /**
     * Sends only the local paths with type "image"; the reply, tagged Api_OSS_File, carries the
     * credentials, bucket and one target entry per file.
     */
    public void uploadImg() {

        ArrayList<String> list = new ArrayList<>();
        for (LocalMedia img : mImgAdapter.getList()) {
            list.add(img.getPath());
        }
        RqOssFileUpload rqOssFileUpload = new RqOssFileUpload();
        rqOssFileUpload.setType("image");
        rqOssFileUpload.setFilename(list);
        showStatusTxt("图片上传中...");
        RetrofitService.getInstance().OSSFileUpload(this, rqOssFileUpload);
    }

    /**
     * Builds the refund from the item, the chosen quantity, reason, trimmed remark and collected
     * image URLs; the reply comes back tagged Api_OrderRefund.
     */
    public void orderRefund() {
        RqOrderRefund rqOrderRefund = new RqOrderRefund();
        rqOrderRefund.setOrderType(mType);
        rqOrderRefund.setOrderId(mOrderId);
        rqOrderRefund.setItemId(bean.getItemId());
        rqOrderRefund.setType("1");//1退款退货
        rqOrderRefund.setItemCount(String.valueOf(Etamount));
        // Money is buyPrice times Etamount; for example "19.90" times 2 gives 39.80 as a
        // BigDecimal, and doubleValue turns it into "39.8".
        rqOrderRefund.setMoney(String.valueOf(new BigDecimal(bean.getBuyPrice()).multiply(BigDecimal.valueOf(Etamount)).doubleValue()));
        rqOrderRefund.setReason(mReason);
        rqOrderRefund.setRemark(mEtRemark.getText().toString().trim());
        rqOrderRefund.setImages(successImgs);
        RetrofitService.getInstance().OrderRefund(this, rqOrderRefund);
    }

    /**
     * 点击相册
     */
    public void ChoosePhoto() {
        // Opens the image-only chooser with a limit of 9 and the current selection preselected.
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 9, false, mMediaList, 4);
    }

    /**
     * 权限申请
     */
    private void initPermissions() {

        // Both storage permissions must be held before the chooser opens; if they already are, no
        // request is made.
        if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            //已申请
            ChoosePhoto();
        } else {
            //未申请
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {

                            ChoosePhoto();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {

                            // On denial the app's permission settings page is opened so the user
                            // can grant storage access there.
                            XXPermissions.gotoPermissionSettings(ApplyRefundGoodsActivity.this, true);
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser gives no RESULT_OK, so the previous selection is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                mMediaList = PictureSelector.obtainMultipleResult(data);
                mImgAdapter.setList(mMediaList);
                for (LocalMedia media : mMediaList) {
                    Log.i("图片-----1》", media.getCompressPath() + "  ");
                }

            }

        }
    }

    /**
     * Uses type "1", the same type the refund request sends; the reply comes back tagged
     * Api_OrderRefundApplyData.
     */
    public void getRefundData() {
        RqRefundApplyData rqRefundApplyData = new RqRefundApplyData();
        rqRefundApplyData.setItemId(bean.getItemId());
        rqRefundApplyData.setOrderId(mOrderId);
        rqRefundApplyData.setOrderType(mType);
        rqRefundApplyData.setType("1");
        RetrofitService.getInstance().OrderRefundApplyData(this, rqRefundApplyData);
    }

    /**
     * Counts upload success callbacks; when it equals the number of selected images, the refund
     * request is sent.
     */
    private int successTime = 0;

    @Override
    public void onReceivedData(int requestTag, Object obj, int loadType) {
        if (requestTag == RetrofitService.Api_OrderRefund) {
            BaseResult result = (BaseResult) obj;
            dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            // The server reason is shown either way, but the screen closes only on "SUCCESS"; on
            // any other code it stays open for another try.
            if ("SUCCESS".equals(result.getError_code()))
                finish();

        } else if (requestTag == RetrofitService.Api_OSS_File) {
            OssFileUpload data = (OssFileUpload) obj;
            successImgs = new ArrayList<>();
            if ("SUCCESS".equals(data.getError_code())) {
                // Uploads run on a pool thread, not on the main thread that delivered this reply.
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Sets up the uploader with the temporary key id, secret and token from
                        // the reply before any file is sent.
                        AliYunOssUploadOrDownFileConfig.getInstance(ApplyRefundGoodsActivity.this).initOss(data.getResult().getAccess_key_id(),
                                data.getResult().getAccess_key_secret(), data.getResult().getSecurity_token());
                        for (int i = 0; i < data.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", data.getResult().getUrl().get(i).getUrl());
                            // Url entry i is paired with adapter image i, so the reply is expected
                            // in the same order as the filenames sent in uploadImg.
                            AliYunOssUploadOrDownFileConfig.getInstance(ApplyRefundGoodsActivity.this).uploadFile(data.getResult().getBucket_name(),
                                    data.getResult().getUrl().get(i).getFilepath(), ApplyRefundGoodsActivity.this.mImgAdapter.getList().get(i).getPath());
                            // URLs are collected as each upload starts, in url-list order.
                            successImgs.add(data.getResult().getUrl().get(i).getUrl());
                            AliYunOssUploadOrDownFileConfig.getInstance(ApplyRefundGoodsActivity.this).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String filepath) {
                                    // With 3 images, the third success raises successTime to 3,
                                    // which equals the list size and triggers orderRefund.
                                    successTime++;
                                    Log.d("成功的次数", successTime + "  ");
                                    if (ApplyRefundGoodsActivity.this.mImgAdapter.getList().size() == successTime)
                                        orderRefund();
                                }

                                @Override
                                public void onUploadFileFailed(String message) {
                                    ToastUtils.showToastCenter(message);
                                    // A failure cancels the transfer and ends the loading state;
                                    // no refund request is sent.
                                    AliYunOssUploadOrDownFileConfig.CacelOss();
                                    dismissLoading();
                                    Log.d("上传结果", message);
                                }

                                @Override
                                public void onUploadFileProgress(int progress) {


                                }
                            });
                        }
                    }
                });
            } else {
                // Without upload credentials no image can be sent, so the loading state ends and
                // the refund is not submitted.
                dismissLoading();
                ToastUtils.showToastCenter("图片上传失败");
            }
        } else if (requestTag == RetrofitService.Api_OrderRefundApplyData) {
            RefundApplyData refundApplyData = (RefundApplyData) obj;
            if ("SUCCESS".equals(refundApplyData.getError_code())) {
                // Replaces the buy price set in initView with the server's refundable money.
                mTvAllbuyPrice.setText(refundApplyData.getResult().getMoney());
                mTvCoins.setText(refundApplyData.getResult().getCoins());

            } else {
                // If refund data can't be fetched, the screen closes and shows the server's
                // reason.
                finish();
                ToastUtils.showToastCenter(refundApplyData.getReason());
            }

        }

    }

    @Override
    public void onRequestEnd(int requestTag, Object object) {

    }

    @OnClick({R.id.Tv_Sub, R.id.Tv_Add, R.id.LL_Reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Sub:
                // Keeps at least one item; at 1, minus only shows a toast.
                if (Etamount > 1) {
                    Etamount--;
                    mTvAmount.setText(String.valueOf(Etamount));
                } else {
                    ToastUtils.showToastCenter("至少选择一个");
                }
                break;
            case R.id.Tv_Add:
                // Caps at the bought count; for example with amount 3 and Etamount 3, plus only
                // shows "已达最大数量".
                if (Etamount < amount) {
                    Etamount++;
                    mTvAmount.setText(String.valueOf(Etamount));
                } else {
                    ToastUtils.showToastCenter("已达最大数量");
                }
                break;
            case R.id.LL_Reason:
                // The dialog is built once and reused; on submit it closes, stores the reason for
                // the submit check and shows it in the reason row.
                if (mRefundDialog == null) {
                    mRefundDialog = new ReasonDialog(this);
                    mRefundDialog.setOnSubmitClickListener(new ReasonDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String reason) {
                            mRefundDialog.dismiss();
                            mReason = reason;
                            mTvReason.setText(reason);
                        }
                    });
                }
                mRefundDialog.show();
                break;
        }
    }

}
