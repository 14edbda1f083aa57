// Stand-in for library XUpdate (com.xuexiang.xupdate): not served by the registry.
package com.xuexiang.xupdate.service;

import java.io.File;

/** Download callbacks, all on the main thread. */
public interface OnFileDownloadListener {
    void onStart();

    /** progress is the fraction done, 0..1; total is the file size in bytes. */
    void onProgress(float progress, long total);

    /** The file is complete; the return value is not used by this stand-in. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
