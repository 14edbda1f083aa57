// Stand-in for library StateLayout (com.fingdo.statelayout): not served by the registry.
package com.fingdo.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows either its own children (the content) or one state view: loading, or no network with a
 * tap-to-retry that calls OnViewRefreshListener.refreshClick().
 */
public class StateLayout extends FrameLayout {

    public interface OnViewRefreshListener {
        void refreshClick();

        /**
         * This stub never calls loginClick, because it has no login state view; only the
         * no-network view reports taps, through refreshClick.
         */
        void loginClick();
    }

    private View loadingView;
    private View noNetworkView;
    private boolean useAnimation;
    private OnViewRefreshListener refreshListener;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fades in whichever view becomes visible. */
    public void setUseAnimation(boolean useAnimation) {
        this.useAnimation = useAnimation;
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void showContentView() {
        show(null);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            LinearLayout box = stateBox();
            box.addView(new ProgressBar(getContext()));
            box.addView(label("加载中..."));
            loadingView = box;
            addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(loadingView);
    }

    public void showNoNetworkView() {
        if (noNetworkView == null) {
            LinearLayout box = stateBox();
            box.addView(label("网络连接失败，点击重试"));
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshListener != null) refreshListener.refreshClick();
                }
            });
            noNetworkView = box;
            addView(noNetworkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(noNetworkView);
    }

    /** state null shows the content children and hides the state views. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == noNetworkView;
            boolean visible = state == null ? !isState : child == state;
            boolean wasVisible = child.getVisibility() == VISIBLE;
            child.setVisibility(visible ? VISIBLE : GONE);
            if (visible && !wasVisible && useAnimation) {
                AlphaAnimation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(300);
                child.startAnimation(fade);
            }
        }
    }

    private LinearLayout stateBox() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setVisibility(GONE);
        return box;
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
