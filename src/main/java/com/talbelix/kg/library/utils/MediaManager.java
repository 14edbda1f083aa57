package com.talbelix.kg.library.utils;

import android.media.MediaPlayer;

/**
 * Holds the one audio player of the app, released whenever an activity pauses.
 */
public class MediaManager {
    private static MediaPlayer mediaPlayer;

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
