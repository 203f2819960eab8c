package com.daltelor.utils;

import android.os.Build;

import java.util.UUID;

/**
 * A device id made from the build's fixed properties (no permission needed).
 */
public class UdidUtils {

    public static String getUniquePsuedoID() {
        String devIdShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        String serial = Build.FINGERPRINT + Build.HARDWARE + Build.ID;
        return new UUID(devIdShort.hashCode(), serial.hashCode()).toString();
    }
}
