/*
 * Renders a rich-text string into a TextView through RichText, setting up its cache directory on
 * each call.
 */
package com.alverio.qqytzb.UIUtils;

import android.content.Context;
import android.widget.TextView;

import com.zzhoujay.richtext.RichText;

public class AppUtils {  //高级富文本
    public static void rich(String s, Context context, TextView text) {
            RichText.initCacheDir(context);
            RichText.from(s).into(text);

    }
}
