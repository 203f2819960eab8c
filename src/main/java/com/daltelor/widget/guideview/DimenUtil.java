package com.daltelor.widget.guideview;

import android.content.Context;

/**
 * Pixel and dp conversions of the guide overlay.
 */
public class DimenUtil {
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
