// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by the registry.
package com.shuyu.gsyvideoplayer.utils;

/** How every player scales its picture. */
public class GSYVideoType {
    /** No picture is drawn by this stand-in, so the type changes nothing. */
    public static void setShowType(int type) {
    }
}
