package com.daltelor.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import com.daltelor.base.BaseApplication;

/**
 * The heights of the status bar and of the action bar, in pixels.
 */
public class BarUtils {

    public static int getStatusBarHeight() {
        Resources resources = BaseApplication.getInstance().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getActionBarHeight() {
        TypedValue value = new TypedValue();
        if (BaseApplication.getInstance().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, BaseApplication.getInstance().getResources().getDisplayMetrics());
        }
        return 0;
    }
}
