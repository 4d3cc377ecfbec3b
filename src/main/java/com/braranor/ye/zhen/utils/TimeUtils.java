/*
 * Formats and parses minute:second text with one shared SimpleDateFormat. Each use locks that
 * formatter, because the instance keeps state between calls.
 */
package com.braranor.ye.zhen.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间日期转换工具类
 */
public class TimeUtils {
    private static final SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());

    public static String formatTime(Date time) throws ParseException {

        synchronized (minuteSecondFormat) {
            // The zone is set only when formatting. A parse that runs before any format uses the
            // default zone.
            minuteSecondFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return minuteSecondFormat.format(time);
        }
    }

    public static Date parseTime(String time) throws ParseException {
        synchronized (minuteSecondFormat) {
            return minuteSecondFormat.parse(time);
        }
    }
}
