/*
 * Wraps android.util.Log. The one-argument overloads log String.valueOf(msg) under the fixed tag,
 * so null prints as "null". The tag overloads join their values through join, and the a overloads
 * write at ASSERT priority through Log.println. json writes the text unformatted at debug level.
 */
package com.daltelor.utils;

import android.util.Log;

/**
 * Logcat logging: a message alone under the tag "KLog", or a tag and any number of values.
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void v(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String tag, Object... objects) {
        Log.v(tag, join(objects));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object... objects) {
        Log.d(tag, join(objects));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object... objects) {
        Log.i(tag, join(objects));
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, Object... objects) {
        Log.w(tag, join(objects));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, join(objects));
    }

    /** An assert-level entry. */
    public static void a(Object msg) {
        Log.println(Log.ASSERT, TAG, String.valueOf(msg));
    }

    public static void a(String tag, Object... objects) {
        Log.println(Log.ASSERT, tag, join(objects));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }

    /**
     * Returns "null" only when the array itself is null; null elements print as "null", and no
     * values give "".
     */
    private static String join(Object... objects) {
        if (objects == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            // The separator depends on the text already built, so an empty first value adds no
            // space: ("", "x") gives "x".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }
}
