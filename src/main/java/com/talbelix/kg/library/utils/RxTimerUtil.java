package com.talbelix.kg.library.utils;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;

public class RxTimerUtil {

    public interface IRxNext {
        void doNext(long number);
    }

    /**
     * A timer that calls next every period milliseconds, with the number of ticks so far, until it
     * is stopped. It starts only when start() is called.
     */
    public static CountDownTimerSupport CountDownTimer(long period, final IRxNext next) {
        CountDownTimerSupport timer = new CountDownTimerSupport(Long.MAX_VALUE / 2, period);
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            long number = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                next.doNext(number++);
            }

            @Override
            public void onFinish() {
            }
        });
        return timer;
    }

    /** Splits a duration into [hh, mm, ss], each two digits. */
    public static String[] getTime(long millis) {
        long s = millis / 1000;
        return new String[]{String.format("%02d", s / 3600), String.format("%02d", s / 60 % 60), String.format("%02d", s % 60)};
    }
}
