// Stand-in for library XPopup (com.lxj.xpopup): not served by the registry.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saving a picture to the device's album. */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    /**
     * Saves the bitmap as a PNG in the shared Pictures folder, tells the media scanner, and toasts
     * whether it worked.
     */
    public static void saveBmpToAlbum(Context context, Bitmap bitmap) {
        boolean saved = false;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + ".png");
        if (bitmap != null && (dir.isDirectory() || dir.mkdirs())) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            }
        }
        if (saved) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        }
        Toast.makeText(context, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
