/*
 * Each method builds an ARouter Postcard for the route, adds at most two extras and navigates at
 * once. The ForResult variants pass the activity and request code so the result comes back to that
 * activity. Unlike RouterUtil.Builder, these methods take the value before its key.
 */
package com.daltelor.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Opens routed screens through ARouter, with the extras the callers hand in.
 */
public class PageJumpUtils {

    public static void jumpPage(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Skips the interceptors (the login check).
     */
    public static void jumpPageNotInterceptor(String path) {
        ARouter.getInstance().build(path).greenChannel().navigation();
    }

    public static void jumpPageForResult(Activity activity, String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    /**
     * The argument order is value, then key.
     */
    public static void jumpPageWithInt(String path, int value, String key) {
        ARouter.getInstance().build(path).withInt(key, value).navigation();
    }

    public static void jumpPageWithSerializable(String path, Serializable value, String key) {
        ARouter.getInstance().build(path).withSerializable(key, value).navigation();
    }

    public static void jumpPageWithSerializableForResult(Activity activity, String path, Serializable value, String key, int requestCode) {
        ARouter.getInstance().build(path).withSerializable(key, value).navigation(activity, requestCode);
    }

    public static void jumpPageWithStringForResult(Activity activity, String path, String value, String key, int requestCode) {
        ARouter.getInstance().build(path).withString(key, value).navigation(activity, requestCode);
    }

    /**
     * The String and the long go under separate keys, value first in each pair.
     */
    public static void jumpPageWithStringAndLong(String path, String value, String key, long longValue, String longKey) {
        ARouter.getInstance().build(path).withString(key, value).withLong(longKey, longValue).navigation();
    }

    public static void jumpPageWithStringAndLongForResult(Activity activity, String path, String value, String key,
                                                          long longValue, String longKey, int requestCode) {
        ARouter.getInstance().build(path).withString(key, value).withLong(longKey, longValue).navigation(activity, requestCode);
    }
}
