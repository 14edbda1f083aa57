// Stand-in for library SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by the registry.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one scrolling child. Pulling down while the child is at its top refreshes; pulling up
 * while it is at its end loads more. The state stays Refreshing or Loading until the caller
 * finishes it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = true;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public RefreshState getState() {
        return state;
    }

    public boolean autoRefresh() {
        return start(RefreshState.Refreshing);
    }

    public void finishRefresh() {
        // The state goes back at once in this stub, with no closing animation of a header.
        if (state == RefreshState.Refreshing) state = RefreshState.None;
    }

    public void finishLoadMore() {
        if (state == RefreshState.Loading) state = RefreshState.None;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            float pulled = ev.getY() - downY;
            View content = getChildAt(0);
            float slop = getResources().getDisplayMetrics().density * 48;
            // In this stub nothing is drawn or moved while pulling, and only a release more than
            // 48dp from the press starts anything; the library instead drags a visible header or
            // footer with the finger.
            if (pulled > slop && !content.canScrollVertically(-1)) {
                start(RefreshState.Refreshing);
            } else if (-pulled > slop && enableLoadMore && !content.canScrollVertically(1)) {
                start(RefreshState.Loading);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean start(RefreshState next) {
        if (state != RefreshState.None || listener == null) return false;
        state = next;
        if (next == RefreshState.Refreshing) listener.onRefresh(this);
        else listener.onLoadMore(this);
        return true;
    }
}
