package com.alverio.qqytzb.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Push: the device's alias is dropped at log-out, so no more pushes reach the old user here.
 */
public class JpushUtils {

    public static void unBindAlias(Context context) {
        JPushInterface.deleteAlias(context, 0);
    }
}
