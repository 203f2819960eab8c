/*
 * Exposes the game AIDL interface to bound clients. Every stub method works on static state held
 * in DeviceOrder, DeviceMiniOrder, DeviceWatchTwoOrder, DeviceWatchChildOrder, TokenManager and
 * AppAidlManager. Sensor calls pick which of the four device channels to drive, either from
 * DeviceOrder.GamePlayOneDevice or from each channel's isConnect flag. They then set that
 * channel's isOpen and isP1Play flags and send frames built by DeviceProtocolTools. initP1Info and
 * getGameInfo push session data (uid, token, game and room ids) into AppAidlManager, and closeGame
 * resets the ids, shuts down every connected channel and ends with AppAidlManager.onDestory; call
 * controls are forwarded to the chat module found through ARouter.
 */
package com.daltelor.game;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltelor.bluetooth.ClientChildManager;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceMiniOrder;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.bluetooth.DeviceWatchChildOrder;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.bluetooth.MiniClientManager;
import com.daltelor.entity.GameRoomDetailBean;
import com.daltelor.manager.TokenManager;
import com.daltelor.provider.IChatModuleService;
import com.daltelor.utils.KLog;
import com.brinotor.game.aidl.IGameAidlInterface;
import com.brinotor.game.aidl.IGameListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound service whose only job is to return mBinder; it keeps no per-client state, so whatever a
 * client changes lands in static fields that every caller shares.
 */
public class AppServer extends Service {

    /**
     * Listeners registered by clients; RemoteCallbackList drops an entry when the process that
     * owns that listener dies.
     */
    private RemoteCallbackList<IGameListener> mRemoteCallbackList = new RemoteCallbackList<>();
    /**
     * 服务器回调给客户端的回调接口
     */

