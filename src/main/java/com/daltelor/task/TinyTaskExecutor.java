package com.daltelor.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands task results back to the main thread.
 */
public class TinyTaskExecutor {
    private static Handler mainThreadHandler;

    public static synchronized Handler getMainThreadHandler() {
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mainThreadHandler;
    }
}
