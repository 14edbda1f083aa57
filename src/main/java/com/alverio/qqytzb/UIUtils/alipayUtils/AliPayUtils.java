package com.alverio.qqytzb.UIUtils.alipayUtils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.talbelix.kg.library.utils.CacheThreadPool;

/**
 * Hands the order string that the server signed to Alipay; the answer comes back through
 * Alihandler.
 */
public class AliPayUtils {

    public static void AliPay(final String orderInfo, final Activity activity, Alihandler.AliPayResultListener listener) {
        final Alihandler handler = new Alihandler(listener);
        // Alipay's pay call blocks until the user leaves its screen.
        CacheThreadPool.getInstance().getExecutor().execute(() ->
                handler.obtainMessage(0, new PayTask(activity).payV2(orderInfo, true)).sendToTarget());
    }
}