    private IGameListener iGameListener;
    /**
     * These methods are invoked through Binder from the client process and run on binder threads,
     * not on the app's main thread.
     */
    private IGameAidlInterface.Stub mBinder = new IGameAidlInterface.Stub() {

        @Override
        public void closeGame() throws RemoteException {
            KLog.a("AppServer++++++closeGame");
            // The ids are cleared before any device check, so a later getGameInfo or initP1Info
            // reports gameId 0 and joinRaceId 0 even when no device is connected.
            DeviceOrder.gameId = 0;
            DeviceOrder.joinRaceId = 0L;
            // Each channel is checked on its own rather than in an else-if chain, so with two
            // devices connected both get the full close sequence: flags cleared, search stopped,
            // closeTuoluoyi, then dataCalibration(0, 0).
            if (DeviceOrder.isConnect){
                DeviceOrder.isP1Play = false;
                DeviceOrder.isP2Play = false;
                DeviceOrder.isOpen = false;
                ClientManager.getClient().stopSearch();
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            if (DeviceMiniOrder.isConnect){
                DeviceMiniOrder.isP1Play = false;
                DeviceMiniOrder.isP2Play = false;
                DeviceMiniOrder.isOpen = false;
                MiniClientManager.getClient().stopSearch();
                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            if (DeviceWatchTwoOrder.isConnect){
                DeviceWatchTwoOrder.isP1Play = false;
                DeviceWatchTwoOrder.isP2Play = false;
                DeviceWatchTwoOrder.isOpen = false;
                ClientTwoManager.getClient().stopSearch();
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            if (DeviceWatchChildOrder.isConnect){
                DeviceWatchChildOrder.isP1Play = false;
                DeviceWatchChildOrder.isP2Play = false;
                DeviceWatchChildOrder.isOpen = false;
                ClientChildManager.getClient().stopSearch();
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
            }
            // Runs last, after every connected channel has been sent its close frames.
            AppAidlManager.getInstance().onDestory();
        }

        @Override
        public void establishGame(int gameId, int raceId) throws RemoteException {
        }

        @Override
        public void initP1Info() throws RemoteException {
            KLog.a("app+++++++++++++++++++++++++initP1Info");
            // The serverUrl argument is the same 28-character prefix string that getGameInfo
            // sends; gameId, joinRaceId and roomId come from DeviceOrder whichever channel is in
            // use.
            AppAidlManager.getInstance().setGameInfo(TokenManager.getInstance().getUid(),TokenManager.getInstance().getToken(),DeviceOrder.gameId,"https://serverpro.gm.example/".substring(0,28),DeviceOrder.joinRaceId,TokenManager.getInstance().getGameOtpToken(),DeviceOrder.roomId);
            // The avatar URL gets a query asking for a 180 by 180 fill-cropped webp image; the
            // device identifier always comes from ClientManager's device, regardless of which
            // channel is connected.
            AppAidlManager.getInstance().setP1Data(TokenManager.getInstance().getUid(),TokenManager.getInstance().getLogin().getNickname(),TokenManager.getInstance().getLogin().getImageurl()+"?x-oss-process=image/resize,m_fill,h_180,w_180/format,webp", ClientManager.getInstance().getDevice().getIme());
            // Without a room detail bean neither P2 nor room info is set, so only game info and P1
            // reach AppAidlManager.
            if(DeviceOrder.gameRoomDetailBean!=null) {
                for (int i = 0; i < DeviceOrder.gameRoomDetailBean.getRoomMember().size(); i++) {
                    // The first member whose uid differs from the caller's becomes P2, with an
                    // empty device identifier; if every member has the caller's uid, P2 is left
                    // unset.
                    if (DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getUid() != TokenManager.getInstance().getUid()) {
                        AppAidlManager.getInstance().setP2Data(DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getUid(), DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getNickname(), DeviceOrder.gameRoomDetailBean.getRoomMember().get(i).getImg()+"?x-oss-process=image/resize,m_fill,h_180,w_180/format,webp", "");
                        break;
                    }
                }
                // The last argument is true only when the caller created the room; for example,
                // creator uid 7 and own uid 7 gives true, and creator 7 with own uid 9 gives
                // false.
                AppAidlManager.getInstance().setRoomInfo(DeviceOrder.gameRoomDetailBean.getRoomId() + "",DeviceOrder.gameRoomDetailBean.getGid(),DeviceOrder.gameRoomDetailBean.getRoomCreateUid()==TokenManager.getInstance().getUid());
            }

        }

        @Override
        public void disconnectP1(){
            // Unlike closeGame, this is an else-if chain in the order DeviceOrder, Mini, WatchTwo,
            // Child, so only the first connected channel is disconnected; with DeviceOrder and
            // Mini both connected, Mini stays up.
            if (DeviceOrder.isConnect){
                DeviceOrder.isP1Play=false;
                DeviceOrder.breakDevice();
            }else if(DeviceMiniOrder.isConnect){
                DeviceMiniOrder.isP1Play=false;
                DeviceMiniOrder.breakDevice();
            }else if (DeviceWatchTwoOrder.isConnect){
                DeviceWatchTwoOrder.isP1Play=false;
                DeviceWatchTwoOrder.breakDevice();
            }else if (DeviceWatchChildOrder.isConnect){
                DeviceWatchChildOrder.isP1Play=false;
                DeviceWatchChildOrder.breakDevice();
            }
        }

        @Override
        public void disconnectP2() throws RemoteException {
        }

        @Override
        public void cancelGame() throws RemoteException {

            int gameId = DeviceOrder.gameId;
        }

        @Override
        public void openGSensor(int actionType) throws RemoteException {

            // actionType 1 picks the channel from gameId and GamePlayOneDevice; any other value
            // tries WatchTwo and then Child by connection state, and never touches DeviceOrder or
            // Mini.
            if (actionType==1){
                // For gameId 112 the choice goes by connection, DeviceOrder first and then
                // WatchTwo; nothing is sent if neither is connected.
                if (DeviceOrder.gameId==112){
                    if (DeviceOrder.isConnect){
                        DeviceOrder.isP1Play = true;
                        DeviceOrder.isOpen = true;
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));

                    }else if (DeviceWatchTwoOrder.isConnect){
                        DeviceWatchTwoOrder.isP1Play = true;
                        DeviceWatchTwoOrder.isOpen = true;
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                    }
                }else if (DeviceOrder.GamePlayOneDevice==1) {
                    // The flags are set before the frames go out; openTuoluoyi is followed by
                    // dataCalibration(21, 10), the same pair that jsVirtualKeys sends after its
                    // ready frame.
                    DeviceOrder.isP1Play = true;
                    DeviceOrder.isOpen = true;
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                }else if (DeviceOrder.GamePlayOneDevice==2) {
                    DeviceWatchTwoOrder.isP1Play = true;
                    DeviceWatchTwoOrder.isOpen = true;
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                }else if (DeviceOrder.GamePlayOneDevice==3) {
                    DeviceWatchChildOrder.isP1Play = true;
                    DeviceWatchChildOrder.isOpen = true;
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                }else if (DeviceOrder.GamePlayOneDevice==4) {
                    DeviceMiniOrder.isP1Play = true;
                    DeviceMiniOrder.isOpen = true;
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                }
            }else{
                if (DeviceWatchTwoOrder.isConnect){
                    DeviceWatchTwoOrder.isP1Play=true;
                    DeviceWatchTwoOrder.isOpen = true;
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                }else if (DeviceWatchChildOrder.isConnect){
                    DeviceWatchChildOrder.isP1Play=true;
                    DeviceWatchChildOrder.isOpen = true;
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                }
            }

        }

        @Override
        public void closeGSensor(int actionType) throws RemoteException {

            // Uses the same channel choice as openGSensor, so with gameId, GamePlayOneDevice and
            // the connection flags unchanged, a close reaches the channel that the matching open
            // reached; the frames are closeTuoluoyi and then dataCalibration(0, 10).
            if (actionType==1){
                if (DeviceOrder.gameId==112){
                    if (DeviceOrder.isConnect) {
                        DeviceOrder.isOpen = false;
                        DeviceOrder.isP1Play = false;
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));

                    }else if (DeviceWatchTwoOrder.isConnect) {
                        DeviceWatchTwoOrder.isOpen = false;
                        DeviceWatchTwoOrder.isP1Play = false;
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                    }
                }else if (DeviceOrder.GamePlayOneDevice==1) {
                    DeviceOrder.isOpen = false;
                    DeviceOrder.isP1Play = false;
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                }else if (DeviceOrder.GamePlayOneDevice==2) {
                    DeviceWatchTwoOrder.isOpen = false;
                    DeviceWatchTwoOrder.isP1Play = false;
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                }else if (DeviceOrder.GamePlayOneDevice==3) {
                    DeviceWatchChildOrder.isOpen = false;
                    DeviceWatchChildOrder.isP1Play = false;
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                }else if (DeviceOrder.GamePlayOneDevice==4) {
                    DeviceMiniOrder.isOpen = false;
                    DeviceMiniOrder.isP1Play = false;
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                }
            }else{
                if (DeviceWatchTwoOrder.isConnect){
                    DeviceWatchTwoOrder.isOpen = false;
                    DeviceWatchTwoOrder.isP1Play=false;
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                }else if (DeviceWatchChildOrder.isConnect){
                    DeviceWatchChildOrder.isOpen = false;
                    DeviceWatchChildOrder.isP1Play=false;
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                }
            }

        }



