// Stand-in for library SuperTextView (com.coorchice.library): not served by the registry.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose background is a shape whose fill and border colour can be changed. */
public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the background with color; a shape background from the layout keeps its corners. */
    public SuperTextView setSolid(int color) {
        shape().setColor(color);
        return this;
    }

    /** Draws a 1dp border in color around the background shape. */
    public SuperTextView setStrokeColor(int color) {
        shape().setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
        return this;
    }

    private GradientDrawable shape() {
        Drawable bg = getBackground();
        if (bg instanceof GradientDrawable) {
            return (GradientDrawable) bg.mutate();
        }
        GradientDrawable shape = new GradientDrawable();
        setBackground(shape);
        return shape;
    }
}
