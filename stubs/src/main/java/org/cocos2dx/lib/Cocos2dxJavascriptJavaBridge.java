// Stand-in for the Cocos2d-x Java-to-script bridge. There is no script VM without the engine: evalString only logs
// the script the game scene would have run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
        return 0;
    }
}
