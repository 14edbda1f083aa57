// Stand-in for library XPopup (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * Makes an image viewer for a context, but ignores srcView, which XPopup animates from.
 */
public final class XPopup {
    private final Context context;

    private XPopup(Context context) {
        this.context = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                              OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
        return new ImageViewerPopupView(context, position, urls, listener, loader);
    }
}
