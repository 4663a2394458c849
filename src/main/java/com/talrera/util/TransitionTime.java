/*
 * Formats epoch milliseconds as date texts in the device's current time zone, each call through a
 * new Locale.CHINA SimpleDateFormat, and decides from stored epoch seconds whether a pop-up window
 * is due again.
 */
package com.talrera.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts and the pop-up frequency rule of the home activity windows.
 */
public class TransitionTime {

    /** Day of epoch milliseconds, e.g. "2024-03-05" (also the once-a-day key of the home coupon). */
    public static String formartTime(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * Notice time as chats show it: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd" earlier this
     * year and "yyyy-MM-dd" before; withTime adds " HH:mm" to the last two.
     */
    public static String formartChatNoticeTime(long millis, boolean withTime) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String time = withTime ? " HH:mm" : "";
        // Day distance is only measured within one calendar year: a Dec 31 notice seen on Jan 1
        // gets the full-date form, not "昨天". A time later in this year gives a negative distance
        // and the MM-dd form.
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) return format("HH:mm", millis);
            if (days == 1) return format("昨天 HH:mm", millis);
            return format("MM-dd" + time, millis);
        }
        return format("yyyy-MM-dd" + time, millis);
    }

    /**
     * Whether a window last shown at lastTime (epoch seconds, empty if never) is due again.
     * frequency is the least gap between two showings, in hours for unit 0 and in days otherwise;
     * 0 or an empty value shows it every time.
     */
    public static boolean needShowAct(String lastTime, String frequency, int unit) {
        if (TextUtils.isEmpty(lastTime) || TextUtils.isEmpty(frequency)) return true;
        // Example: frequency "2" with unit 0 needs 7200 s, so a window last shown at second 1000
        // gives true from second 8200 on. Non-numeric text makes parseLong throw
        // NumberFormatException.
        long gap = Long.parseLong(frequency.trim()) * (unit == 0 ? 3600L : 86400L);
        return System.currentTimeMillis() / 1000 - Long.parseLong(lastTime.trim()) >= gap;
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
