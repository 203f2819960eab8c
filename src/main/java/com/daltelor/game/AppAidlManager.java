/*
 * Binds this app to an external game service over AIDL and forwards game state, player data and
 * motion input to it. init stores the activity, reports a game start through CommonInteractor and
 * binds to the service by a fixed action and package. When the binding connects, the service proxy
 * is kept and a listener stub is registered on it. Every forwarding method calls the proxy only
 * while it is non-null, so calls made before the first connection are dropped silently. onDestory
 * unregisters the listener and unbinds, so it must come after init on the same instance.
 */
package com.daltelor.game;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.ClientChildManager;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceMiniOrder;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.bluetooth.DeviceWatchChildOrder;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.bluetooth.MiniClientManager;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.KLog;
import com.brinotor.game.aidl.IAppAidlInterface;
import com.brinotor.game.aidl.IAppListener;

/**
 * Lazily created, one instance per process, so the binding and proxy are shared by every caller of
 * getInstance.
 */
public class AppAidlManager {

    private static AppAidlManager instance;
    /**
     * Used for both bindService and unbindService; set only by init, so it stays null until init
     * runs.
     */
    private Activity activity;
    /**
     * Null until onServiceConnected first runs; it is not cleared on disconnect, so later calls
     * still reach the old proxy and any exception they raise is caught and printed.
     */
    private IAppAidlInterface iAppAidlInterface;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    public static AppAidlManager getInstance() {
        if (instance == null) {
            synchronized (AppAidlManager.class) {
                if (instance == null) {
                    instance = new AppAidlManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call replaces the stored activity and binds again, and onDestory unbinds through
     * whichever activity was stored last.
     */
    public void init(Activity activity) {
        this.activity = activity;
        Intent iService = new Intent();
        iService.setAction("com.brinotor.game.aidlserver.Game");
        iService.setPackage("com.brinotor.fate");
        // The subscriber's callbacks are both empty, so the outcome of gameStart is ignored and
        // does not hold up the binding below.
        new CommonInteractor().gameStart(new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onNext(BaseResultBean baseResultBean) {

            }
        });
        // BIND_AUTO_CREATE starts the service if it is not running; the proxy only arrives later
        // through serviceConnection, so forwarding calls made right after init are dropped.
        this.activity.bindService(iService, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface wraps the binder in the generated interface, giving a local object or a
            // remote proxy.
            iAppAidlInterface = IAppAidlInterface.Stub.asInterface(iBinder);
            isConnect = true;

            try {
                // Registration comes after the proxy is stored; if it throws, the proxy and
                // isConnect stay set and only the registration is missing.
                iAppAidlInterface.registerListener(iAppListener);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the service's process is lost, not when onDestory unbinds,
            // so this cleanup does not run on a normal shutdown.
            KLog.a("onServiceDisconnected");
            isConnect = false;
            // Each of the four device families is checked on its own; for each one whose isConnect
            // is set, its play and open flags are cleared, its search is stopped, and two messages
            // are sent in order: closeTuoluoyi, then dataCalibration with both arguments 0.
            if (DeviceOrder.isConnect) {
                DeviceOrder.isP1Play = false;
                DeviceOrder.isP2Play = false;
                DeviceOrder.isOpen = false;
                ClientManager.getClient().stopSearch();
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            if (DeviceMiniOrder.isConnect) {
                DeviceMiniOrder.isP1Play = false;
                DeviceMiniOrder.isP2Play = false;
                DeviceMiniOrder.isOpen = false;
                MiniClientManager.getClient().stopSearch();
                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            if (DeviceWatchTwoOrder.isConnect) {
                DeviceWatchTwoOrder.isP1Play = false;
                DeviceWatchTwoOrder.isP2Play = false;
                DeviceWatchTwoOrder.isOpen = false;
                ClientTwoManager.getClient().stopSearch();
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            if (DeviceWatchChildOrder.isConnect) {
                DeviceWatchChildOrder.isP1Play = false;
                DeviceWatchChildOrder.isP2Play = false;
                DeviceWatchChildOrder.isOpen = false;
                ClientChildManager.getClient().stopSearch();
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            // Reset whether or not any device was connected; only the DeviceOrder fields are
            // cleared here.
            DeviceOrder.gameId = 0;
            DeviceOrder.joinRaceId = 0;
        }
    };

    /**
     * Overrides no methods here; the same instance must be passed to both registerListener and
     * unregisterListener so the service can match it.
     */
    private IAppListener iAppListener = new IAppListener.Stub() {


    };

    /**
     * Like the other forwarding methods, this checks the proxy for null and prints any Exception
     * instead of passing it to the caller.
     */
    public void setGameInfo(int gameId, String mapcode, int gameType, String createTime,
                            long joinRaceId, String username, String roomName) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.setGameInfo(gameId, mapcode, gameType, createTime, joinRaceId, username, roomName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void breakGSensor(int cmd) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.breakGSensor(cmd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void connectGSensor(int gameId) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.connectGSensor(gameId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setP1Data(int bean, String username, String data0, String data1) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.setP1Data(bean, username, data0, data1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setP2Data(int bean, String username, String data0, String data1) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.setP2Data(bean, username, data0, data1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRoomInfo(String roomName, int isRunStatus, boolean isMultiplayer) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.setRoomInfo(roomName, isRunStatus, isMultiplayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The nine values go to the service in the order given, so that order must match the interface
     * declaration.
     */
    public void moveP1Game(int selectTool, int isToggle, int distribution, int countDown, int bantang,
                           int blueArmor, int isPoison, int isUseWater, int specialEquipmentId) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.moveP1Game(selectTool, isToggle, distribution, countDown, bantang,
                        blueArmor, isPoison, isUseWater, specialEquipmentId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveP2Game(int selectGun, int isOpenDoor, int isOpenGate, int isHeChang, int isAutoShen,
                           int isProton, int bloodBarId, int skillCdId, int weaponEffectsId) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.moveP2Game(selectGun, isOpenDoor, isOpenGate, isHeChang, isAutoShen,
                        isProton, bloodBarId, skillCdId, weaponEffectsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the methods below catch only RemoteException, so a runtime exception thrown by the
     * proxy reaches the caller.
     */
    public void movePlaneGame(int type, int value1, int value2, int value3, int value4, int value5) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.movePlaneGame(type,
                        value1, value2, value3, value4, value5);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * int and float parameters alternate, so a change to the argument order or types here must be
     * matched in the interface.
     */
    public void actionOperation(int crossAngle,
                                float distance,
                                float handPhoneX,
                                int handPhoneY,
                                float posx,
                                float posy,
                                float trajectoryX,
                                int trajectoryY,
                                int trajectoryZ,
                                float speed) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.actionOperation(crossAngle, distance, handPhoneX, handPhoneY, posx,
                        posy, trajectoryX, trajectoryY, trajectoryZ, speed);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void openSkill() {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.openSkill();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public void planGameAction(int host, int guest) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.planGameAction(host, guest);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the number on to the service and returns nothing.
     */
    public void getVKeyboardNum(int vkeyboardNum) {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.getVKeyboardNum(vkeyboardNum);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the service's destroy but keeps the binding and the listener; onDestory is the call
     * that releases them.
     */
    public void destory() {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.destroy();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unregistering first removes the listener while the proxy is still bound; unbindService then
     * runs even if that failed, and it needs init to have set activity, or it throws
     * NullPointerException.
     */
    public void onDestory() {
        try {
            if (iAppAidlInterface != null) {
                iAppAidlInterface.unregisterListener(iAppListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.unbindService(serviceConnection);
    }

    /**
     * Set true on connect and false on disconnect; onDestory leaves it unchanged.
     */
    boolean isConnect;


}
