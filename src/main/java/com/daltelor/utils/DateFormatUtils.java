package com.daltelor.utils;

import com.daltelor.R;
import com.daltelor.base.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to text and back, and the relative times the lists show. Times are milliseconds unless a
 * method says seconds (the server's createTime/sentTime values are seconds).
 */
public class DateFormatUtils {

    /** The part of the day a time falls in. */
    public enum TimeQuantum {
        WEE_HOURS, FORENOON, NOONING, AFTERNOON, NIGHT
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The date the text gives, or null when it does not match the pattern. */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** The time the text gives, in milliseconds (its callers divide by 1000); 0 when it does not match. */
    public static long getSecondsFromDate(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    /** Midnight at the start of the day of the time. */
    public static long getTimesmorning(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDay(long millis1, long millis2) {
        return getTimesmorning(millis1) == getTimesmorning(millis2);
    }

    /** A duration in seconds as "mm:ss", or "HH:mm:ss" from an hour up. */
    public static String stringForTime(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long secs = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    public static String stringForTime(int seconds) {
        return stringForTime((long) seconds);
    }

    public static TimeQuantum getTimeQuantum(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            return TimeQuantum.WEE_HOURS;
        } else if (hour < 11) {
            return TimeQuantum.FORENOON;
        } else if (hour < 13) {
            return TimeQuantum.NOONING;
        } else if (hour < 18) {
            return TimeQuantum.AFTERNOON;
        }
        return TimeQuantum.NIGHT;
    }

    /** A time in seconds for a comment or post: just now, minutes or hours ago, yesterday, the date. */
    public static String getNearTime(long seconds) {
        long millis = seconds * 1000;
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) {
            return string(R.string.time_just_now);
        } else if (diff < 60 * 60 * 1000L) {
            return string(R.string.time_minutes_ago, diff / (60 * 1000L));
        } else if (isSameDay(millis, System.currentTimeMillis())) {
            return string(R.string.time_hours_ago, diff / (60 * 60 * 1000L));
        } else if (isSameDay(millis, System.currentTimeMillis() - 24 * 60 * 60 * 1000L)) {
            return string(R.string.time_yesterday, format(millis, "HH:mm"));
        }
        return format(millis, isSameYear(millis) ? "MM-dd" : "yyyy-MM-dd");
    }

    /** A time in seconds in a conversation: the time today, yesterday's, the date this year, else the full date. */
    public static String getConLogTime(long seconds) {
        long millis = seconds * 1000;
        if (isSameDay(millis, System.currentTimeMillis())) {
            return format(millis, "HH:mm");
        } else if (isSameDay(millis, System.currentTimeMillis() - 24 * 60 * 60 * 1000L)) {
            return string(R.string.time_yesterday, format(millis, "HH:mm"));
        }
        return format(millis, isSameYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd");
    }

    /** A draw of the egg machine (time in seconds). */
    public static String getEggLogTime(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd HH:mm");
    }

    public static String getTime(long millis) {
        return format(millis, isSameYear(millis) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    private static boolean isSameYear(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static String string(int resId, Object... args) {
        return BaseApplication.getInstance().getString(resId, args);
    }
}
