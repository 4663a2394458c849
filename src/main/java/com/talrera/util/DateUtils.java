/*
 * Formats epoch milliseconds with three fixed date patterns in the device's default time zone.
 */
package com.talrera.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the bill lists; every method takes epoch milliseconds.
 */
public class DateUtils {

    /** Day key grouping the credit bills, e.g. "2024-03-05". */
    public static String getFormatTime(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** Time of one bill row, e.g. "2024-03-05 14:07:31". */
    public static String getFormatTime2(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** Day header shown above a group of credit bills, e.g. "2024年03月05日". */
    public static String getFormatTime5(long millis) {
        return format("yyyy年MM月dd日", millis);
    }

    private static String format(String pattern, long millis) {
        // A new SimpleDateFormat is made on every call, because that class keeps mutable state and
        // one shared instance is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
