/*
 * Provides three independent switches for the status-bar text colour. Each returns false when its
 * system's hook is absent, so callers can try one and fall back to another. The two vendor
 * switches reach hidden window APIs by reflection and treat any exception as unsupported. The
 * stock switch uses the system UI flag from Android 6.0.
 */
package com.talbelix.kg.library.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Dark status-bar text on stock Android and on the two vendor systems that have their own switch.
 * Each call answers whether it took effect.
 */
public class RomUtils {

    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object passed to getInt is ignored.
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Method set = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags(value, mask) changes only the bits in the mask: passing the flag sets
            // dark text, and passing 0 clears it.
            set.invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // Below Android 6.0 the light status-bar flag does not exist, so this reports failure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Keeps the other visibility bits and only sets or clears the light flag.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field flag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            // Both fields are hidden, so access must be opened before reading or writing them.
            flag.setAccessible(true);
            flags.setAccessible(true);
            int bit = flag.getInt(null);
            int value = flags.getInt(lp);
            flags.setInt(lp, dark ? value | bit : value & ~bit);
            // The edited attributes are applied back to the window so the change shows.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
