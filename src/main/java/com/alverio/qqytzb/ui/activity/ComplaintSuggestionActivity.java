/*
 * Collects a complaint or suggestion about one live session and posts it to the server, with a
 * chosen label, required text and up to nine images; the session is identified by the id extra.
 * When images are picked, submission runs in two stages. First, updataImg asks the server for
 * upload targets and credentials, and onReceivedData uploads each file to OSS on a pooled thread
 * while counting successes. Once that count equals the adapter's list size, sendData posts the
 * feedback with the collected image URLs; with no images, sendData runs directly. Every server
 * reply arrives in onReceivedData and is told apart by apiCode, including the feedback phone
 * number requested in initView.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.GridImageAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.FeedbackTelephone;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqLiveFeedback;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the listener on each RetrofitService call it makes, so all replies come back
 * through onReceivedData.
 */
public class ComplaintSuggestionActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.Rv_Img)
    EmptyRecyclerView mRvImg;
    @BindView(R.id.LL_ChatPhone)
    LinearLayout mLLChatPhone;
    @BindView(R.id.Tv_Submit)
    SuperTextView mTvSubmit;
    @BindView(R.id.Et_content)
    EditText mEtContent;
    @BindView(R.id.Tv_telephone)
    TextView mTvTelephone;
    /**
     * Current picker selection, replaced whole on each successful picker result and handed back to
     * the picker and the previewer.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    GridImageAdapter mImgAdapter;
    private String mId;
    /**
     * Trimmed content, set by CheckInput just before sendData reads it.
     */
    private String sContent;
    /**
     * Starts at the first label, so a submit without touching the labels still sends one; the
     * select-change listener updates it.
     */
    private String labelName;
    /**
     * Count of upload success callbacks in the current submit; reset to 0 before each upload
     * round.
     */
    private int successCount = 0;
    /**
     * Server URLs sent as the images field; a fresh list is made on each submit so a second try
     * does not resend the first round's URLs.
     */
    private List<String> successImgs = new ArrayList<>();

    /**
     * initView requires the "id" extra set here and closes the screen without it.
     */
    public static void startToActivity(Context context, String id) {
        Intent intent = new Intent(context, ComplaintSuggestionActivity.class).putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_suggestion);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("投诉建议");
        mId = this.getIntent().getStringExtra("id");
        // Without an id there is nothing to attach the feedback to, so the screen closes; return
        // skips the rest of setup, including the phone request.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("直播id为空");
            finish();
            return;
        }
        // Asynchronous; the reply lands in onReceivedData under Api_FeedbackTelephone and fills
        // the phone row.
        RetrofitService.getInstance().FeedbackTelephone(this);
        List<String> list = new ArrayList<>();
        list.add("投诉主播");
        this.labelName = "投诉主播";
        list.add("投诉客服");
        list.add("物流状态");
        list.add("优惠活动");
        list.add("功能异常");
        list.add("表扬");
        list.add("建议意见");
        list.add("其他");
        mLabels.setLabels(list);
        // data is the label text, and isSelect is not checked, so labelName follows the last label
        // tapped, selected or not.
        mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                labelName = data.toString();
            }
        });
        mImgAdapter = new GridImageAdapter(this);
        // Nine matches the limit ChoosePhoto passes to the picker.
        mImgAdapter.setSelectMax(9);
        mImgAdapter.setOnPicOnItemClickListener(new GridImageAdapter.OnPicOnItemClickListener() {
            @Override
            public void onAddPicClick() {
                // Tapping the add cell goes through the storage permission check before the picker
                // opens.
                initPermissions();
            }

            @Override
            public void onItemClick(int position, View v) {
                // Previews mMediaList starting at the tapped position.
                PictureSelector.create(ComplaintSuggestionActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, mMediaList);
            }

            @Override
            public void onDelClick(int position, View v) {
            }
        });
        mRvImg.setAdapter(mImgAdapter);
    }

    /**
     * Opens an image-only picker capped at 9, passing mMediaList as the already chosen items; the
     * result returns to onActivityResult under CHOOSE_REQUEST.
     */
    public void ChoosePhoto() {
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 9, false, mMediaList, 4);
    }

    /**
     * Opens the picker at once when both storage permissions are held; otherwise it asks for them
     * and opens the picker on the grant callback whatever the all flag says, while a denial opens
     * the app's permission settings instead.
     */
    private void initPermissions() {
        if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            ChoosePhoto();
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            ChoosePhoto();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            // Open the app's permission settings page
                            XXPermissions.gotoPermissionSettings(ComplaintSuggestionActivity.this, true);
                        }
                    });
        }
    }

    /**
     * Builds one request naming every picked file by its path, shows the loading state and asks
     * the server for OSS targets; the reply drives the actual upload in onReceivedData.
     */
    public void updataImg() {
        RqOssFileUpload bean = new RqOssFileUpload();
        bean.setType("image");
        List<String> list = new ArrayList<>();
        for (LocalMedia media : mImgAdapter.getList()) {
            list.add(media.getPath());
        }
        bean.setFilename(list);
        showStatusLoading();
        RetrofitService.getInstance().OSSFileUpload(this, bean);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result replaces the selection; a cancelled picker keeps the
        // previous images.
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
     * The generated binding routes clicks on the phone row and the submit button here.
     */
    @OnClick({R.id.LL_ChatPhone, R.id.Tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_ChatPhone:
                // The number is null until a SUCCESS reply arrives, so a tap before then, or after
                // a failed request, only shows a toast.
                if (mFeedbackTelephone == null) {
                    ToastUtils.showToastCenter("投诉电话为空");
                    return;
                }
                // The dialog is built once and reused, so its title and dial target are set from
                // the number held at the first tap.
                if (mBaseDialog == null) {
                    mBaseDialog = new BuildBaseDialog(this);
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
                            // Dismisses first, then hands the number to the dialer.
                            PhoneUtils.dial(mFeedbackTelephone.getResult().getTelephone());
                        }
                    });
                }
                mBaseDialog.show();
                break;
            case R.id.Tv_Submit:
                // Content is required; images are optional.
                if (CheckInput()) {
                    if (mImgAdapter.getList().size() > 0) {
                        // Resetting both here keeps a second submit from adding to the first
                        // round's count or URLs.
                        successCount = 0;
                        successImgs = new ArrayList<>();
                        updataImg();
                    } else {
                        successImgs = new ArrayList<>();
                        sendData();
                    }
                }
                break;
        }

    }

    /**
     * Stores the trimmed text in sContent as a side effect; blank or whitespace-only input shows a
     * toast and stops the submit.
     */
    private boolean CheckInput() {
        sContent = mEtContent.getText().toString().trim();
        if (Utils.isEmpty(sContent)) {
            ToastUtils.showToastCenter("请输入投诉内容");
            return false;
        }
        return true;
    }

    /**
     * Sends the live id, content, label and image URLs; the reply is handled under
     * Api_LiveFeedback.
     */
    public void sendData() {
        RqLiveFeedback bean = new RqLiveFeedback();
        bean.setLiveId(mId);
        bean.setContent(sContent);
        bean.setImages(successImgs);
        bean.setLabelName(labelName);
        showStatusLoading();
        RetrofitService.getInstance().LiveFeedback(this, bean);
    }

    @Override
    public void onReceivedData(int apiCode, Object result, int requestCode) {
        // Upload-target reply: on SUCCESS it carries the key id, secret, security token, bucket
        // name and one target per file.
        if (apiCode == RetrofitService.Api_OSS_File) {
            OssFileUpload data = (OssFileUpload) result;
            if ("SUCCESS".equals(data.getError_code())) {
                // Uploads run on the shared pool's executor rather than the main thread.
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        AliYunOssUploadOrDownFileConfig.getInstance(ComplaintSuggestionActivity.this).initOss(
                                data.getResult().getAccess_key_id(), data.getResult().getAccess_key_secret(), data.getResult().getSecurity_token());
                        // Pairs the i-th returned target with the i-th picked item's compressed
                        // path, and records that target's URL for sendData.
                        for (int i = 0; i < data.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", data.getResult().getUrl().get(i).getUrl());
                            AliYunOssUploadOrDownFileConfig.getInstance(ComplaintSuggestionActivity.this)
                                    .uploadFile(data.getResult().getBucket_name(), data.getResult().getUrl().get(i).getFilepath(), mMediaList.get(i).getCompressPath());
                            successImgs.add(data.getResult().getUrl().get(i).getUrl());
                            AliYunOssUploadOrDownFileConfig.getInstance(ComplaintSuggestionActivity.this).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String string) {
                                    // With three picked images, the third success makes
                                    // successCount 3, which equals the list size, so loading ends
                                    // and the feedback is posted.
                                    successCount = successCount + 1;
                                    Log.d("成功的次数", successCount + " " + mImgAdapter.getList().size());
                                    if (successCount == mImgAdapter.getList().size()) {
                                        dismissLoading();
                                        sendData();
                                    }
                                }

                                @Override
                                public void onUploadFileFailed(String string) {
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
                // A non-SUCCESS upload-target reply ends the submit with a toast.
                dismissLoading();
                ToastUtils.showToastCenter("图片上传失败");
            }
        } else if (apiCode == RetrofitService.Api_LiveFeedback) {
            // The server's reason is shown whatever the outcome; only SUCCESS closes the screen,
            // so on failure the input stays for another try.
            BaseResult data = (BaseResult) result;
            ToastUtils.showToastCenter(data.getReason());
            if ("SUCCESS".equals(data.getError_code())) {
                finish();
            }
        } else if (apiCode == RetrofitService.Api_FeedbackTelephone) {
            FeedbackTelephone telephone = (FeedbackTelephone) result;
            // Only a SUCCESS response is stored, so the phone button's null check holds until a
            // number has come.
            if ("SUCCESS".equals(telephone.getError_code())) {
                mFeedbackTelephone = telephone;
                mTvTelephone.setText(mFeedbackTelephone.getResult().getTelephone());
            }
        }
    }

    @Override
    public void onRequestEnd(int code, Object result) {

    }

    /**
     * Created on the first phone-row tap, then reused.
     */
    BuildBaseDialog mBaseDialog;
    /**
     * Read by the phone-row click and by the dialog's dial button.
     */
    private FeedbackTelephone mFeedbackTelephone;
}
