// Stand-in for the Cocos2d-x engine helper: there is no GL thread without the engine, so work meant for it runs on
// the game activity's UI thread (or at once when no game activity is up).
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity activity;

    static void init(Activity host) {
        activity = host;
    }

    public static void runOnGLThread(Runnable runnable) {
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }
}
