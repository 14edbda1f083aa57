// Stand-in for library XXPermissions (com.hjq.permissions): not served by the registry.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** granted holds the permissions held; all is true when every requested one is held. */
    void hasPermission(List<String> granted, boolean all);

    /** denied holds the permissions not held; quick is true when no prompt was shown for them. */
    void noPermission(List<String> denied, boolean quick);
}
