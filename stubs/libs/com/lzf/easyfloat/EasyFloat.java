// Stand-in for library EasyFloat (com.lzf.easyfloat): not served by the registry; a system overlay, so nothing is put on screen.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

/**
 * The app's floating window. show() makes its view from the layout and hands it to the caller to
 * fill; the view is not added to any window, so there is nothing for dismissAppFloat() to remove.
 */
public final class EasyFloat {
    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismissAppFloat() {
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /** The window is never dragged here, so the side changes nothing. */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        /** The window is never on screen here, so the pattern changes nothing. */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        /** The window is never on screen here, so the filtered screens change nothing. */
        public Builder setFilter(Class<?>... classes) {
            return this;
        }

        public void show() {
            View view = LayoutInflater.from(activity).inflate(layoutId, null, false);
            if (invokeView != null) invokeView.invoke(view);
        }
    }
}
