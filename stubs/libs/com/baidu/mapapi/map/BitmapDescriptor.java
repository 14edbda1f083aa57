// Stand-in for library Baidu Map SDK (com.baidu.mapapi): not served by the registry; a map renderer with a key, so no map is drawn.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker icon as a bitmap. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
