package com.talbelix.kg.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talbelix.kg.library.utils.GlideUtils;

/**
 * A row of round avatars, each one partly over the one before it. setCount sets how many are
 * already placed, so setCount(0) after removeAllViews starts the row again.
 */
public class IconView extends FrameLayout {
    private final int mSize;
    private final int mStep;
    private int mCount;

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mSize = (int) (24 * density);
        mStep = (int) (16 * density);
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setImg(String url) {
        ImageView icon = new ImageView(getContext());
        LayoutParams params = new LayoutParams(mSize, mSize);
        params.leftMargin = mCount * mStep;
        addView(icon, params);
        GlideUtils.setCircleImg(getContext(), url, icon);
        mCount++;
    }
}
