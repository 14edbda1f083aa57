// Stand-in for library CountDownTimerSupport (com.dyhdyh.support.countdowntimer): not served by the registry.
package com.dyhdyh.support.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main looper that can be paused and resumed. The first tick comes one interval
 * after start(); ticks go on until the time runs out or stop() is called.
 */
public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private long remaining;
    private long nextTickAt;
    private long pausedDelay;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= interval;
            if (remaining > 0) {
                // Scheduled before onTick, so a stop() or pause() from the listener cancels it.
                nextTickAt += interval;
                handler.postAtTime(this, nextTickAt);
                if (listener != null) listener.onTick(remaining);
            } else {
                running = false;
                if (listener != null) listener.onFinish();
            }
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts from the full time, dropping any run in progress. */
    public void start() {
        handler.removeCallbacks(tick);
        paused = false;
        remaining = millisInFuture;
        schedule(interval);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        running = false;
        paused = false;
    }

    /** Holds the timer, keeping the part of the current interval that has not elapsed. */
    public void pause() {
        if (!running) return;
        handler.removeCallbacks(tick);
        running = false;
        pausedDelay = Math.max(0, nextTickAt - SystemClock.uptimeMillis());
        paused = true;
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        schedule(pausedDelay);
    }

    private void schedule(long delay) {
        running = true;
        nextTickAt = SystemClock.uptimeMillis() + delay;
        handler.postAtTime(tick, nextTickAt);
    }
}
