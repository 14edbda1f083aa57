// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by the registry.
package com.shuyu.gsyvideoplayer.utils;

/** Turns the screen with the device while a video plays. */
public class OrientationUtils {
    /** This stand-in never turns the screen, so the switch changes nothing. */
    public void setEnable(boolean enable) {
    }
}
