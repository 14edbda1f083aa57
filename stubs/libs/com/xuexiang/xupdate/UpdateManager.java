// Stand-in for library XUpdate (com.xuexiang.xupdate): not served by the registry.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a file over HTTP into the APK cache directory, on a background thread. */
public class UpdateManager {
    private final String apkCacheDir;

    private UpdateManager(Builder builder) {
        this.apkCacheDir = builder.apkCacheDir;
    }

    /** Saves url under its last path segment in the cache directory, reporting on the main thread. */
    public void download(final String url, final OnFileDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
                    final long total = connection.getContentLength();
                    File dir = new File(apkCacheDir);
                    dir.mkdirs();
                    String name = Uri.parse(url).getLastPathSegment();
                    final File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Reported once per whole percent, and only when the size is known.
                            if (total > 0 && done * 100 / total != lastPercent) {
                                lastPercent = (int) (done * 100 / total);
                                final float progress = done / (float) total;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted(file);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                } finally {
                    if (connection != null) connection.disconnect();
                }
            }
        }).start();
    }

    public static class Builder {
        private String apkCacheDir;

        /**
         * The context is ignored in this stub, unlike XUpdate's own builder, which keeps it.
         */
        Builder(Context context) {
        }

        /** The directory the downloaded file is written to. */
        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
