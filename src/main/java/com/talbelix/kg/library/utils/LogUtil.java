/*
 * Wraps android.util.Log with a public on/off switch per level and a tag built from the caller's
 * stack frame. Most methods call generateTag, which depends on being called directly from one of
 * the public log methods. e(String, String) takes an explicit tag, and e(Context, String) tags
 * with the package of the foreground task's top activity. Setting a show flag to false silences
 * that level for every caller.
 */
package com.talbelix.kg.library.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    public static boolean showV = true;
    public static boolean showD = true;
    public static boolean showI = true;
    public static boolean showW = true;
    public static boolean showE = true;
    public static boolean showWTF = true;
    public static String tagPrefix = "";


    private static String generateTag() {
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        String tag = element.getClassName();
        tag = String.format("%s.%s(L:%d)", new Object[]{tag.substring(tag.lastIndexOf(".") + 1), element.getMethodName(), element.getLineNumber()});
        tag = (TextUtils.isEmpty(tagPrefix) ? "" : tagPrefix + ":") + tag;
        return tag;
    }

    /**
     * 获取当前前台应用包名
     */
    public static String getAppPackageName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Takes the top activity of the single most recent running task; an empty task list would
        // throw at get(0). The package name is also logged under the "kgdev" tag.
        ActivityManager.RunningTaskInfo info = manager.getRunningTasks(1).get(0);
        ComponentName cn = info.topActivity;
        Log.d("kgdev", "当前应用:" + cn.getPackageName());
        return cn.getPackageName();
    }


    public static void v(String msg) {
        if (showV)
            Log.v(generateTag(), msg);
    }


    public static void v(String msg, Throwable tr) {
        if (showV)
            Log.v(generateTag(), msg, tr);
    }

    /**
     * 测试用log
     */
    public static void d(String msg) {
        if(showD){
            Log.d(generateTag(), msg);
        }
    }

    public static void d(String msg, Throwable tr) {
        if(showD){
            Log.d(generateTag(), msg, tr);
        }
    }

    /**
     * A call with two strings resolves here rather than to e(msg, Throwable), so the first
     * argument is taken as the tag.
     */
    public static void e(String tag,String msg) {
        // Gated by showE and written at error level under the caller's tag.
        if(showE){
            Log.e(tag, msg);
        }
    }

    public static void i(String msg) {
        if(showI){
            Log.i(generateTag(), msg);
        }
    }

    public static void i(String msg, Throwable tr) {
        if(showI){
            Log.i(generateTag(), msg, tr);
        }
    }

    public static void w(String msg) {
        if(showW){
            Log.w(generateTag(), msg);
        }
    }

    public static void w(String msg, Throwable tr) {
        if(showW){
            Log.w(generateTag(), msg, tr);
        }
    }

    public static void e(String msg) {
        if(showE){
            Log.e(generateTag(), msg);
        }
    }
    /**
     * Every call costs an ActivityManager query and an extra debug log line to build the tag.
     */
    public static void e(Context context,String msg) {
        if(showE){
            Log.e(getAppPackageName(context), msg);
        }
    }

    public static void e(String msg, Throwable tr) {
        if(showE){
            Log.e(generateTag(), msg, tr);
        }
    }

    public static void wtf(String msg) {
        if(showWTF){
            Log.wtf(generateTag(), msg);
        }
    }

    public static void wtf(String msg, Throwable tr) {
        if(showWTF){
            Log.wtf(generateTag(), msg, tr);
        }
    }
}
