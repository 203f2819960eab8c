// Stand-in for CZXing's ScreenUtil.
package me.devilsen.czxing.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

public class ScreenUtil {
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
