// Stand-in for library CountDownTimerSupport (com.dyhdyh.support.countdowntimer): not served by the registry.
package com.dyhdyh.support.countdowntimer;

public interface OnCountDownTimerListener {
    /** Called once per interval, on the main thread, with the time left. */
    void onTick(long millisUntilFinished);

    /** Called when the time has run out (not after stop()). */
    void onFinish();
}
