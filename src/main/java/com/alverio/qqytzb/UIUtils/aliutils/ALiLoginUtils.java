package com.alverio.qqytzb.UIUtils.aliutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.ToastUtils;

/**
 * Hands the auth-info string the server signed to the Alipay sign-in; an authorised answer
 * (resultStatus 9000, result code 200) goes to the listener on the main thread, any other is
 * toasted as a failure.
 */
public class ALiLoginUtils {
    private final Activity mActivity;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public ALiLoginUtils(Activity activity) {
        mActivity = activity;
    }

    public void Login(final String authInfo, final OnAuthAliInfoListener listener) {
        // Alipay's auth call blocks until the user leaves its screen.
        CacheThreadPool.getInstance().getExecutor().execute(() -> {
            AuthResult result = new AuthResult(new AuthTask(mActivity).authV2(authInfo, true));
            mMain.post(() -> {
                if ("9000".equals(result.getResultStatus()) && "200".equals(result.getResultCode())) {
                    listener.AliInfo(result);
                } else {
                    ToastUtils.showToastCenter("授权失败");
                }
            });
        });
    }

    public interface OnAuthAliInfoListener {
        void AliInfo(AuthResult authResult);
    }
}
