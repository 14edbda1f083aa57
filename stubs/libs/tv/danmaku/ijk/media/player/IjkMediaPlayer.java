// Stand-in for library IJKPlayer (tv.danmaku.ijk.media.player): not served by the registry; no native player is run.
package tv.danmaku.ijk.media.player;

/** Only the option categories the GSY option models name. */
public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private IjkMediaPlayer() {
    }
}
