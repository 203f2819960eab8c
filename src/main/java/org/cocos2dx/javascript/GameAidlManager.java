/*
 * Keeps one process-wide client for a game service in another package and relays game, sensor and
 * call commands to it over AIDL. init binds; when the binder arrives, the connection callback
 * stores the proxy, sets isConnect, registers a listener and requests P1 info. Each forwarding
 * method wraps its remote call in a catch-all that prints and swallows the exception. onDestory
 * reverses init, so init must run first.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.daltelor.utils.KLog;
import com.brinotor.game.aidl.IGameAidlInterface;
import com.brinotor.game.aidl.IGameListener;

public class GameAidlManager {

    /**
     * Static singleton slot filled by getInstance on first use; nothing in this class clears it.
     */
    private static GameAidlManager instance;
    private Activity activity;
    /**
     * Stays null until onServiceConnected assigns the proxy; neither disconnect nor onDestory
     * resets it.
     */
    private IGameAidlInterface iGameAidlInterface;


    public static GameAidlManager getInstance() {
        if (instance == null) {
            synchronized (GameAidlManager.class) {
                // The inner test stops two threads that both saw null from each creating a
                // manager.
                if (instance == null) {
                    instance = new GameAidlManager();
                }
            }
        }
        return instance;
    }

    public void init(Activity activity) {
        KLog.a("game+++++++++++++++++++++++++init");
        this.activity = activity;
        // isConnect only turns true inside onServiceConnected, so a second init before that
        // callback issues another bind.
        if (!isConnect) {
            KLog.a("game+++++++++++++++++++++++++isConnect" + isConnect);
            Intent intent = new Intent();
            intent.setAction("com.brinotor.game.aidlserver.App");
            // The explicit package is required: since Android 5.0 bindService rejects implicit
            // service intents.
            intent.setPackage("com.brinotor.fate");
            // BIND_AUTO_CREATE starts the remote service if it is not running; the result arrives
            // later through serviceConnection, not from this call.
            this.activity.bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
        }
    }

    public void openGSensor(int type){
        try {
            iGameAidlInterface.openGSensor(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnectP1(){
        try {
            iGameAidlInterface.disconnectP1();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnectP2(){
        try {
            iGameAidlInterface.disconnectP2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void closeGSensor(int type){
        try {
            iGameAidlInterface.closeGSensor(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling this before the service connects hits a null interface; the NullPointerException is
     * caught and printed like any remote failure.
     */
    public void collectionType(int tyep){
        try {
            iGameAidlInterface.collectionType(tyep);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeGame() {
        try {
            // If closeGame throws, disconnectP2 is skipped because both share one try.
            iGameAidlInterface.closeGame();
            iGameAidlInterface.disconnectP2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initP1Info(){
        try {
            iGameAidlInterface.initP1Info();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startCallTo(int direction){
        try {
            iGameAidlInterface.startCallTo(direction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The remote result is returned; callers get null only when the call fails.
    public String getGameInfo() {
        try {
            return iGameAidlInterface.getGameInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void hangup() {
        try {
            iGameAidlInterface.hangup();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void setCallMuted(boolean isMuted) {
        try {
            iGameAidlInterface.setCallMuted(isMuted);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setCallSpeakerEnabled(boolean isSpeakerEnabled) {
        try {
            iGameAidlInterface.setCallSpeakerEnabled(isSpeakerEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void jsVirtualKeys(int key) {
        try {
            iGameAidlInterface.jsVirtualKeys(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void establishGame(int mode,int angle) {
        try {
            iGameAidlInterface.establishGame(mode,angle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void cancelGame() {
        try {
            iGameAidlInterface.cancelGame();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onDestory() {
        try {
            if (iGameAidlInterface != null) {
                iGameAidlInterface.unregisterListener(iGameListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try: a missing init leaves activity null, and unbinding a connection that is
        // not bound throws IllegalArgumentException to the caller.
        activity.unbindService(serviceConnection);
        // Reset here because unbinding does not trigger onServiceDisconnected; without it a later
        // init would not rebind.
        isConnect = false;

    }


    boolean isConnect;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface yields the local object when the binder is in-process, otherwise a proxy
            // that marshals each call.
            iGameAidlInterface = IGameAidlInterface.Stub.asInterface(service);
            KLog.a("game+++++++++++++++++++++++++onServiceConnected");
            isConnect = true;
            try {
                iGameAidlInterface.registerListener(iGameListener);
                initP1Info();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            KLog.a("game+++++++++++++++++++++++++onServiceDisconnected");
            // The binding survives a remote crash, so the system may call onServiceConnected
            // again, which re-registers the listener.
            isConnect = false;
        }
    };

    /**
     * Overrides no callbacks; it serves as the token passed to both registerListener and
     * unregisterListener.
     */
    private IGameListener iGameListener = new IGameListener.Stub() {
    };

}
