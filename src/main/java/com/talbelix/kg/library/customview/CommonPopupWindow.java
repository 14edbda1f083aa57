/*
 * Builds popups through Builder. The builder holds the context and a content view, and create()
 * makes a new window that fills the screen width, wraps its content's height and closes on back or
 * an outside tap, then sets the view. Each create() call constructs a new window.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup as wide as the screen and as tall as its content; a tap outside closes it.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Private, so windows come only from Builder.create().
     */
    private CommonPopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the window take key events such as back, and with outside touch on, a tap
        // outside dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background is what lets older platform releases dismiss on outside taps;
        // transparent keeps it invisible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private final Context mContext;
        private View mView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(mContext);
            // Content is set after construction, so the size rules above apply to whatever view
            // was given.
            window.setContentView(mView);
            return window;
        }
    }
}
