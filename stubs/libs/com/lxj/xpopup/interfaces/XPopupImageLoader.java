// Stand-in for library XPopup (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

/** Loads the image at position (its source is url) into imageView. */
public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
