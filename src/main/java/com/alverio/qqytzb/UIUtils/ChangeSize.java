/*
 * Converts a size in points to pixels by letting a throwaway TextView apply the display metrics,
 * then truncating the pixel size to an int.
 */
package com.alverio.qqytzb.UIUtils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class ChangeSize {
    public static int  getSize(Context context,int size){
        int sizes = 0;
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PT,size);
        sizes = (int)textView.getTextSize();
        return sizes ;
    }
}
