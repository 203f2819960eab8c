package com.daltelor.utils;

import android.os.Build;

/**
 * The phone maker, where the code must treat one differently.
 */
public class OSUtils {

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.BRAND);
    }
}
