/*
 * Shows toasts through the application context. Every public method ends in show, which ignores
 * null or empty text, reposts itself onto the main thread when called from another thread, and
 * centres the toast unless the bottom form was used. Resource forms resolve their text first, and
 * the finish and fail forms show the same short centred toast.
 */
package com.daltelor.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.daltelor.base.BaseApplication;

/**
 * Toasts from any thread (they are shown on the main thread).
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted calls run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showDefaultToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showDefaultToast(@StringRes int resId) {
        showDefaultToast(BaseApplication.getInstance().getString(resId));
    }

    public static void showDefaultLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    public static void showDefaultLongToast(@StringRes int resId) {
        showDefaultLongToast(BaseApplication.getInstance().getString(resId));
    }

    public static void showDefaultBottomToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showShort(String msg) {
        showDefaultToast(msg);
    }

    /** A toast telling that something was done. */
    public static void showFinishToast(String msg) {
        showDefaultToast(msg);
    }

    /** A toast telling that something failed. */
    public static void showFailToast(String msg) {
        showDefaultToast(msg);
    }

    private static void show(final String msg, final int duration, final boolean bottom) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The reposted call passes the looper check on the main thread and shows the toast
            // there.
            mainHandler.post(() -> show(msg, duration, bottom));
            return;
        }
        Toast toast = Toast.makeText(BaseApplication.getInstance(), msg, duration);
        if (!bottom) {
            // Without a gravity, the bottom form keeps the system's default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
