package com.talbelix.kg.library.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A tick box that only shows a state the code sets: it takes no taps itself, so a tap on it goes
 * to the row around it, which decides (select all, favourite).
 */
public class MyCheckBox extends AppCompatCheckBox {

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }
}
