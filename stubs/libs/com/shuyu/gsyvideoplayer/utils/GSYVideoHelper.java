// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by the registry; a video renderer, so no picture is drawn.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays list items' videos in one shared player, small or full screen. Only the player and the
 * options are taken here; nothing is played through the helper.
 */
public class GSYVideoHelper {
    private final StandardGSYVideoPlayer player;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.player = player;
    }

    /** The options shape the small and full-screen windows, which this stand-in never opens. */
    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    /** How the helper's player shows: bars, locks, animation, caching and its event callback. */
    public static class GSYVideoHelperBuilder {
        public GSYVideoHelperBuilder setHideActionBar(boolean hideActionBar) {
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean needLockFull) {
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            return this;
        }

        public GSYVideoHelperBuilder setAutoFullWithSize(boolean autoFullWithSize) {
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean showFullAnimation) {
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean lockLand) {
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
            return this;
        }
    }
}
