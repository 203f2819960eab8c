/*
 * Static helpers for the watch SDKs that keep no state apart from one shared Gson. They cover
 * times in epoch seconds read in the device's default time zone and locale, the current UTC
 * offset, MD5 digests, spaced hex dumps, and screen and status-bar sizes read from a Context's
 * resources.
 */
package com.android.core;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers of the watch SDKs: time in seconds, the time zone, MD5, hex dumps, screen sizes.
 */
public class Utils {

    /**
     * Gson instances can be used from several threads, so the SDKs share this one instead of
     * building their own.
     */
    public static final Gson GSON = new Gson();

    public static long getCurrentTimeInSecond() {
        // Truncates the milliseconds, so 1999 ms gives 1 second.
        return System.currentTimeMillis() / 1000;
    }

    /** The local offset from UTC in whole hours. */
    public static int getCurrentTimeZone() {
        // Integer division drops the partial hour toward zero: +5:30 (19800000 ms) gives 5, and
        // -3:30 gives -3. The offset is taken for the current instant, so it includes any daylight
        // saving then in effect.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /** The 16-byte MD5 digest of the UTF-8 text. */
    public static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard algorithm of the Java platform, so the checked exception is
            // rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    /** "0A 1B" for {0x0A, 0x1B}; "" for null. */
    public static String byteArrayToHexStrWithSpaceSplit(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The space goes before every byte except the first, so there is no trailing space,
            // and an empty array gives "".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // With a Byte argument, %X prints the unsigned value, so (byte) -1 gives "FF" rather
            // than a signed result.
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public static String getFormatDateTimeStr(long seconds, String pattern) {
        // Converts seconds to milliseconds and formats in the default time zone. SimpleDateFormat
        // keeps mutable state, so each call builds its own formatter instead of sharing one across
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** Whether a time in seconds falls on today's date. */
    public static boolean isTodayDateTime(long seconds) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(seconds * 1000);
        Calendar now = Calendar.getInstance();
        // Both calendars use the default time zone, and year and day of year must both match. So
        // 23:59 yesterday gives false even one minute later.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Reads the pixels from the display metrics of the resources' current configuration.
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when the name is absent, and then the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
