// Stand-in for library JPush (cn.jpush.android): not served by the registry; push is not rebuilt.
package cn.jpush.android.helper;

import android.util.Log;

/** The SDK's log helper: writes to the Android log. */
public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
