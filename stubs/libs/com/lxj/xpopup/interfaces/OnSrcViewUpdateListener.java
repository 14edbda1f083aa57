// Stand-in for library XPopup (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Told which picture the viewer shows now, so it can name the thumbnail it belongs to. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
