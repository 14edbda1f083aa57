/*
 * Shows a short toast centred on screen, built on the context from Utils.getContext, so no
 * activity is needed.
 */
package com.talbelix.kg.library.utils;

import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void showToastCenter(String msg) {
        Toast toast = Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
