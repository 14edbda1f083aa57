/*
 * CountDownTimer that keeps a TextView disabled while counting, showing the remaining whole
 * seconds, then restores the plain retry text and re-enables it.
 */
package com.talbelix.kg.library.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {
    TextView TimeText;
    //第一个参数:倒计时的总时间（毫秒值）
    //第二个参数：获取倒计时的时间间隔（毫秒值）
    //第三个参数：显示倒计时的文本控件
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView TimeText) {
        super(millisInFuture, countDownInterval);
        this.TimeText=TimeText;
    }

    //倒计时正在进行的方法，倒计时期间控件不可用
    @Override
    public void onTick(long l) {
        TimeText.setEnabled(false);
        // Integer division truncates: with 59,500 ms left the text reads "重新获取59s".
        TimeText.setText("重新获取"+(l / 1000) + "s");

    }

    //当倒计时已经走完，此时执行的逻辑
    //倒计时走完的时候，控件恢复可用
    @Override
    public void onFinish() {
        TimeText.setText("重新获取");
        TimeText.setEnabled(true);
    }
}
