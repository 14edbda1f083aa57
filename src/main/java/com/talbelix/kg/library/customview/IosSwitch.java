/*
 * Draws a two-state switch whose state lives in mOn. A tap goes through performClick, which flips
 * the state and redraws, then calls the listener with the new value; setOn only stores and
 * redraws. The size defaults to 50 by 30 dp unless the parent's specs say otherwise.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob; a tap flips it and reports the new
 * state. setOn changes the state without reporting.
 */
public class IosSwitch extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mOn;
    private OnSwitchStateChangeListener mListener;

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    public IosSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view take taps so View's click handling reaches performClick.
        setClickable(true);
    }

    public void setOn(boolean on) {
        mOn = on;
        invalidate();
    }

    public boolean isOn() {
        return mOn;
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The state changes before the listener runs, so isOn() inside the callback already
        // returns the new value.
        setOn(!mOn);
        if (mListener != null) {
            mListener.onSwitchStateChange(mOn);
        }
        // The base call still runs any OnClickListener set on the view.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default unless the spec is EXACTLY or an AT_MOST limit is smaller;
        // at density 2 the default is 100 by 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height gives the track fully round ends and sets how far the knob's centre sits
        // from either end.
        float r = h / 2f;
        mPaint.setColor(mOn ? Color.rgb(0x4C, 0xD9, 0x64) : Color.rgb(0xDD, 0xDD, 0xDD));
        canvas.drawRoundRect(0, 0, w, h, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob's centre sits r from the nearer end, left when off and right when on; with
        // height 60, r is 30 and the knob's radius 25.5, leaving a band of track colour around it.
        canvas.drawCircle(mOn ? w - r : r, r, r * 0.85f, mPaint);
    }
}
