/*
 * Draws five stars and keeps a mark from 0 to 5. setMark clamps and redraws without telling the
 * listener; a finished tap turns its x position into a whole mark from 1 to 5, sets it, then
 * reports it. Drawing lights the first round(mark) stars, so a mark of 2.5 set from code lights
 * three.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars in a row; a tap on the n-th star gives the mark n and lights the stars up to it.
 */
public class Star extends View {
    private static final int COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMark;
    private OnStarChangeListener mListener;

    public interface OnStarChangeListener {
        void onStarChange(Float mark);
    }

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMark(Float mark) {
        // The clamp keeps the mark inside 0..5, e.g. 7 becomes 5 and -1 becomes 0.
        mMark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    public void setStarChangeLister(OnStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift counts, and zero width is skipped so the division below cannot divide by
        // zero.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Star index from x: width 500 and x 230 give ceil(2.3) = 3; x 0 gives 0, raised to 1.
            float mark = Math.max(1, Math.min(COUNT, (float) Math.ceil(event.getX() * COUNT / getWidth())));
            setMark(mark);
            if (mListener != null) {
                mListener.onStarChange(mark);
            }
        }
        // Consuming every event, the down included, is what makes the up reach this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // The star's radius is 90% of half the smaller of cell width and height, so each star fits
        // its cell with a gap.
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < COUNT; i++) {
            mPaint.setColor(i < Math.round(mMark) ? Color.rgb(0xFF, 0xB3, 0x00) : Color.rgb(0xDD, 0xDD, 0xDD));
            Path star = new Path();
            // Ten points at 36° steps starting straight up, alternating outer radius r and inner
            // 0.45r, trace the five-pointed outline.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float len = k % 2 == 0 ? r : r * 0.45f;
                float x = cell * i + cell / 2 + (float) (len * Math.cos(a));
                float y = getHeight() / 2f + (float) (len * Math.sin(a));
                if (k == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            canvas.drawPath(star, mPaint);
        }
    }
}
