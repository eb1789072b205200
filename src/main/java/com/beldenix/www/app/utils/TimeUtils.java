/*
 * Formats Date values as text with a given pattern and the device's default locale.
 */
package com.beldenix.www.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /** 年份, 如 "2021" */
    public static String getTime_yyyy(Date date) {
        return getTimeText(date, "yyyy");
    }

    /** 按给定格式输出, 如 getTimeText(date, "yyyy-MM-dd") */
    public static String getTimeText(Date date, String pattern) {
        // A new SimpleDateFormat is made on every call because that class holds mutable state and
        // must not be shared across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
