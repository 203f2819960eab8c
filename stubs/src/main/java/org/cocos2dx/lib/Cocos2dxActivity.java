// Stand-in for the Cocos2d-x (Cocos Creator 2.x) engine's host activity. The engine (GL surface, script VM, renderer)
// is not rebuilt: the activity shows a plain view in place of the game scene and otherwise behaves as an activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        TextView scene = new TextView(this);
        scene.setGravity(Gravity.CENTER);
        scene.setText("Cocos");
        setContentView(scene);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Cocos2dxHelper.init(null);
    }
}
