/*
 * Lets the user review each item of one order, optionally with photos, and then posts all the
 * reviews. The order arrives as a JSON extra and is parsed. Its items fill an adapter that holds
 * each row's picked photos and the review beans sent to the server. Publishing walks the rows in
 * order: for each row with photos it asks the server for upload credentials and target paths,
 * uploads the files, stores the joined URLs on that row's bean and moves on. Once no row with
 * photos remains, it posts every review in one request, and adapterIndex, successTime and
 * successImgs carry that progress between callbacks.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.PostEvaluateAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.OrderResultBean;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqCommentAdd;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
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

public class PostEvaluationActivity extends BaseActivity implements HttpEngine.DataListener{

    @BindView(R.id.Rv_postEvaluate)
    EmptyRecyclerView mRvPostEvaluate;

    private String mOrder;
    private OrderResultBean mResultBean;
    PostEvaluateAdapter mEvaluateAdapter;
    /**
     * Set before the picker opens and read in onActivityResult, so the picked photos land on the
     * row that asked for them.
     */
    private int mItemPosition;//选中的图片所在那个Item上
    /**
     * Holds the latest picker result and is replaced on each pick.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * Row whose photos are being uploaded; the upload callbacks read it to pick the local files
     * and the bean to update.
     */
    private int adapterIndex = 0;
    /**
     * Finished uploads for the current row, reset to 0 by upLoadImg for each new row.
     */
    private int successTime = 0;
    /**
     * Comma-terminated URLs for the current row, such as "u1,u2,"; the trailing comma is cut off
     * once the row completes.
     */
    private String successImgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_evaluation);
        ButterKnife.bind(this);
    }

    /**
     * The caller passes the order already serialized as JSON, and the "jsonBean" key must match
     * the one initView reads back.
     */
    public static void startToActivity(Context mContext, String cart) {
        Intent intent = new Intent(mContext, PostEvaluationActivity.class);
        intent.putExtra("jsonBean", cart);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitleText("发表评价");
        setRightBtn("发布", Color.parseColor("#CCA456"));

        mOrder = getIntent().getStringExtra("jsonBean");
        // Without order data there is nothing to show, so the screen closes before any parsing.
        if (Utils.isEmpty(mOrder)){
            ToastUtils.showToastCenter("传递数据为空");
            finish();
            return;
        }

        mResultBean = new Gson().fromJson(mOrder, OrderResultBean.class);
        mEvaluateAdapter = new PostEvaluateAdapter(this);
        // Tapping the add tile remembers the row and goes through the permission check to the
        // picker, while tapping a photo opens a full-screen preview starting at that photo.
        mEvaluateAdapter.setOnPicOnItemClickListener(new PostEvaluateAdapter.onPicOnItemClickListener() {
            @Override
            public void onAddPicClick(int position, List<LocalMedia> mediaList) {
                mItemPosition = position;
                initPermissions(mediaList);
            }

            @Override
            public void onItemClick(int position, List<LocalMedia> imgList) {
                PictureSelector.create(PostEvaluationActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, imgList);
            }
        });
        mRvPostEvaluate.setAdapter(mEvaluateAdapter);

        mEvaluateAdapter.setList(mResultBean.getItems());

        // Finds the first row with photos and starts the upload chain there, or posts straight
        // away when no row has any; with an empty item list neither call is made.
        getTvRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterIndex = 0;
                for (int i = 0; i < mEvaluateAdapter.getList().size(); i++) {
                    for (LocalMedia item : mEvaluateAdapter.getList().get(i).getLocalMedia()) {
                        Log.d("图片地址===", item.getPath());
                    }

                    if (mEvaluateAdapter.getList().get(i).getLocalMedia().size() > 0) {
                        adapterIndex = i;
                        upLoadImg(adapterIndex);
                        break;
                    } else {
                        // Reaching the last row without a break means no row has photos.
                        if (i == mEvaluateAdapter.getList().size() -1){
                            commentAdd();
                        }
                    }
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void upLoadImg(int i) {
        successImgs = "";
        successTime = 0;

        RqOssFileUpload rqOssFileUpload = new RqOssFileUpload();
        rqOssFileUpload.setType("image");
        List<String> imgList = new ArrayList<>();
        for (LocalMedia item : mEvaluateAdapter.getList().get(i).getLocalMedia()) {
            imgList.add(item.getPath());
        }
        rqOssFileUpload.setFilename(imgList);
        showStatusTxt("图片上传中...");
        RetrofitService.getInstance().OSSFileUpload(this, rqOssFileUpload);
    }

    /**
     * 进入选择相册
     */
    public void ChoosePhoto(List<LocalMedia> mList) {
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 9, false, mList, 4);
    }

    /**
     * 检查权限
     */
    private void initPermissions(List<LocalMedia> mediaList) {
        if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            ChoosePhoto(mediaList);
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            ChoosePhoto(mediaList);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            XXPermissions.gotoPermissionSettings(PostEvaluationActivity.this, true);
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the row's photos unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mMediaList = PictureSelector.obtainMultipleResult(data);
                    // Replaces the row's photos with the whole new selection rather than adding to
                    // it.
                    mEvaluateAdapter.setItemImgs(mItemPosition, mMediaList);
                    for (LocalMedia media : mMediaList) {
                        Log.i("图片-----1》", media.getCompressPath() + "  ");
                    }
                    break;
            }
        }
    }

    /**
     * Sends the order type with the adapter's beans, which by now carry the image URL strings of
     * every row that had photos; the reply comes back as Api_CommentAdd.
     */
    public void commentAdd() {
        RqCommentAdd rqCommentAdd = new RqCommentAdd();
        rqCommentAdd.setOrderType(mResultBean.getType());
        rqCommentAdd.setArr(mEvaluateAdapter.getArrBeans());
        showStatusLoading();
        Log.d("发表评价打印的数据", new Gson().toJson(mEvaluateAdapter.getArrBeans()));
        RetrofitService.getInstance().CommentAdd(this,rqCommentAdd);
    }

    @Override
    public void onReceivedData(int type, Object data, int resultCode) {
        if (type == RetrofitService.Api_OSS_File){
            OssFileUpload upload = (OssFileUpload) data;
            if ("SUCCESS".equals(upload.getError_code())){
                // The file transfers run on a pool thread, off the main thread.
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The temporary credentials in the reply set up the storage client before
                        // any file is sent.
                        AliYunOssUploadOrDownFileConfig.getInstance(PostEvaluationActivity.this).initOss(upload.getResult().getAccess_key_id(),upload.getResult().getAccess_key_secret(),upload.getResult().getSecurity_token());
                        for (int i = 0; i < upload.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", upload.getResult().getUrl().get(i).getUrl());
                            // The i-th returned file path is paired with the i-th local photo of
                            // the current row.
                            AliYunOssUploadOrDownFileConfig.getInstance(PostEvaluationActivity.this).uploadFile(upload.getResult().getBucket_name(), upload.getResult().getUrl().get(i).getFilepath(), mEvaluateAdapter.getList().get(adapterIndex).getLocalMedia().get(i).getPath());
                            // URLs are appended in the order of the returned list, not in the
                            // order the uploads finish.
                            successImgs = successImgs + upload.getResult().getUrl().get(i).getUrl() + ",";
                            //每张图片上传成功计数一次，当前Item的图片全部成功后才继续下一步
                            AliYunOssUploadOrDownFileConfig.getInstance(PostEvaluationActivity.this).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String file) {
                                    successTime++;
                                    Log.d("成功的次数", successTime + "  " + adapterIndex);
                                    // The row is done when the count reaches its photo count, for
                                    // example after 2 successes for a row with 2 photos.
                                    if (successTime == mEvaluateAdapter.getList().get(adapterIndex).getLocalMedia().size()) {
                                        //转换成字符串；并添加到数据集
                                        mEvaluateAdapter.getArrBeans().get(adapterIndex).setImages(successImgs.substring(0, successImgs.length() - 1));
                                        // The last item ends the chain by posting the comment.
                                        // Otherwise the next item with images is uploaded; if none
                                        // remains, the comment is posted.
                                        if (adapterIndex + 1 == mEvaluateAdapter.getList().size()) {
                                            dismissLoading();
                                            commentAdd();
                                        } else {
                                            adapterIndex++;
                                            // Skips empty rows but stops at the last row. With
                                            // rows A (2 photos), B (none) and C (1 photo),
                                            // finishing A moves the index to 1, then skips B to 2,
                                            // and C is uploaded; finishing C makes 2 + 1 equal 3,
                                            // so the comment is posted.
                                            while (adapterIndex + 1 < mEvaluateAdapter.getList().size() && mEvaluateAdapter.getList().get(adapterIndex).getLocalMedia().isEmpty()) {
                                                adapterIndex++;
                                            }
                                            if (mEvaluateAdapter.getList().get(adapterIndex).getLocalMedia().isEmpty()) {
                                                dismissLoading();
                                                commentAdd();
                                            } else {
                                                upLoadImg(adapterIndex);
                                            }
                                        }
                                    }
                                }
                                @Override
                                public void onUploadFileFailed(String file) {
                                    // A failed file stops the chain and no review is posted;
                                    // tapping publish again restarts from the first row with
                                    // photos.
                                    ToastUtils.showToastCenter(file);
                                    dismissLoading();
                                    Log.d("上传结果", file);
                                }
                                @Override
                                public void onUploadFileProgress(int uploadProgress) {
                                }
                            });
                        }
                    }
                });
            } else {
                // Without credentials nothing is uploaded and the chain stops here.
                ToastUtils.showToastCenter("图片上传失败");
                dismissLoading();
            }
        }else if (type == RetrofitService.Api_CommentAdd){
            BaseResult baseResult = (BaseResult) data;
            ToastUtils.showToastCenter(baseResult.getReason());
            dismissLoading();
            // The screen closes only on success, so after a failed post the user's reviews and
            // photos stay for a retry.
            if ("SUCCESS".equals(baseResult.getError_code())){
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int type, Object data) {

    }
}
