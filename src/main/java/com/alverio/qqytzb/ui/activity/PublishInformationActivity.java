/*
 * Lets the user write text, attach up to nine photos or one video, and publish them. Picking goes
 * through an action sheet, a storage-permission check and the picture selector. The selector's
 * result arrives in onActivityResult, which fills mMediaList and either imgList or videoUrl.
 * Publishing first asks the server (OSSFile) for upload targets and temporary OSS credentials,
 * then uploads the local files on a pooled thread and counts the callbacks. ossHandler receives 3
 * on completion or 4 on failure, and 3 triggers FBHttp, which posts the text with the remote URLs.
 * SEND_TYPE is shared by every step: the sheet choice sets it, and publishing derives it again
 * from videoUrl.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.GridImageAdapter;
import com.alverio.qqytzb.adapter.LeaveAdapter;
import com.alverio.qqytzb.bean.RqOss;
import com.alverio.qqytzb.bean.Result;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.talbelix.kg.library.view.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishInformationActivity extends BaseNoToolBarActivity {
    @BindView(R.id.LL_Top)
    RelativeLayout mLLTop;
    @BindView(R.id.Rv_Img)
    EmptyRecyclerView mRvImg;
    @BindView(R.id.tv_back)
    SuperTextView tvBack;
    @BindView(R.id.stv_fb)
    SuperTextView stvFb;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Current selection as returned by the picture selector; it is also passed to the selector as
     * the preselection and to the full-screen preview.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();
    int SEND_TYPE = 1;//1照片 2视频
    /**
     * Local paths of the selected photos; entry i is uploaded to the i-th target returned by
     * OSSFile, so the order matters.
     */
    List<String> imgList = new ArrayList<>();
    /**
     * Local path of the selected video; when empty at publish time, the post is treated as a photo
     * post.
     */
    String videoUrl = "";
    /**
     * Remote photo URLs taken from the OSSFile response and sent as "pic" by FBHttp.
     */
    List<String> sendImgList = new ArrayList<>();
    /**
     * Remote video URL taken from the OSSFile response and sent as "video" by FBHttp.
     */
    String sendVideoUrl = "";
    GridImageAdapter mImgAdapter;
    LeaveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveEventBus.get("PictureSelector", Integer.class).observe(this, integer -> {
            mMediaList.remove(integer);
        });
        // Caps the grid at nine, matching the nine-image limit that ChoosePhoto gives the chooser.
        mImgAdapter = new GridImageAdapter(this).setSelectMaxT(9);
        mImgAdapter.setOnPicOnItemClickListener(new GridImageAdapter.OnPicOnItemClickListener() {
            @Override
            public void onAddPicClick() {
                // Each sheet item sets SEND_TYPE before calling initPermissions, because both the
                // chooser call and the later result handling branch on it.
                new ActionSheetDialog(PublishInformationActivity.this).builder().setTitle("请选择发布类型")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("照片", ActionSheetDialog.SheetItemColor.Red, i -> {
                            SEND_TYPE = 1;
                            initPermissions();
                        }).addSheetItem("视频", ActionSheetDialog.SheetItemColor.Red, i -> {
                    SEND_TYPE = 2;
                    initPermissions();
                }).show();
            }

            @Override
            public void onItemClick(int position, View v) {
                // Opens the preview at the tapped position over mMediaList, so the adapter
                // positions must match that list's order.
                PictureSelector.create(PublishInformationActivity.this).themeStyle(R.style.picture_default_style).
                        openExternalPreview(position, mMediaList);
            }

            @Override
            public void onDelClick(int position, View view) {
            }
        });
        mRvImg.setAdapter(mImgAdapter);
        String name = "王明";
        String str = String.format("我是%s", name);
        TextView leavemsg = new TextView(this);
        leavemsg.setText(str);
    }

    /**
     * Image mode allows nine picks and any other mode allows one. mMediaList is passed as the
     * existing selection, and the result comes back through onActivityResult.
     */
    private void ChoosePhoto(int imageOrVideo) {
        if (imageOrVideo == PictureMimeType.ofImage()) {
            ChooseUtils.ChooseConfigActivity(PublishInformationActivity.this, imageOrVideo, 9, false, mMediaList, 4);
        } else {
            ChooseUtils.ChooseConfigActivity(PublishInformationActivity.this, imageOrVideo, 1, false, mMediaList, 4);
        }
    }

    /**
     * If both storage permissions are already held, it opens the chooser at once. Otherwise it
     * requests them, opens the chooser from the grant callback, and sends the user to the app's
     * permission settings on denial.
     */
    final void initPermissions() {

        if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            if (SEND_TYPE == 1) {
                ChoosePhoto(PictureMimeType.ofImage());
            } else {
                ChoosePhoto(PictureMimeType.ofVideo());
            }
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            if (SEND_TYPE == 1) {
                                ChoosePhoto(PictureMimeType.ofImage());
                            } else {
                                ChoosePhoto(PictureMimeType.ofVideo());
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            XXPermissions.gotoPermissionSettings(PublishInformationActivity.this, true);
                        }
                    });
        }
    }

    /**
     * Only successful chooser results are handled. The new selection replaces mMediaList entirely.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                mMediaList = PictureSelector.obtainMultipleResult(data);
                // videoUrl and imgList are reset first, so switching between photo and video mode
                // leaves no stale path behind.
                videoUrl = "";
                imgList = new ArrayList<>();
                mImgAdapter.setList(mMediaList);
                for (LocalMedia media : mMediaList) {
                    Log.i("图片-----1》", media.getCompressPath() + "  ");
                    // In video mode the last item's path wins (the chooser allows one). In photo
                    // mode every path is appended in selection order.
                    if (SEND_TYPE == 2)
                        videoUrl = media.getPath();
                    else
                        imgList.add(media.getPath());
                }

            }
        }
    }

    @OnClick({R.id.tv_back, R.id.stv_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.stv_fb:
                // imgList is rebuilt from the adapter's list below, so the paths recorded in
                // onActivityResult are replaced here.
                imgList = new ArrayList<>();
                String content = etInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastCenter("请输入内容");
                    return;
                }
                // An adapter count of one or less is treated as nothing chosen, and publishing
                // stops with a prompt.
                if (mImgAdapter.getItemCount() <= 1) {
                    ToastUtils.showToastCenter("请选择照片或者视频之后再发布!");
                    return;
                }
                // The mode comes from videoUrl, not from the last sheet choice: a non-empty video
                // path means video, otherwise photos.
                SEND_TYPE = TextUtils.isEmpty(videoUrl) ? 1 : 2;
                if (SEND_TYPE == 1) {
                    // The loop bound comes from mMediaList while the paths come from the adapter.
                    // Both hold the same list after setList in onActivityResult.
                    for (int i = 0; i < mMediaList.size(); i++) {
                        imgList.add(mImgAdapter.getList().get(i).getPath());
                    }
                    OSSHttp(imgList);
                } else {
                    if (SEND_TYPE == 2) {
                        OSSHttp(videoUrl);
                    }
                }
                break;
        }

    }

    /**
     * filename is either the list of photo paths or the single video path and goes into the
     * request as it is. sign is computed over the entries already in the map, so it must be added
     * last.
     */
    private void OSSHttp(Object filename) {
        showStatusTxt("文件上传中...");
        Map<String, Object> map = new HashMap<>();
        if (SEND_TYPE == 1)
            map.put("type", "image");
        else
            map.put("type", "video");
        map.put("filename", filename);
        map.put("time", TimeUtil.getNow());
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().OSSFile(map, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int code, Object data, int extra) {
                // A null payload or a non-OK response dismisses the loading state and shows a
                // retry message.
                if (null != data) {
                    RqOss mLoginResultBean = (RqOss) data;
                    if (mLoginResultBean.isOK()) {
                        RqOss.ResultBean result = mLoginResultBean.getResult();
                        // These are reset on every round, so a retried publish does not append to
                        // the previous URLs or keep the old success count.
                        sendImgList = new ArrayList<>();
                        sendVideoUrl = "";
                        mImageSuccess = 0;
                        // In photo mode every returned target contributes its URL. In video mode
                        // only the first target is used.
                        if (SEND_TYPE == 1)
                            for (int i = 0; i < result.getUrl().size(); i++) {
                                sendImgList.add(result.getUrl().get(i).getUrl());
                            }
                        else
                            sendVideoUrl = result.getUrl().get(0).getUrl();
                        // The temporary key id, secret and token from the response configure the
                        // OSS client before any upload begins.
                        AliYunOssUploadOrDownFileConfig.getInstance(PublishInformationActivity.this).initOss(result.getAccess_key_id(), result.getAccess_key_secret(), result.getSecurity_token());
                        // Uploads run on a pooled thread, and their results reach the UI only
                        // through ossHandler messages.
                        CacheThreadPool.getInstance().getExecutor().execute(() -> {
                            if (SEND_TYPE == 1)
                                for (int i = 0; i < result.getUrl().size(); i++) {
                                    // Target i receives imgList.get(i), so the server must return
                                    // one target per submitted path, in the same order.
                                    AliYunOssUploadOrDownFileConfig.getInstance(PublishInformationActivity.this).uploadFile(result.getBucket_name(), result.getUrl().get(i).getFilepath(), imgList.get(i));
                                }
                            else
                                AliYunOssUploadOrDownFileConfig.getInstance(PublishInformationActivity.this).uploadFile(result.getBucket_name(), result.getUrl().get(0).getFilepath(), videoUrl);
                            AliYunOssUploadOrDownFileConfig.getInstance(PublishInformationActivity.this).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String str1) {
                                    if (SEND_TYPE == 1) {
                                        // For example, with three targets the third success brings
                                        // mImageSuccess to 3 and posts message 3. A video posts it
                                        // on its first success.
                                        mImageSuccess++;
                                        if (mImageSuccess == result.getUrl().size())
                                            ossHandler.sendEmptyMessage(3);
                                    } else
                                        ossHandler.sendEmptyMessage(3);
                                }

                                @Override
                                public void onUploadFileFailed(String imageName) {
                                    // Any single failed file posts message 4, whatever the other
                                    // uploads do.
                                    ossHandler.sendEmptyMessage(4);
                                }


                                @Override
                                public void onUploadFileProgress(int progress) {
                                }
                            });
                        });
                    } else {
                        dismissLoading();
                        ToastUtils.showToastCenter("上传失败,重新尝试");
                    }

                } else {
                    dismissLoading();
                    ToastUtils.showToastCenter("上传失败,重新尝试");
                }

            }


            @Override
            public void onRequestEnd(int code, Object data) {

            }
        });
    }

    /**
     * Counts finished photo uploads in the current round; it is compared with the number of
     * targets and reset in OSSHttp.
     */
    int mImageSuccess = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity (the
     * main thread), so messages from upload threads are handled there.
     */
    public Handler ossHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 3:
                    // All uploads are done: release the OSS client, drop the loading state, then
                    // publish the post with the remote URLs.
                    AliYunOssUploadOrDownFileConfig.CacelOss();
                    dismissLoading();
                    FBHttp();
                    break;
                case 4:
                    dismissLoading();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToastCenter("上传失败,重新尝试");
                        }
                    });
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /**
     * Sends the text, fileType and either the photo URL list or the video URL, with sign added
     * last again. The server's reason is shown whatever the outcome, and only an OK result closes
     * the screen.
     */
    private void FBHttp() {
        showStatusLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("content", etInput.getText().toString());
        map.put("fileType", SEND_TYPE);
        if (SEND_TYPE == 1)
            map.put("pic", sendImgList);
        else
            map.put("video", sendVideoUrl);
        map.put("time", TimeUtil.getNow());
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().UserVisitpublish(map, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int code, Object data, int extra) {
                if (null != data) {
                    dismissLoading();
                    Result mLoginResultBean = (Result) data;
                    ToastUtils.showToastCenter(mLoginResultBean.getReason());
                    if (mLoginResultBean.isOK()) {
                        finish();
                    }
                }
            }

            @Override
            public void onRequestEnd(int code, Object data) {
            }
        });
    }
}
