// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by the registry; a video renderer, so no picture is drawn.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * A player view that keeps the URL it was given and whether it plays, pauses or stands still,
 * with a play clock that runs while it plays. It shows its thumbnail and a back button; a tap on
 * the view starts, pauses or resumes. Nothing is decoded, so the duration is unknown (0).
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;

    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private String url;
    private int state = NORMAL;
    private long playedMillis;
    private long playingSince;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == PLAYING) onVideoPause();
                else if (state == PAUSED) onVideoResume();
                else startPlayLogic();
            }
        });
    }

    /** Takes a new source and stands still at its start. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        state = NORMAL;
        playedMillis = 0;
        return true;
    }

    /** Plays the source given to setUp from its start. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        playedMillis = 0;
        playingSince = SystemClock.uptimeMillis();
        state = PLAYING;
    }

    public void onVideoPause() {
        if (state != PLAYING) return;
        playedMillis += SystemClock.uptimeMillis() - playingSince;
        state = PAUSED;
    }

    public void onVideoResume() {
        if (state != PAUSED) return;
        playingSince = SystemClock.uptimeMillis();
        state = PLAYING;
    }

    /** Stops playing and goes back to the start; the source is kept. */
    public void release() {
        state = NORMAL;
        playedMillis = 0;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public int getCurrentPositionWhenPlaying() {
        long played = state == PLAYING ? playedMillis + SystemClock.uptimeMillis() - playingSince : playedMillis;
        return (int) played;
    }

    public int getDuration() {
        return 0;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /** Shows this view in place of the picture. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** This stand-in has no screen lock, so the listener is never called. */
    public void setLockClickListener(LockClickListener lockClickListener) {
    }
}
