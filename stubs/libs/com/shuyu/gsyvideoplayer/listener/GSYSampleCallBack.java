// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by the registry.
package com.shuyu.gsyvideoplayer.listener;

/** Playback events of a player, each doing nothing unless overridden. */
public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitSmallWidget(String url, Object... objects) {
    }
}
