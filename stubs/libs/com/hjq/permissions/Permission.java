// Stand-in for library XXPermissions (com.hjq.permissions): not served by the registry.
package com.hjq.permissions;

import android.Manifest;

/** Names of the permissions the app asks for. */
public final class Permission {
    private Permission() {
    }

    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
}