        @Override
        public void collectionType(int actionType) throws RemoteException {
            // Channel order is DeviceOrder, WatchTwo, Mini; Child is not handled here, and with
            // none of them connected the call does nothing.
            if (DeviceOrder.isConnect){
                // openTuoluoyi is sent only while the channel's isOpen is false, so repeated calls
                // send just the calibration frame.
                if (!DeviceOrder.isOpen) {
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceOrder.isOpen = true;
                }
                // The offset value is stored on DeviceOrder.actionType; for example, actionType 0
                // gives 21 and actionType 2 gives 23, which is sent as dataCalibration(type, 0).
                int type = DeviceOrder.actionType = actionType + 21; //开启体感数据
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(type, 0));
            }else if (DeviceWatchTwoOrder.isConnect){
                if (!DeviceWatchTwoOrder.isOpen) {
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceWatchTwoOrder.isOpen = true;
                }
                // Even on the WatchTwo channel the value is stored in DeviceOrder.actionType, not
                // on DeviceWatchTwoOrder; the Mini branch does the same.
                int type = DeviceOrder.actionType = actionType + 21; //开启体感数据
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(type, 0));
            }else if (DeviceMiniOrder.isConnect){
                if (!DeviceMiniOrder.isOpen) {
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceMiniOrder.isOpen = true;
                }
                int type = DeviceOrder.actionType = actionType + 21; //开启体感数据
                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(type, 0));
            }
        }




        @Override
        public void registerListener(IGameListener listener) throws RemoteException {
            // Null listeners are ignored, so the callback list only ever holds real binders.
            if (listener != null){
                mRemoteCallbackList.register(listener);
            }
        }

        @Override
        public void unregisterListener(IGameListener listener) throws RemoteException {
            // RemoteCallbackList matches entries by their underlying binder, so this removes the
            // registration made with the same client-side listener.
            if (listener != null){
                mRemoteCallbackList.unregister(listener);
            }
        }

        @Override
        public void startCallTo(int toUid) throws RemoteException {
            // The chat service is looked up through ARouter on every call, and its implementation
            // does the actual call handling; hangup, mute and speaker below follow the same
            // pattern.
            ARouter.getInstance().navigation(IChatModuleService.class).startCallTo(toUid);
        }

        @Override
        public void hangup() throws RemoteException {

            ARouter.getInstance().navigation(IChatModuleService.class).hangup();

        }

        @Override
        public void setCallMuted(boolean ismuted) throws RemoteException {

            ARouter.getInstance().navigation(IChatModuleService.class).setCallMuted(ismuted);
        }

        @Override
        public void setCallSpeakerEnabled(boolean enabled) throws RemoteException {
            ARouter.getInstance().navigation(IChatModuleService.class).setCallSpeakerEnabled(enabled);
        }

        @Override
        public String getGameInfo() throws RemoteException {
            // Before building the JSON, this refreshes AppAidlManager's game info with the same
            // values initP1Info passes, so reading the info also has that side effect.
            AppAidlManager.getInstance().setGameInfo(TokenManager.getInstance().getUid(),TokenManager.getInstance().getToken(), DeviceOrder.gameId, "https://serverpro.gm.example/".substring(0,28),DeviceOrder.joinRaceId,TokenManager.getInstance().getGameOtpToken(),DeviceOrder.roomId);
            JSONObject jsonObject = new JSONObject();
            try {
                // uid and gid are put as strings, joinRaceId as a number and roomId in its own
                // type; org.json's put removes a key whose value is null, so a null token or otp
                // token leaves that key out of the result.
                jsonObject.put("token",TokenManager.getInstance().getToken());
                jsonObject.put("uid", TokenManager.getInstance().getUid()+"");
                jsonObject.put("gid",DeviceOrder.gameId+"");
                jsonObject.put("serverUrl","https://serverpro.gm.example/".substring(0,28));

                jsonObject.put("joinRaceId",DeviceOrder.joinRaceId);
                jsonObject.put("otpToken",TokenManager.getInstance().getGameOtpToken());
                jsonObject.put("roomId",DeviceOrder.roomId);


            } catch (JSONException e) {
            }
            // A JSONException is swallowed, and the returned string holds whatever keys were put
            // before it.
            return jsonObject.toString();
        }

        @Override
        public void jsVirtualKeys(int keys) throws RemoteException {


            // Only GamePlayOneDevice values 1 and 2 are handled, and only when that channel's
            // device reports watch type 3; in every other case no frame is sent.
            if (DeviceOrder.GamePlayOneDevice==1) {
                if (ClientManager.getInstance().getDevice().getWatchType() == 3) {
                    // Order matters here: the stream is closed and calibrated with (0, 10), the
                    // flags are set, gameReady carries the keys, and then the stream is reopened
                    // with dataCalibration(21, 10), as openGSensor does.
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                    DeviceOrder.isP1Play = true;
                    DeviceOrder.isOpen = true;

                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.gameReady(keys));
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));


                }
            }else if (DeviceOrder.GamePlayOneDevice==2) {
                // Same sequence on the WatchTwo channel, gated on the watch type of
                // ClientTwoManager's device.
                if (ClientTwoManager.getInstance().getDevice().getWatchType() == 3) {
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10));
                    DeviceWatchTwoOrder.isP1Play = true;
                    DeviceWatchTwoOrder.isOpen = true;

                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.gameReady(keys));
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));


                }
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {


        // Only logs; the static device state and the listener list are left as they are.
        KLog.a("onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same stub instance, so all clients share one listener list and the
        // static state behind it.
        return mBinder;
    }







}
