package com.alverio.qqytzb.UIUtils.alipayUtils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;

/**
 * Turns Alipay's answer into a callback on the main thread: 1 when the payment was made
 * (resultStatus 9000), 0 otherwise.
 */
public class Alihandler extends Handler {
    private final AliPayResultListener mListener;

    public Alihandler(AliPayResultListener listener) {
        super(Looper.getMainLooper());
        mListener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        Map<String, String> result = (Map<String, String>) msg.obj;
        if (mListener != null) {
            mListener.AliPayResult("9000".equals(result.get("resultStatus")) ? 1 : 0);
        }
    }

    public interface AliPayResultListener {
        void AliPayResult(int resultStatus);
    }
}
