/*
 * Bridges native Android code and a Cocos2d-x JavaScript game. Native callers fill static strings
 * (game, room and player info) and start AppActivity with JSON extras. The script later pulls
 * those strings back through the static js methods and pushes requests such as sensor, call and
 * match actions, which are mostly posted to AppActivity's UI thread and forwarded to
 * GameAidlManager. In the other direction, instance methods format a window.NativeBridge call as a
 * string and evaluate it on the Cocos GL thread. All state is static, so every instance shares it
 * and it outlives releaseInstance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.entity.GsensorBean;
import com.daltelor.game.AppAidlManager;
import com.daltelor.manager.TokenManager;
import com.daltelor.utils.KLog;

import io.reactivex.disposables.Disposable;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class CocosAdapter
{
    /**
     * Created lazily by getInstance. Every other field is static too, so dropping this reference
     * clears none of them.
     */
    private static CocosAdapter instance;
    /**
     * JSON handed to the script by jsGetGameInfo; it is written by setGameInfo or by the
     * four-argument startGame.
     */
    private static String gameInfo;
    /**
     * JSON read by jsGetRoomInfo; the full startGame sends room data as an intent extra instead of
     * writing this field.
     */
    private static String roomInfo;
    /**
     * Player JSON strings served to the script; they start empty and are reset to empty by the
     * matching jsDisconnect method.
     */
    private static String p1Info = "";
    private static String p2Info = "";
    private static Activity activity;
    private static GsensorBean oldGsensor;
    private static GsensorBean oldGsensor2;
    private static Disposable mSubscription;

    /**
     * Last action passed to collectionType, or -1 after the full startGame resets it.
     */
    private static int current_action = -1;

    // 移动平台游戏配置
    private static int judge_x = 350;
    /**
     * These defaults are what getMovePlaneConfig reports until setMovePlaneConfig replaces them.
     */
    private static int judge_y = 400;
    private static int judge_speed = 30;
    private static int judge_cycle_x = 35;
    private static int judge_cycle_y = 45;

    /**
     * Creates the instance on the first call and returns that same object until releaseInstance
     * drops it.
     */
    public static CocosAdapter getInstance()
    {
        if(instance == null)
        {
            instance = new CocosAdapter();
        }

        return instance;
    }

    /**
     * Only drops the instance reference; the static strings and config keep their values for the
     * next getInstance.
     */
    public static void releaseInstance()
    {
        if(instance != null)
        {
            instance = null;
        }
    }

    public void setRoomInfo(String roomInfo)
    {
        // Writes the static field through this, so every instance and the static js methods see
        // the new value.
        this.roomInfo = roomInfo;
        KLog.a("setRoomInfo: " + this.roomInfo);
    }
    /**
     * Builds roomInfo from keys roomNum, owner and gameType. If put throws, the exception is
     * swallowed and only the keys added before the failure are kept.
     */
    public void setRoomInfo(String roomNum, int gameType, boolean owner)
    {
        JSONObject data = new JSONObject();
        try
        {
            data.put("roomNum", roomNum);
            data.put("owner", owner);
            data.put("gameType", gameType);
        }
        catch (JSONException e){ }

        roomInfo = data.toString();
        KLog.a("setRoomInfo: " + roomInfo);
    }
    public void setGameInfo(String gameInfo)
    {
        this.gameInfo = gameInfo;
    }

    /**
     * Starts AppActivity with the gameInfo and playerOne extras, plus roomInfo only when
     * DeviceOrder holds room details, and registers the opponent with AppAidlManager.
     */
    public void startGame(Activity activity,String token, int uid,int gid,String serverUrl,long joinRaceId,String otpToken,String roomId,String nickname,String head,int sex)
    {
        // Clears any action left by collectionType from an earlier game.
        current_action = -1;
        CocosAdapter.activity = activity;
        Intent intent = new Intent(activity, AppActivity.class);
        JSONObject data = new JSONObject();
        try
        {
            data.put("token", token);
            // uid and gid are sent as strings here, while playerOne below carries userId as a
            // number.
            data.put("uid", "" + uid);
            data.put("gid", "" + gid);
            data.put("serverUrl", serverUrl);
            data.put("joinRaceId", joinRaceId);
            data.put("otpToken", otpToken);
            data.put("roomId", roomId);

        }
        catch (JSONException e){ }
        intent.putExtra("gameInfo", data.toString());

        JSONObject dataP1 = new JSONObject();
        try
        {
            dataP1.put("userId", uid);
            dataP1.put("name", nickname);
            dataP1.put("head", head);
            dataP1.put("mac", "");
            dataP1.put("gender", sex);
        }
        catch (JSONException e){ }
        intent.putExtra("playerOne", dataP1.toString());

        // Without room details, no opponent is registered and no roomInfo extra is attached.
        if (DeviceOrder.gameRoomDetailBean != null){
            for (int i = 0;i < DeviceOrder.gameRoomDetailBean.getRoomMember().size();i++){
                // Picks the first member whose uid differs from the logged-in uid, and break stops
                // there. With members 5 and 9 and a logged-in uid of 5, only 9 becomes P2.
                if (DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getUid() != TokenManager.getInstance().getUid()){
                    // The avatar URL gets a query suffix that asks for a 180 by 180 fill crop in
                    // webp format.
                    AppAidlManager.getInstance().setP2Data(
                            DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getUid(),
                            DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getNickname(),
                            DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getImg()+"?x-oss-process=image/resize,m_fill,h_180,w_180/format,webp",
                            "");
                    break;
                }
            }
            JSONObject roomInfo = new JSONObject();
            try
            {
                // roomNum becomes a string by concatenating an empty string, while gameType stays
                // numeric.
                roomInfo.put("roomNum", DeviceOrder.gameRoomDetailBean.getRoomId()+"");
                // owner is true only when the room creator is the logged-in user.
                roomInfo.put("owner", DeviceOrder.gameRoomDetailBean.getRoomCreateUid() == TokenManager.getInstance().getUid());
                roomInfo.put("gameType", DeviceOrder.gameRoomDetailBean.getGid());
            }
            catch (JSONException e){ }
            intent.putExtra("roomInfo", roomInfo.toString());
        }

        CocosAdapter.activity.startActivity(intent);

        KLog.a("startGame: " + gameInfo);
    }
    /**
     * Only records gameInfo for jsGetGameInfo; it neither starts the activity nor touches room or
     * player data.
     */
    public void startGame(String token, int uid,int gid,String serverUrl)
    {
        JSONObject data = new JSONObject();
        try
        {
            data.put("token", token);
            data.put("uid", "" + uid);
            data.put("gid", "" + gid);
            data.put("serverUrl", serverUrl);
        }
        catch (JSONException e){ }

        gameInfo = data.toString();
    }

    public void closeGame()
    {
        // Nothing happens when no AppActivity exists. Otherwise a back press is posted to the UI
        // thread, which closes the game as the back key would.
        if (AppActivity.appActivity != null)
        {
            AppActivity.appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppActivity.appActivity.onBackPressed();
                }
            });
        }
    }

    /**
     * Stores the string as given; jsGetP1Data returns it verbatim.
     */
    public void setP1Data(String p1Info)
    {
        KLog.a("setP1Data: " + p1Info);
        this.p1Info = p1Info;
    }

    /**
     * Unlike setP1Data, this method builds the JSON itself from userId, name, head and mac.
     */
    public void setP2Data(int userId, String name, String head, String mac)
    {
        KLog.a("setP2Data: " + head);
        JSONObject data = new JSONObject();
        try
        {
            data.put("userId", userId);
            data.put("name", name);
            data.put("head", head);
            data.put("mac", mac);
        }
        catch (JSONException e){ }
        p2Info = data.toString();
    }

    //*************************JS call back java*****************************//
    public static void jsCloseGame()
    {
        // Like the other posting js methods, this dereferences AppActivity.appActivity without a
        // check, so the game activity must exist. closeGame then posts again, so the back press
        // runs on a later pass of the UI queue.
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CocosAdapter.getInstance().closeGame();
            }
        });

    }
    public static void jsOpenGSensor(int tag)
    {
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tag identifies the player: the wrappers below pass 1 for P1 and 2 for P2.
                GameAidlManager.getInstance().openGSensor(tag);
            }
        });
    }
    public static void jsCloseGSensor(int tag)
    {
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameAidlManager.getInstance().closeGSensor(tag);
            }
        });
    }
    public static void jsOpenP1GSensor()
    {
        jsOpenGSensor(1);
    }
    public static void jsCloseP1GSensor()
    {
        jsCloseGSensor(1);
    }
    public static void jsOpenP2GSensor()
    {
        jsOpenGSensor(2);
    }
    public static void jsCloseP2GSensor()
    {
        jsCloseGSensor(2);
    }
    public static void jsDisconnectP1()
    {
        // Cleared at once on the calling thread, so jsGetP1Data returns empty even before the
        // posted device disconnect runs.
        p1Info = "";
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceOrder.breakDevice();
            }
        });
    }
    public static void jsDisconnectP2()
    {
        // As in jsDisconnectP1, the string is emptied before the P2 disconnect is posted.
        p2Info = "";
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameAidlManager.getInstance().disconnectP2();
            }
        });
    }
    public static String jsGetP1Data()
    {
        return p1Info;
    }
    public static String jsGetP2Data()
    {
        return p2Info;
    }
    public static String jsGetGameInfo()
    {
        KLog.a("jsGetGameInfo: " + CocosAdapter.gameInfo);
        String gameInfo = CocosAdapter.gameInfo;
        // Falls back to GameAidlManager when no game info was set locally. The fallback result is
        // not stored, so each such call asks again.
        if(gameInfo == null)
        {
            KLog.a("jsGetGameInfo: null++" + CocosAdapter.gameInfo);
            gameInfo = GameAidlManager.getInstance().getGameInfo();
        }
        return gameInfo;
    }

    public static String jsGetRoomInfo()
    {
        KLog.a("jsGetRoomInfo: " + roomInfo);
        return roomInfo;
    }

    public static void share(String url)
    {
    }

    /**
     * Unlike the sensor methods, the call-control methods invoke GameAidlManager directly on the
     * calling thread.
     */
    public static void jsStartCallTo(int toUid)
    {
        KLog.a("startCallTo: uid=" + toUid);
        GameAidlManager.getInstance().startCallTo(toUid);
    }
    public static void jsHangup()
    {
        KLog.a("hangup");
        GameAidlManager.getInstance().hangup();
    }
    public static void jsSetCallMuted(boolean muted)
    {
        KLog.a("setCallMuted: muted=" + muted);
        GameAidlManager.getInstance().setCallMuted(muted);
    }
    public static void jsSetCallSpeakerEnabled(boolean enabled)
    {
        KLog.a("setCallSpeakerEnabled: speakerEnabled=" + enabled);
        GameAidlManager.getInstance().setCallSpeakerEnabled(enabled);
    }

    public static void jsSetOrientation(boolean isLandscape)
    {
        KLog.a("jsSetOrientation: " + isLandscape);
        // Runs on the caller's thread with no UI post; true requests landscape and false requests
        // portrait.
        if(isLandscape)
            AppActivity.appActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            AppActivity.appActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    public static void jsVirtualKeys(int keyCode)
    {
        KLog.a("jsVirtualKeys: jsVirtualKeys=" + keyCode);
        GameAidlManager.getInstance().jsVirtualKeys(keyCode);
    }

    //**************************javaCall JS**********************************//
    public void moveP1Game(int x,int y,int isLeft,int joyDir,int isRight,int xMouseR,int yMouseR,int isDoubleMouseDown,int isLRcancel)
    {
        // Arguments are concatenated as integer literals, so moveP1Game(1,2,0,3,0,4,5,0,1)
        // evaluates window.NativeBridge.moveP1Game(1,2,0,3,0,4,5,0,1);.
        final String js = "window.NativeBridge.moveP1Game(" + x + "," + y + "," + isLeft + "," + joyDir + "," + isRight + "," + xMouseR + "," + yMouseR + "," + isDoubleMouseDown + "," + isLRcancel+");";
        KLog.a("moveP1Game", js);
        // Evaluation is handed to the Cocos GL thread, which runs the JavaScript engine. Each
        // Java-to-JS method here does the same.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
    // 最后两个参数不会传给 JS
    public void moveP2Game(int x,int y,int isLeft,int joyDir,int isRight,int xMouseR,int yMouseR,int isDoubleMouseDown,int isLRcancel)
    {
        final String js = "window.NativeBridge.moveP2Game(" + x + "," + y + "," + isLeft + "," + joyDir + "," + isRight + "," + xMouseR + "," + yMouseR+");";
        KLog.a("moveP2Game", js);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
    public void movePlaneGame(int x,int y,int isMoveing,int isFixed,int xMouseR,int yMouseR)
    {
        // The script receives six positional numbers in the order of the parameters.
        final String js = "window.NativeBridge.movePlaneGame(" + x + "," + y + "," + isMoveing + "," + isFixed + "," + xMouseR + "," + yMouseR + ");";
        KLog.a("movePlaneGame", js);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
    public void openSkill()
    {
        final String js = "window.NativeBridge.openSkill();";
        KLog.a("openSkill", js);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    /**
     * Player connection events reuse connectGSensor and breakGSensor with tag 1 or 2.
     */
    public void p1Connect()
    {
        connectGSensor(1);
    }
    public void p2Connect()
    {
        connectGSensor(2);
    }
    public void p1Break()
    {
        breakGSensor(1);
    }
    public void p2Break()
    {
        breakGSensor(2);
    }
    public void connectGSensor(int tag)
    {
        // Tells the script which player's sensor connected; breakGSensor below sends the matching
        // disconnect.
        final String js = "window.NativeBridge.connectGSensor(" + tag + ");";
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
    public void breakGSensor(int tag)
    {
        final String js = "window.NativeBridge.breakGSensor(" + tag + ");";
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    public void terminationGame()
    {
        // Only asks the script to end the game; nothing native is closed here.
        final String js = "window.NativeBridge.terminationGame();";
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
    public void getVKeyboardNum(int code)
    {
        final String js = "window.NativeBridge.getVKeyboardNum(" + code + ");";
        KLog.a("getVKeyboardNum", js);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    //*********************************AIDL接口***********************************************//
    //建立游戏（开始对战）
    public static void establishGame(int userId,int game_type)
    {
        // Only userId is logged. Both parameters are captured by the posted runnable, which Java
        // permits because they are effectively final.
        KLog.a("userId: " + userId);
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameAidlManager.getInstance().establishGame(userId,game_type);
            }
        });
    }

    //取消匹配
    public static void cancelGame()
    {
        KLog.a("cancelGame");
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameAidlManager.getInstance().cancelGame();
            }
        });

    }
    //进入游戏通知 (调用取消匹配)
    public static void enterH5Game(String name)
    {
        // The name is only logged; the actual request is cancelGame, the same as for a cancelled
        // match.
        KLog.a("enterH5Game" + name);
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameAidlManager.getInstance().cancelGame();
            }
        });

    }

    public void movePlaneGameDir(float dirX, float dirY)
    {
        // Floats are formatted with Java's Float.toString, so movePlaneGameDir(0.5f, -1f) gives
        // window.NativeBridge.movePlaneGameDir(0.5,-1.0);. Very small values appear in E notation,
        // which JavaScript also parses as numbers.
        final String js = "window.NativeBridge.movePlaneGameDir(" + dirX + "," + dirY + ");";
        KLog.a("movePlaneGameDir", js);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    public void destroy()
    {
        // Same effect as closeGame: a back press posted to the UI thread when AppActivity exists.
        if (AppActivity.appActivity != null)
        {
            AppActivity.appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppActivity.appActivity.onBackPressed();
                }
            });
        }
    }

    public static String getMovePlaneConfig()
    {
        // Hand-built JSON; with the defaults it yields
        // {"judge_x":350,"judge_y":400,"judge_speed":30,"judge_cycle_x":35,"judge_cycle_y":45}.
        return "{\"judge_x\":" + judge_x + ",\"judge_y\":" + judge_y + ",\"judge_speed\":" + judge_speed + ",\"judge_cycle_x\":" + judge_cycle_x + ",\"judge_cycle_y\":" + judge_cycle_y + "}";
    }

    /**
     * Overwrites all five static values with no range checks; the next getMovePlaneConfig reports
     * them.
     */
    public void setMovePlaneConfig(int judge_x,int judge_y,int judge_speed,int judge_cycle_x,int judge_cycle_y)
    {
        this.judge_x = judge_x;
        this.judge_y = judge_y;
        this.judge_speed = judge_speed;
        this.judge_cycle_x = judge_cycle_x;
        this.judge_cycle_y = judge_cycle_y;
    }

    public static void collectionType(int directionAction)
    {
        KLog.a("collectionType");
        AppActivity.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameAidlManager.getInstance().collectionType(directionAction);
                // Assigned on the UI thread after the GameAidlManager call returns, not at the
                // moment collectionType itself returns.
                current_action = directionAction;
            }
        });


    }
    /**
     * 游戏操作回传
     */
    public void actionOperation(int direction,
                                float pos_x,
                                float pos_y,
                                int angleValue,
                                float touch_x,
                                float touch_y,
                                float touch_point,
                                int touch_action,
                                int task_type,
                                float cmd)
    {
        // All ten values are passed in declaration order. Ints appear as plain integers and floats
        // always carry a decimal point, so a cmd of 2f becomes 2.0.
        final String js = "window.NativeBridge.actionOperation(" + direction + "," + pos_x + "," + pos_y + "," + angleValue + "," + touch_x+ "," + touch_y+ "," + touch_point+ "," + touch_action+ "," + task_type+ "," +cmd+");";
        KLog.a(js);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

}
