/*
 * Keeps one process-wide uploader that puts local files into an OSS bucket, signing with temporary
 * STS credentials. initOss must run before uploadFile. uploadFile starts an asynchronous put and
 * keeps it in a static task so CacelOss can stop it. Progress, success and failure arrive on SDK
 * threads and are posted to the main looper, where the current mOnUploadFile, if any, is called.
 */
package com.talbelix.kg.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads files to Aliyun OSS with the temporary credentials the server hands out (OSSFileUpload).
 * An upload runs in the background; the listener set last hears how it ends, on the main thread
 * (the callers touch their screens from it, and set the listener just after starting the upload).
 */
public class AliYunOssUploadOrDownFileConfig {
    /** The storage's address: the "oss.endpoint" setting, else Aliyun's. */
    public static final String ENDPOINT_SETTING = "oss.endpoint";
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";

    private static AliYunOssUploadOrDownFileConfig instance;
    /**
     * Only the latest upload is kept: each uploadFile replaces it, so CacelOss cannot reach
     * earlier uploads that are still running.
     */
    private static OSSAsyncTask<PutObjectResult> task;
    private final Context mContext;
    private OSS mOss;
    private OnUploadFile mOnUploadFile;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private AliYunOssUploadOrDownFileConfig(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The first caller's context creates the instance; contexts passed later are ignored.
     */
    public static synchronized AliYunOssUploadOrDownFileConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AliYunOssUploadOrDownFileConfig(context);
        }
        return instance;
    }

    /**
     * Each call replaces the client, so new credentials apply to uploads started afterwards.
     */
    public void initOss(String accessKeyId, String accessKeySecret, String securityToken) {
        // A system property named by ENDPOINT_SETTING overrides the default endpoint.
        mOss = new OSSClient(mContext, System.getProperty(ENDPOINT_SETTING, ENDPOINT),
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
    }

    public void uploadFile(String bucketName, final String objectKey, String localFilePath) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, localFilePath);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            mMain.post(() -> {
                if (mOnUploadFile != null && totalSize > 0) {
                    // Whole percent, rounded down: 1536 of 2048 bytes gives 153600 / 2048 = 75.
                    // The totalSize check avoids dividing by zero.
                    mOnUploadFile.onUploadFileProgress((int) (currentSize * 100 / totalSize));
                }
            });
        });
        task = mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mMain.post(() -> {
                    // The listener is read when the posted task runs, not when the upload started,
                    // so a listener set just after uploadFile is the one called.
                    if (mOnUploadFile != null) {
                        mOnUploadFile.onUploadFileSuccess(objectKey);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mMain.post(() -> {
                    if (mOnUploadFile != null) {
                        // Server errors pass on the raw server message. Client errors get a fixed
                        // prefix plus the exception message, or the prefix alone when there is no
                        // client exception.
                        mOnUploadFile.onUploadFileFailed(serviceException != null ? serviceException.getRawMessage()
                                : "上传失败: " + (clientException != null ? clientException.getMessage() : ""));
                    }
                });
            }
        });
    }

    public void setOnUploadFile(OnUploadFile onUploadFile) {
        mOnUploadFile = onUploadFile;
    }

    /** Cancels the upload running now. */
    public static void CacelOss() {
        if (task != null) {
            task.cancel();
        }
    }

    public interface OnUploadFile {
        void onUploadFileSuccess(String file);

        void onUploadFileFailed(String file);

        void onUploadFileProgress(int uploadProgress);
    }
}
