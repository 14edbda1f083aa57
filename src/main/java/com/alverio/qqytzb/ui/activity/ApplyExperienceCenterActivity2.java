/*
 * Runs the flow for applying to join an experience center: a three-step progress bar, plus either
 * an application form or a status panel. On start, initView asks the server for the current
 * application status and for earlier apply data. The status reply picks the highlighted step and
 * which panel shows, and the apply data fills in the form. Submitting checks the input, then asks
 * the server for upload credentials and target paths. It uploads the chosen storefront photo on a
 * pool thread and then sends the form with that photo's server URL. Every server reply comes back
 * through onReceivedData and is sorted by request type.
 */
package com.alverio.qqytzb.ui.activity;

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

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ApplyInfo;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.ExperienceApplyInfo;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqExperienceApply;
import com.alverio.qqytzb.bean.RequestBean.RqFilter;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.utils.AddressUtils;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener for each RetrofitService call it makes, so every reply arrives
 * in onReceivedData or onRequestEnd.
 */
public class ApplyExperienceCenterActivity2 extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_StatusTip)
    TextView mTvStatusTip;
    @BindView(R.id.View_Status1)
    SuperTextView mViewStatus1;
    @BindView(R.id.Tv_Status1)
    TextView mTvStatus1;
    @BindView(R.id.View_Status2)
    SuperTextView mViewStatus2;
    @BindView(R.id.Tv_Status2)
    TextView mTvStatus2;
    @BindView(R.id.Tv_Status3)
    TextView mTvStatus3;
    @BindView(R.id.Img_Status)
    ImageView mImgStatus;
    @BindView(R.id.Tv_Status)
    TextView mTvStatus;
    @BindView(R.id.LL_Status)
    LinearLayout mLLStatus;
    @BindView(R.id.Et_name)
    EditText mEtName;
    @BindView(R.id.Et_telephone)
    EditText mEtTelephone;
    @BindView(R.id.Tv_region)
    TextView mTvRegion;
    @BindView(R.id.LL_region)
    LinearLayout mLLRegion;
    @BindView(R.id.Et_shopAddress)
    EditText mEtShopAddress;
    @BindView(R.id.Et_storeName)
    EditText mEtStoreName;
    @BindView(R.id.View_Status3)
    SuperTextView mViewStatus3;
    @BindView(R.id.Img_pic)
    ImageView mImgPic;
    @BindView(R.id.Ck_Agreement)
    AutoCheckbox mCkAgreement;
    @BindView(R.id.Tv_Agreement)
    TextView mTvAgreement;
    @BindView(R.id.Tv_Apply)
    SuperTextView mTvApply;
    @BindView(R.id.LL_Content)
    NestedScrollView mLLContent;
    @BindView(R.id.Tv_uploadAgain)
    SuperTextView mTvUploadAgain;

    /**
     * Status passed in by startToActivity under the "status" extra.
     */
    private String mStatus;
    /**
     * Step indicators and their labels, built in initView in step order so that indexes 0, 1 and 2
     * match the step argument of setColors.
     */
    SuperTextView[] views;
    TextView[] tvs;

    /**
     * Photos picked for the storefront, replaced by each picker result. Only entry 0 is previewed
     * and requested for upload, and an empty list blocks submission in CheckInput.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();

    /**
     * Trimmed form values stored by CheckInput and read later by sendData, so a submit sends what
     * the fields held when the button was pressed.
     */
    private String sName;
    private String sTel;
    private String sRegion;
    private String sShopAddress;
    private String sStoreName;

    /**
     * Region picker whose done callback writes the three picked levels into mTvRegion, joined by
     * single spaces.
     */
    AddressUtils mUtils;

    /**
     * The status passed here is stored under the "status" extra, which initView reads back.
     */
    public static void startToActivity(Context context, String status) {
        context.startActivity(new Intent(context, ApplyExperienceCenterActivity2.class).putExtra("status", status));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_experience_center2);
        // Bound fields stay null until this call, so anything that touches them, including the
        // arrays built in initView, must run after it.
        ButterKnife.bind(this);
    }

    /**
     * step must be 0, 1 or 2 because it indexes the three step views. Every step is greyed first,
     * then only that one is highlighted.
     */
    public void setColors(int step) {
        for (int i = 0; i < 3; i++) {
            views[i].setSolid(Color.parseColor("#D6D6D6"));
            tvs[i].setTextColor(Color.parseColor("#B3B3B3"));
        }
        views[step].setSolid(getResources().getColor(R.color.defaultcolor));
        tvs[step].setTextColor(getResources().getColor(R.color.defaultcolor));
    }

    @Override
    public void initView() {
        setTitleText("申请加盟体验中心");
        mUtils = new AddressUtils(this, getResources().getColor(R.color.defaultcolor));
        mUtils.setOnDoneClickListener(new AddressUtils.OnDoneClickListener() {
            @Override
            public void onClickListener(String[] addressName) {
                mTvRegion.setText(String.format("%s %s %s", addressName[0], addressName[1], addressName[2]));
            }
        });
        mStatus = getIntent().getStringExtra("status");
        // The arrays are built from the bound fields, so they must be created after binding.
        views = new SuperTextView[]{mViewStatus1, mViewStatus2, mViewStatus3};
        tvs = new TextView[]{mTvStatus1, mTvStatus2, mTvStatus3};
        // Both requests are sent back to back, so their replies may arrive in either order.
        checkCenter();
        getApplyData();
    }

    /**
     * Shows the loading state, which the Api_ExperienceApplyInfo reply dismisses once it has set
     * up the step view and panels.
     */
    public void checkCenter() {
        showStatusLoading();
        RetrofitService.getInstance().ExperienceApplyInfo(this);
    }

    /**
     * Sends an empty filter. A SUCCESS reply fills in name, phone, region, address and store name.
     */
    public void getApplyData() {
        RqFilter body = new RqFilter();
        RetrofitService.getInstance().JewelApplyInfo(this, body);
    }

    /**
     * Opens the picker for images only and hands it the current selection list.
     */
    public void ChoosePhoto() {
        //选择门头照片
        ChooseUtils.ChooseConfigActivity(ApplyExperienceCenterActivity2.this, PictureMimeType.ofImage(), 1, true, mMediaList, 4);
    }

    /**
     * Opens the picker at once if storage read and write are already granted. Otherwise it
     * requests them, opens the picker from the grant callback, and on denial sends the user to the
     * app's permission settings.
     */
    private void initPermissions() {
        if (!XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            ChoosePhoto();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            XXPermissions.gotoPermissionSettings(ApplyExperienceCenterActivity2.this, true);
                        }
                    });
        } else {
            ChoosePhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves mMediaList and the preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片、视频、音频选择结果回调
                    mMediaList = PictureSelector.obtainMultipleResult(data);
                    if (mMediaList.size() > 0) {
                        GlideUtils.setImg(MyApp.context, mMediaList.get(0).getPath(), mImgPic);
                    }
                    for (LocalMedia trendsMedia : mMediaList) {
                        Log.i("图片-----1》", trendsMedia.getCompressPath() + "  ");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.Img_pic, R.id.LL_region, R.id.Tv_Apply, R.id.Tv_Agreement, R.id.Tv_uploadAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_pic:
                //照片
                initPermissions();
                break;
            case R.id.LL_region:
                //地区
                mUtils.ShowPickerView();
                break;
            case R.id.Tv_Apply:
                //提交申请
                if (CheckInput()) {
                    // The count is reset before each submit so that the first successful upload of
                    // this attempt triggers sendData.
                    successImgCount = 0;
                    updataImg();
                }
                break;
            case R.id.Tv_Agreement:
                //协议
                ExperienceContent();
                break;
            // Reapplying after a failed review returns to step one with the form shown, without
            // another server call.
            case R.id.Tv_uploadAgain:
                setColors(0);
                mLLContent.setVisibility(View.VISIBLE);
                mTvUploadAgain.setVisibility(View.GONE);
                mLLStatus.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    /**
     * The reply under Api_ExperienceContent dismisses loading and opens ContentActivity with the
     * agreement text, or shows the server's reason.
     */
    public void ExperienceContent() {
        showStatusLoading();
        RetrofitService.getInstance().ExperienceContent(this);
    }

    /**
     * Built from the values CheckInput stored and the URL set by the upload callback. The
     * Api_ExperienceApply reply closes the screen on SUCCESS.
     */
    public void sendData() {
        RqExperienceApply body = new RqExperienceApply();
        body.setName(sName);
        body.setRegion(sRegion);
        body.setShopAddress(sShopAddress);
        body.setStoreName(sStoreName);
        body.setTelephone(sTel);
        body.setImg(successImgPath);
        RetrofitService.getInstance().ExperienceApply(this, body);
    }

    /**
     * Upload state written by the upload callback on the pool thread and read by sendData.
     * successImgPath holds the server URL of the uploaded file.
     */
    int successImgCount = 0;
    String successImgPath = "";

    /**
     * The first step of submitting requests credentials for entry 0 of mMediaList. CheckInput's
     * photo check guarantees the list is not empty here.
     */
    public void updataImg() {
        RqOssFileUpload body = new RqOssFileUpload();
        body.setType("image");
        List<String> temp = new ArrayList<>();
        temp.add(mMediaList.get(0).getPath());
        body.setFilename(temp);
        showStatusTxt("文件上传中...");
        RetrofitService.getInstance().OSSFileUpload(this, body);
    }

    /**
     * Reads and trims every field first, then checks in order: agreement, photo, name, phone,
     * region, store name, address. The first failed check shows its toast and returns false. Only
     * emptiness is tested, not format.
     */
    private boolean CheckInput() {
        sName = mEtName.getText().toString().trim();
        sTel = mEtTelephone.getText().toString().trim();
        sRegion = mTvRegion.getText().toString().trim();
        sStoreName = mEtStoreName.getText().toString().trim();
        sShopAddress = mEtShopAddress.getText().toString().trim();

        if (!mCkAgreement.isChecked()) {
            ToastUtils.showToastCenter("请同意入驻协议");
            return false;
        }
        if (mMediaList.size() == 0) {
            ToastUtils.showToastCenter("请选择门头照片");
            return false;
        }
        if (Utils.isEmpty(sName)) {
            ToastUtils.showToastCenter("请输入您的姓名");
            return false;
        } else if (Utils.isEmpty(sTel)) {
            ToastUtils.showToastCenter("请输入您的电话号码");
            return false;
        } else if (Utils.isEmpty(sRegion)) {
            ToastUtils.showToastCenter("请选择地区");
            return false;
        } else if (Utils.isEmpty(sStoreName)) {
            ToastUtils.showToastCenter("请输入您的门店名");
            return false;
        } else if (Utils.isEmpty(sShopAddress)) {
            ToastUtils.showToastCenter("请输入您的店铺地址");
            return false;
        }
        return true;
    }

    @Override
    public void onRequestEnd(int requestType, Object data) {

    }

    @Override
    public void onReceivedData(int requestType, Object data, int currentPage) {
        // Shows the server's reason on every reply and closes the screen only when the error code
        // is SUCCESS.
        if (requestType == RetrofitService.Api_ExperienceApply) {
            BaseResult result = (BaseResult) data;
            ToastUtils.showToastCenter(result.getReason());
            dismissLoading();
            if ("SUCCESS".equals(result.getError_code())) {
                finish();
            }
        } else if (requestType == RetrofitService.Api_OSS_File) {
            // On SUCCESS the OSS client is set up with the returned credentials and the files are
            // uploaded off the main thread. Otherwise a failure toast ends the loading.
            OssFileUpload imgList = (OssFileUpload) data;
            if ("SUCCESS".equals(imgList.getError_code())) {
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        AliYunOssUploadOrDownFileConfig.getInstance(ApplyExperienceCenterActivity2.this).initOss(imgList.getResult().getAccess_key_id(), imgList.getResult().getAccess_key_secret(), imgList.getResult().getSecurity_token());
                        // Entry i of the returned URL list is uploaded from entry i of mMediaList.
                        // The media list therefore needs at least as many items as the server
                        // returns entries.
                        for (int i = 0; i < imgList.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", imgList.getResult().getUrl().get(i).getUrl());
                            AliYunOssUploadOrDownFileConfig.getInstance(ApplyExperienceCenterActivity2.this).uploadFile(imgList.getResult().getBucket_name(), imgList.getResult().getUrl().get(i).getFilepath(), mMediaList.get(i).getCompressPath());
                            final int finalI = i;
                            // Captures finalI so that a successful upload records the server URL
                            // of the matching entry.
                            AliYunOssUploadOrDownFileConfig.getInstance(ApplyExperienceCenterActivity2.this).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String result) {
                                    successImgPath = imgList.getResult().getUrl().get(finalI).getUrl();
                                    successImgCount++;
                                    Log.d("成功的次数", successImgCount + " ");
                                    // Because the count starts at 0 for each submit, this test
                                    // sends the form only on the first success of that attempt.
                                    if (successImgCount == 1) {
                                        sendData();
                                    }
                                }

                                @Override
                                public void onUploadFileFailed(String result) {
                                    // A failed upload shows the message and ends the loading
                                    // without sending the form.
                                    ToastUtils.showToastCenter(result);
                                    dismissLoading();
                                    Log.d("上传结果", result);
                                }

                                @Override
                                public void onUploadFileProgress(int progress) {

                                }
                            });
                        }
                    }
                });
            } else {
                ToastUtils.showToastCenter("图片上传失败");
                dismissLoading();
            }
        } else if (requestType == RetrofitService.Api_JewelApplyInfo) {
            // Non-SUCCESS replies are ignored, leaving the form fields as they were.
            ApplyInfo result = (ApplyInfo) data;
            if ("SUCCESS".equals(result.getError_code())) {
                mEtName.setText(result.getResult().getName());
                mEtTelephone.setText(result.getResult().getTelephone());
                mTvRegion.setText(result.getResult().getArea());
                mEtShopAddress.setText(result.getResult().getAddress());
                mEtStoreName.setText(result.getResult().getStore_name());
            }
        } else if (requestType == RetrofitService.Api_ExperienceContent) {
            //入驻协议
            ContentBean result = (ContentBean) data;
            dismissLoading();
            if ("SUCCESS".equals(result.getError_code())) {
                ContentActivity.startToActivity(this, "入驻协议", result.getResult().getContent());
            } else {
                ToastUtils.showToastCenter(result.getReason());
            }
        } else if (requestType == RetrofitService.Api_ExperienceApplyInfo) {
            // Status "0" shows the form at step one, "1" shows the pending panel at step two, and
            // "2" shows the approved panel at step three. Status "3" shows the rejected panel at
            // step three with the reapply button. Any other value changes no view.
            ExperienceApplyInfo result = (ExperienceApplyInfo) data;
            dismissLoading();
            if ("SUCCESS".equals(result.getError_code())) {
                switch (result.getResult().getInfo().getStatus()) {
                    case "0":
                        //未申请
                        setColors(0);
                        mTvUploadAgain.setVisibility(View.GONE);
                        mLLContent.setVisibility(View.VISIBLE);
                        mLLStatus.setVisibility(View.GONE);
                        break;
                    case "1":
                        //审核中
                        setColors(1);
                        mLLContent.setVisibility(View.GONE);
                        mLLStatus.setVisibility(View.VISIBLE);
                        mTvUploadAgain.setVisibility(View.GONE);

                        mImgStatus.setImageResource(R.mipmap.shz_icon_shz);
                        mTvStatus.setText("审核中...");
                        mTvStatusTip.setText("请您耐心等待，工作人员正在快马加鞭为您审核中~");
                        break;
                    case "2":
                        //审核成功
                        setColors(2);
                        mLLContent.setVisibility(View.GONE);
                        mLLStatus.setVisibility(View.VISIBLE);

                        mImgStatus.setImageResource(R.mipmap.shcg_icon_shcg);
                        mTvStatus.setText("审核成功!");
                        mTvUploadAgain.setVisibility(View.GONE);
                        mTvStatusTip.setText("你已成功加盟体验中心!");
                        break;
                    case "3":
                        //审核失败
                        mImgStatus.setImageResource(R.mipmap.shsb_icon_shsb);
                        mTvStatus.setText("审核失败！您未通过审核！");
                        mTvStatusTip.setText("您填写的信息有误，请重新填写！");
                        setColors(2);
                        mTvUploadAgain.setVisibility(View.VISIBLE);

                        mLLContent.setVisibility(View.GONE);
                        mLLStatus.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.showToastCenter(result.getReason());
            }
        }
    }
}
