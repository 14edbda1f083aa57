/*
 * Extends the standard player with a round overlay button in the bottom-right corner and a
 * once-a-second position report. Starting or resuming playback schedules a tick on a main-thread
 * handler; each tick reports the position and reschedules itself only while the player is playing,
 * so a pause ends the loop until the next start or resume. Detaching removes any pending tick.
 */
package com.talbelix.kg.library.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The replay player: a related-goods button over the picture, and the play position reported in
 * whole seconds once a second while it plays.
 */
public class SampleVideo extends StandardGSYVideoPlayer {
    private static final long PROGRESS_INTERVAL = 1000L;

    /**
     * Main looper, so ticks and listener calls run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ImageView mImgRelationGoods;
    private OnProgressListener mOnProgressListener;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting is what ends the loop once playback pauses or stops.
            if (!isPlaying()) {
                return;
            }
            if (mOnProgressListener != null) {
                // Milliseconds become whole seconds by integer division: 65400 ms gives "65". This
                // call always passes false for manualDrag.
                mOnProgressListener.OnListener(false, String.valueOf(getCurrentPositionWhenPlaying() / 1000));
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public SampleVideo(Context context) {
        this(context, null);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A 44 dp button, e.g. 132 px at density 3; the 16 dp margins keep it off the corner.
        int size = Math.round(44 * density);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xFFE8B84A);
        mImgRelationGoods = new ImageView(context);
        mImgRelationGoods.setImageDrawable(shape);
        // The three-argument LayoutParams is FrameLayout's, so the gravity pins the button to the
        // bottom-right.
        LayoutParams params = new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, Math.round(16 * density), Math.round(16 * density));
        addView(mImgRelationGoods, params);
    }

    /** The button that opens the goods related to this replay. */
    public View getImgRelationGoods() {
        return mImgRelationGoods;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        mOnProgressListener = onProgressListener;
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // restartProgress posts a tick only if isPlaying() is already true at this point.
        restartProgress();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        restartProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending tick keeps the handler from calling into a detached player.
        mHandler.removeCallbacks(mProgressTick);
        super.onDetachedFromWindow();
    }

    private void restartProgress() {
        // Removing first keeps at most one tick queued, even after repeated start or resume calls.
        mHandler.removeCallbacks(mProgressTick);
        if (isPlaying()) {
            mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL);
        }
    }

    /**
     * Told the play position in seconds; manualDrag is true when the user moved it by hand, which
     * this player has no control for.
     */
    public interface OnProgressListener {
        void OnListener(boolean manualDrag, String currentPosition);
    }
}
