/*
 * A bottom dialog that offers an app update. It shows a message, passes clicks on its update
 * button to a listener the caller supplies, and can download and install an APK. uploadApk starts
 * an XUpdate download into the external Downloads folder. While the download runs, the button is
 * hidden and a progress bar is shown; on completion or error the button comes back. The download
 * callbacks touch the bound views directly, so binding in the constructor must come before any
 * download.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.talbelix.kg.library.utils.ToastUtils;

import java.io.File;

public class UpdateVersionDialog extends Dialog {

    @BindView(R.id.Tv_msg)
    TextView mTvMsg;
    @BindView(R.id.Tv_Update)
    SuperTextView mTvUpdate;
    @BindView(R.id.Pb)
    ProgressBar mPb;
    private View customView;
    Context mContext;
    String url = "";
    /**
     * Computed once when the dialog is created: the external storage root plus the standard
     * Downloads folder name, used as the APK cache directory.
     */
    String dirPath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+Environment.DIRECTORY_DOWNLOADS;

    public UpdateVersionDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        customView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_update_version, null);
        // Binding happens here, so setMsg works before show(); mTvMsg is non-null only after this
        // line.
        ButterKnife.bind(this, customView);
        setView();
    }

    OnBtnClickListener mOnBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        mOnBtnClickListener = onBtnClickListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMsg(String Msg) {
        mTvMsg.setText(Msg);
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick(R.id.Tv_Update)
    public void onViewClicked() {
        // Clicks do nothing until a listener is set; the dialog never starts a download on its
        // own.
        if (mOnBtnClickListener != null)
            mOnBtnClickListener.OnBtnClick();
    }

    public void uploadApk(String apkUrl) {
        if (mContext == null) {
            return;
        }
        XUpdate.newBuild(mContext)
                .apkCacheDir(dirPath)// 设置下载缓存的根目录
                .build().download(apkUrl, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                mTvUpdate.setVisibility(View.GONE);
                mPb.setVisibility(View.VISIBLE);
                Log.d("下载", "onStart()");
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onProgress(float progress, long total) {
                mTvUpdate.setVisibility(View.GONE);
                mPb.setVisibility(View.VISIBLE);
                String proStr= String.format("%.2f", progress);
                // progress is scaled by 100 and later rounded up: 0.456 gives 45.6, which becomes
                // 46 on the bar after the string round-trip and Math.ceil.
                float pro  = progress*100;
                Log.d("下载", "onProgress() "+progress+" "+proStr+" "+(int) pro+" "+total);
                // The animated overload is used only above API 24; API 24 itself takes the plain
                // setter.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N){
                    mPb.setProgress((int) Math.ceil(Double.parseDouble(pro+"")),true);
                }else {
                    mPb.setProgress((int) Math.ceil(Double.parseDouble(pro+"")));
                }
            }

            @Override
            public boolean onCompleted(File file) {
                // Passes the downloaded file to the XUpdate installer first, then brings the
                // update button back in place of the bar.
                _XUpdate.startInstallApk(mContext, FileUtils.getFileByPath(file.getPath()));
                Log.d("下载", "onCompleted() "+file.getPath());
                mTvUpdate.setVisibility(View.VISIBLE);
                mPb.setVisibility(View.GONE);
                return false;
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToastCenter("文件下载失败...");
                Log.d("下载", "onError() "+throwable.getMessage());
                mTvUpdate.setVisibility(View.VISIBLE);
                // Resets the bar to zero so that a later download starts from an empty bar.
                mPb.setProgress(0);
                mPb.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Implemented by the caller to react to clicks on the update button.
     */
    public interface OnBtnClickListener {
        void OnBtnClick();
    }
}
