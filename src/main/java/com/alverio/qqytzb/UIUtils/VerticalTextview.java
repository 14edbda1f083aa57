/*
 * One Runnable on a main-looper Handler shows the next text and posts itself again after
 * mStillTime, so the list cycles until stopAutoScroll removes it. setText(int, float, int) must
 * run before any text is set, since it installs the view factory that builds the lines.
 * setTextList and startAutoScroll both cancel the pending post before running a step at once,
 * which keeps a single loop going.
 */
package com.alverio.qqytzb.UIUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * A one-line ticker: shows the texts of its list in turn, each for the still time, the next one
 * sliding up from below.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final ArrayList<String> mTexts = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mPadding;
    private float mTextSize;
    private int mTextColor;
    private long mStillTime = 3000;
    /**
     * Starts at -1 so the first step shows index 0; with three texts the index runs 0, 1, 2, 0,
     * and so on.
     */
    private int mIndex = -1;
    private boolean mScrolling;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With no texts the loop keeps posting but changes nothing.
            if (!mTexts.isEmpty()) {
                mIndex = (mIndex + 1) % mTexts.size();
                setText(mTexts.get(mIndex));
            }
            // Read on each repost, so a new still time applies from the next step.
            mHandler.postDelayed(this, mStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The padding (px), text size (sp) and colour of the lines; called once, before the texts. */
    public void setText(int padding, float textSize, int textColor) {
        mPadding = padding;
        mTextSize = textSize;
        mTextColor = textColor;
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(mTextColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        return t;
    }

    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    public void setAnimTime(long time) {
        // The incoming line slides up from one own height below to its place, and the outgoing one
        // from its place to one height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(time);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(time);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Replaces the texts and shows the first of them at once. */
    public void setTextList(ArrayList<String> texts) {
        mTexts.clear();
        mTexts.addAll(texts);
        mIndex = -1;
        // When the ticker is not scrolling, the new texts wait for startAutoScroll.
        if (mScrolling) {
            mHandler.removeCallbacks(mNext);
            mNext.run();
        }
    }

    public void startAutoScroll() {
        mScrolling = true;
        mHandler.removeCallbacks(mNext);
        mNext.run();
    }

    public void stopAutoScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNext);
    }
}
