/*
 * A check box that adds nothing to AppCompatCheckBox; both constructors pass straight through, so
 * it acts and styles as the base class.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's tick box (agreements, selections).
 */
public class AutoCheckbox extends AppCompatCheckBox {

    public AutoCheckbox(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML; the attributes go to the base class unchanged.
     */
    public AutoCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
