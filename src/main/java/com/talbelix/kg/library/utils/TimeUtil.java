package com.talbelix.kg.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /** Epoch seconds, as the signed request maps send it. */
    public static int getNow() {
        return Utils.getTime();
    }

    /** How long ago then was, seen from now, such as "5分钟前". */
    public static String intervalShow(long then, long now) throws ParseException {
        long s = Math.max(0, (now - then) / 1000);
        if (s < 60) {
            return "刚刚";
        } else if (s < 3600) {
            return s / 60 + "分钟前";
        } else if (s < 86400) {
            return s / 3600 + "小时前";
        } else if (s < 86400 * 30) {
            return s / 86400 + "天前";
        }
        return showTime(then, "yyyy-MM-dd");
    }

    public static String showTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
