package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Utils;

/**
 * The Cocos game's activity (started by CocosAdapter.startGame). It hands the game what the app sent in the intent
 * (game info, player one, room), binds the app's AIDL service for the game's calls, and tells the app when the game
 * closes (back, or CocosAdapter.closeGame / destroy).
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity appActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        Utils.setActivity(this);
        CocosAdapter.getInstance().setGameInfo(getIntent().getStringExtra("gameInfo"));
        String playerOne = getIntent().getStringExtra("playerOne");
        CocosAdapter.getInstance().setP1Data(playerOne == null ? "" : playerOne);
        String roomInfo = getIntent().getStringExtra("roomInfo");
        if (roomInfo != null) {
            CocosAdapter.getInstance().setRoomInfo(roomInfo);
        }
        GameAidlManager.getInstance().init(this);
    }

    @Override
    public void onBackPressed() {
        GameAidlManager.getInstance().closeGame();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameAidlManager.getInstance().onDestory();
        if (appActivity == this) {
            appActivity = null;
        }
    }
}
