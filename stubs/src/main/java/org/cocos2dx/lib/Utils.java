// Stand-in for the Cocos Creator engine's Utils: keeps the activity the engine's helpers work on.
package org.cocos2dx.lib;

import android.app.Activity;

public class Utils {
    private static Activity sActivity;

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }
}
