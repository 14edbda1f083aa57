// Stand-in for library PictureSelector 2.x (com.luck.picture): not served by the registry.
package com.luck.picture.lib.entity;

/** One picked file. The stand-in neither crops nor compresses: both paths are the file's own. */
public class LocalMedia {
    private String path;
    private int mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, int mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return false;
    }

    public long getDuration() {
        return 0;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return mimeType == 1 ? "image/jpeg" : mimeType == 2 ? "video/mp4" : "audio/mpeg";
    }
}
