/*
 * Exposes IAppAidlInterface as a bound service so another app can push game state, room data,
 * sensor events and moves into the Cocos game. onBind hands every client the same stub, and each
 * stub method relays its arguments to the CocosAdapter singleton, usually only after checking that
 * getInstance is not null. Remote calls run on the binder thread pool rather than the main thread,
 * so CocosAdapter receives them off the UI thread. Clients may register IAppListener callbacks,
 * which are held in a RemoteCallbackList.
 */
package org.cocos2dx.javascript;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.daltelor.utils.KLog;
import com.brinotor.game.aidl.IAppAidlInterface;
import com.brinotor.game.aidl.IAppListener;

public class GameServer extends Service {

    private IAppListener iAppListener;
    /**
     * RemoteCallbackList keys callbacks by their binder, keeps one entry per binder and drops
     * entries whose hosting process dies.
     */
    private RemoteCallbackList<IAppListener> mRemoteCallbackList = new RemoteCallbackList<IAppListener>();

    public GameServer() {

    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public IBinder onBind(Intent intent) {
        // The same stub serves every binding, so all clients share one listener list and one
        // adapter.
        return mBinder;
    }

    private IAppAidlInterface.Stub mBinder = new IAppAidlInterface.Stub() {

        // None of the arguments is forwarded; the method only logs and calls getInstance,
        // discarding the result.
        @Override
        public void setGameInfo(int roomNo, String lanIp, int lanPort, String role , long nowTime, String room1, String room2) throws RemoteException {
            KLog.a("game+++++++++++++++++++++++++setGameInfo");
            CocosAdapter.getInstance();
        }

        @Override
        public void setP1Data(int p_num, String p_type, String p_name, String p_other) throws RemoteException {
            KLog.a("game+++++++++++++++++++++++++setP1Data");
        }

        @Override
        public void setP2Data(int p_num, String p_type, String p_name, String p_other) throws RemoteException {
            // A null adapter makes the call a silent no-op; getInstance is evaluated twice, once
            // for the test and once for the call.
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().setP2Data(p_num,p_type,p_name,p_other);
            }
        }

        @Override
        public void setRoomInfo(String roomNo, int tot, boolean roomStatus) throws RemoteException {
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().setRoomInfo(roomNo, tot, roomStatus);
            }
        }

        @Override
        public void setMovePlaneConfig(int type0, int type1, int type2, int type3, int type4) throws RemoteException {
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().setMovePlaneConfig(type0,type1,type2,type3,type4);
            }
        }

        @Override
        public void connectGSensor(int pId) throws RemoteException {
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().connectGSensor(pId);
            }
        }

        @Override
        public void breakGSensor(int pId) throws RemoteException {
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().breakGSensor(pId);
            }
        }

        @Override
        public void terminationGame() throws RemoteException {
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().terminationGame();

            }
        }

        @Override
        public void moveP1Game(int money, int win, int poseX, int poseY, int type, int speed, int cancleSkill, int direction, int destroySkill) throws RemoteException {
            KLog.a("setP1Gsensor", "game+++++++++++++++++++++++++onDestroy");
            if (CocosAdapter.getInstance() != null) {
                // All nine values pass through in the same order, so the AIDL and CocosAdapter
                // parameter lists must stay aligned.
                CocosAdapter.getInstance().moveP1Game(money,win,poseX,poseY, type, speed, cancleSkill, direction,destroySkill);

            }
        }

        @Override
        public void moveP2Game(int money, int win, int poseX, int poseY, int type, int speed, int cancleSkill, int direction, int destroySkill) throws RemoteException {
            KLog.a("setP1Gsensor", "game+++++++++++++++++++++++++onDestroy");
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().moveP2Game(money,win,poseX,poseY, type, speed, cancleSkill, direction,destroySkill);

            }
        }

        @Override
        public void movePlaneGame(int pId, int type, int poseX, int poseY, int direction, int isShowTag) throws RemoteException {
            KLog.a("movePlaneGame");
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().movePlaneGame(pId, type, poseX, poseY, direction, isShowTag );

            }
        }

        @Override
        public void actionOperation(int p_num, float p_type, float p_name, int p_other, float roomNo, float tot, float roomStatus, int id_status, int is_kill, float auto_plain_number) throws RemoteException {
            KLog.a("actionOperation");
            // Unlike the guarded methods, this one dereferences getInstance directly, so a null
            // adapter raises NullPointerException inside the binder call.
            CocosAdapter.getInstance().actionOperation(p_num,p_type,p_name,p_other, roomNo, tot, roomStatus, id_status, is_kill, auto_plain_number);
        }

        @Override
        public void openSkill() throws RemoteException {
            if (CocosAdapter.getInstance() != null) {
                CocosAdapter.getInstance().openSkill();
            }
        }

        @Override
        public void planGameAction(int id,int isRight) throws RemoteException {
            KLog.a("openSkill");
            // The remote planGameAction maps onto the adapter's movePlaneGameDir with id and
            // isRight unchanged.
            CocosAdapter.getInstance().movePlaneGameDir( id, isRight);
        }


        @Override
        public void registerListener(IAppListener listener) throws RemoteException {
            // Null listeners are ignored rather than passed to RemoteCallbackList.
            if (null != listener) {
                mRemoteCallbackList.register(listener);
            }
        }

        @Override
        public void destroy() throws RemoteException {
            // Also unguarded: the adapter's destroy runs whenever the client asks, with no null
            // check.
            CocosAdapter.getInstance().destroy();
        }

        @Override
        public void unregisterListener(IAppListener listener) throws RemoteException {
            if (null != listener) {
                // Unregistering a listener that was never registered is a no-op;
                // RemoteCallbackList matches by binder, so a client must pass the same listener
                // object it registered.
                mRemoteCallbackList.unregister(listener);
            }
        }

        @Override
        public void getVKeyboardNum(int p_num) throws RemoteException {
            // Although named get, it returns nothing; the value goes one way into the adapter.
            CocosAdapter.getInstance().getVKeyboardNum(p_num);

        }
    };
}
