// Stand-in for library PictureSelector 2.x (com.luck.picture): not served by the registry.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** 1 image, 2 video, 3 audio, from a MIME type text. */
    public static int isPictureType(String pictureType) {
        if (pictureType == null || pictureType.startsWith("image")) return ofImage();
        return pictureType.startsWith("video") ? ofVideo() : ofAudio();
    }
}
