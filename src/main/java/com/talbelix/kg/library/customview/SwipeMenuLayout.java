/*
 * Lays its children side by side: the content takes the layout's own width and each menu child
 * follows at its natural width, so the menu starts out of view and is revealed by scrolling the
 * layout's content by up to the summed menu width. Touch handling tells a tap from a horizontal
 * drag, tracks drags with scrollTo clamped to 0..mMenuWidth, and on release starts a Scroller
 * whose steps computeScroll applies frame by frame. mMenuWidth is set in onMeasure, so dragging
 * and settling rely on a measure pass having run.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose other children form a menu hidden to its
 * right: a drag to the left reveals the menu, a drag to the right or a tap on the content hides
 * it again. On release it settles fully open or fully closed.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * How far a finger must move before the gesture counts as a drag, scaled for the screen.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;
    private boolean mSwipeEnable = true;
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        // Turning swipe off also snaps an open menu shut, aborting a running settle first so
        // computeScroll cannot move it back.
        if (!swipeEnable) {
            mScroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The content is measured against the layout's own spec, and its height then fixes the
        // row's height.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus take their natural width but are forced to the content's height; two 80 px
            // buttons give mMenuWidth 160.
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += menu.getMeasuredWidth();
        }
        // Only the content's width counts toward the layout's width; the menu lies outside it.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content fills the measured width and each menu child starts where the last
            // ended: width 1000 puts a 160 px menu at 1000..1160.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture resets the start point and the drag flag, which both handlers read
                // later.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A tap on the content while the menu is open only closes the menu.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // Intercepts only a move past the slop that is more horizontal than vertical, so
                // vertical moves stay with the children and the enclosing list.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    // mLastX restarts here so the first drag step in onTouchEvent is measured from
                    // this point, not from the down.
                    mLastX = ev.getX();
                    // Keeps an enclosing scroller from taking the gesture once the row owns it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Claiming the down is needed to receive the rest of the gesture when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left raises scrollX: from 40, with mLastX 300 and x 280, x
                    // becomes 60; the clamp then keeps it within 0..mMenuWidth.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                }
                // Updated on every move, dragging or not, so a drag starts from the latest point
                // without a jump.
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens only after a real drag past half the menu: with 160 px, 81 opens and 80
                // closes. A tap, including the intercepted tap on an open menu's content, settles
                // shut.
                settle(mDragging && getScrollX() > mMenuWidth / 2);
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void settle(boolean open) {
        int target = open ? mMenuWidth : 0;
        // Starts from wherever the drag stopped, so a half-open menu slides the rest of the way
        // over the Scroller's default duration.
        mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; each frame applies the current
        // step and invalidates to ask for the next one.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
