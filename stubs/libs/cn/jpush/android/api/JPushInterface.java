// Stand-in for library JPush (cn.jpush.android): not served by the registry; push is not rebuilt.
package cn.jpush.android.api;

import android.content.Context;

/** No push service runs in this build, so no alias is ever bound and there is nothing to drop. */
public final class JPushInterface {
    private JPushInterface() {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
