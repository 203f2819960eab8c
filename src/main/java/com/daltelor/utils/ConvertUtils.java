package com.daltelor.utils;

import com.daltelor.base.BaseApplication;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    /** Pixels to scaled pixels at the screen's font scale. */
    public static int px2sp(float px) {
        float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / scale + 0.5f);
    }
}
