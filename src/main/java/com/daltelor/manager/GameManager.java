/*
 * Finds, connects to and exchanges data with one Bluetooth LE companion device. startGame scans
 * until an advertisement carries the logged-in user's uid. connection() then connects, looks up
 * that user on the server and subscribes to notifications, which MsaHandle dispatches by their
 * second byte. Commands go out through sendDeviceMsg as writes to one characteristic of a fixed
 * service. The callbacks share the fields isConnect, isStartSreach, isConnecting and mac, plus a
 * persisted flag that separates user-initiated disconnects, which stay down, from unexpected
 * drops, which start the bleRetryConnect scan-and-reconnect loop to the same address.
 */
package com.daltelor.manager;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.google.gson.Gson;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.lib_base.bean.PersonalInfoBean;
import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.entity.WatchBean;
import com.daltelor.game.AppAidlManager;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.ByteUtils;
import com.daltelor.utils.KLog;
import com.daltelor.utils.OSUtils;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.string.StringUtil;

import java.util.UUID;

import kotlin.text.Charsets;

import static com.inuker.bluetooth.library.Constants.REQUEST_FAILED;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

public class GameManager {
    /**
     * Lazily created single shared instance; the constructor is private so getInstance is the only
     * way in.
     */
    private static GameManager instance;
    /**
     * Set true after a successful connect in either connect path and false on a disconnect event
     * or breakOtherDevice; bleRetryConnect and getDeviceList return at once while it is true.
     */
    public boolean isConnect;//P2是否连接
    public boolean isStartSreach = false;//P2重搜
    /**
     * True only between finding the saved address during a reconnect scan and that connect's
     * response, so the stop or cancel callback of that scan does not start another reconnect scan.
     */
    public boolean isConnecting = false;//P2重连
    /**
     * An empty string means no device is selected: search() keeps rescanning while it is empty,
     * and sendDeviceMsg and breakOtherDevice do nothing. It is filled by a scan match or setMac.
     */
    private String mac;//手表mac地址

    /**
     * 游戏数据交互
     */
    public static GameManager getInstance() {
        // Locks on every call; the null check inside the lock makes creation happen at most once
        // even with concurrent callers.
        synchronized (GameManager.class) {
            if (instance == null)
                instance = new GameManager();
        }
        return instance;
    }

    private GameManager() {
        isConnect = false;
    }

    /**
     * 开始玩游戏
     */
    public void startGame() {
        // Blocks overlapping searches. The flag is cleared on any connect result.
        if (!isStartSreach) {
            isStartSreach = true;
            // Clearing the address first makes search()'s stop and cancel callbacks keep
            // rescanning until a device matches.
            mac = "";//手表mac地址
            search();
        }
    }

    /**
     * 手表mac地址
     */
    public String getMac() {
        // Never returns null, so callers can compare or format the result directly.
        if (mac == null) {
            return "";
        }
        return mac;
    }

    /**
     * 手表mac地址
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * 开启游戏
     */
    public void startGsensor() {
        // Sends the close commands before the open ones, so four writes are queued in order:
        // close, calibration (0, 0), open, calibration (21, 10).
        stopGsensor();
        sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
        sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
    }


    /**
     * 关闭游戏
     */
    public void stopGsensor() {
        sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
        sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
    }

    /**
     * 获取是否是主动断开P2
     */
    public boolean getIsActiveBreakP2() {
        // Stored in preferences, so it survives restarts. breakOtherDevice sets it, each
        // successful connect clears it, and the disconnect listener reads it to decide whether to
        // reconnect.
        return PreferencesUtils.getBoolean(BaseApplication.getInstance(), "is_active_break_p2", false);
    }

    /**
     * 主动断开P2
     */
    public void setIsActiveBreakP2(boolean isActive) {
        PreferencesUtils.putBoolean(BaseApplication.getInstance(), "is_active_break_p2", isActive);
    }

    //设备连接盒子
    public void connection() {
        // The connect retry count is 2, or 0 when OSUtils.isMeizu() reports true.
        int connectCount = 2;
        if (OSUtils.isMeizu()) {
            connectCount = 0;
        }


        // Connect attempts time out after 10 s; service discovery is retried twice with a 5 s
        // timeout each.
        BleConnectOptions options = new BleConnectOptions.Builder().setConnectRetry(connectCount)
                .setConnectTimeout(10 * 1000).setServiceDiscoverRetry(2)
                .setServiceDiscoverTimeout(5 * 1000).build();
        KLog.i("deviceBinding.getIme=" + mac);
        ClientManager.getClient().connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                // The listener is registered only after a successful connect. Clearing
                // isStartSreach lets startGame run again, and clearing the persisted flag makes
                // later unexpected drops trigger a reconnect.
                if (code == REQUEST_SUCCESS) {
                    isConnect = true;
                    setBleConnectStatusListener();
                    isStartSreach = false;
                    KLog.i("P2连接成功");
                    setIsActiveBreakP2(false);

                    // Server lookup key is the address with ASCII and full-width colons removed
                    // and then uppercased, e.g. "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF".
                    // Notifications are subscribed only after this lookup succeeds.
                    new CommonInteractor().getGameUser(mac.replace(":", "").replace("：", "").toUpperCase(), new RxSubscribe<PersonalInfoBean>(BaseApplication.getInstance()) {
                        @Override
                        protected void _onNext(PersonalInfoBean personalInfoBean) {
                            // An image-processing query string is appended to the avatar URL
                            // before it is handed on with the uid, nickname and device address.
                            AppAidlManager.getInstance().setP2Data(personalInfoBean.getUid(), personalInfoBean.getNickname(), personalInfoBean.getImageurl()+"?x-oss-process=image/resize,m_fill,h_60,w_60/format,webp", mac);
                            notifys();
                        }

                        @Override
                        protected void _onError(String message) {
                            // When the lookup fails, the device is disconnected as a
                            // user-initiated break, so no auto-reconnect follows, and scanning
                            // starts again from an empty address.
                            ToastUtils.showDefaultToast("P2加入失败");
                            breakOtherDevice();
                            search();
                        }
                    });
                } else {
                    // A failed connect clears the search flag and immediately starts a new scan.
                    isStartSreach = false;
                    search();
                    ToastUtils.showDefaultToast("连接失败,重新搜索");
                }
            }
        });
    }

    /**
     * Called after each successful connect, in both connection() and the reconnect path.
     */
    public void setBleConnectStatusListener() {
        ClientManager.getClient().registerConnectStatusListener(mac, registerConnectStatusListener);
    }


    /**
     * 监听蓝牙连接状态
     */
    private BleConnectStatusListener registerConnectStatusListener = new BleConnectStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // Status 16 is only logged. Status 32 for the tracked address marks the link as down
            // and, unless the user broke it, notifies AppAidlManager and starts the reconnect
            // loop. The parameter shadows the field, hence GameManager.this.mac.
            if (status == 16) {
                KLog.i("对方蓝牙连接");
            } else if (status == 32) {
                if (mac.equals(GameManager.this.mac)) {
                    isConnect = false;
                    if (!getIsActiveBreakP2()) {
                        AppAidlManager.getInstance().breakGSensor(2);
                        bleRetryConnect();
                    }
                }
            }
        }
    };

    /**
     * Drops any earlier subscription on the same service and characteristic before subscribing
     * again. Both requests are issued without waiting for the unnotify result.
     */
    public void notifys() {
        ClientManager.getClient().unnotify(mac, UUID.fromString("00030001-0000-2000-8000-00805F9B0200"),
                UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {
                    }
                });

        ClientManager.getClient().notify(mac, UUID.fromString("00030001-0000-2000-8000-00805F9B0200"),
                UUID.fromString("00030003-0000-2000-8000-00805F9B0200"), bleNotifyResponse);
    }

    /**
     * 接收设备数据
     */
    private BleNotifyResponse bleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Gson writes the byte array as a JSON array of signed numbers, e.g. [-1, 85, 3].
            KLog.i("DeviceOrder", "bleNotifyResponse--onNotify" + new Gson().toJson(value));
            if (value != null) {
                KLog.i("对方接收到消息msg=" + new Gson().toJson(value));
                // Null payloads are only logged and never reach MsaHandle.
                MsaHandle(value);
            }
        }

        @Override
        public void onResponse(int code) {
            KLog.i("DeviceOrder", "bleNotifyResponse--onResponse" + code);

        }
    };

    /**
     * 发送消息
     */
    public void sendDeviceMsg(byte[] msg) {
        // Does nothing when no device is selected. The write result is only logged; `bytes` is
        // final so the callback can use it.
        if (!TextUtils.isEmpty(mac)) {
            final byte[] bytes = msg;
            KLog.i(new Gson().toJson(bytes));
            KLog.i(ByteUtils.bytesToHexString(bytes));
            ClientManager.getClient().write(mac, UUID.fromString("00030001-0000-2000-8000-00805F9B0200"),
                    UUID.fromString("00030002-0000-2000-8000-00805F9B0200"), msg, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                KLog.i(new Gson().toJson(bytes));
                                KLog.i(ByteUtils.bytesToHexString(bytes));
                            }
                        }
                    });
        }

    }

    /**
     * 断开另一端
     */
    public void breakOtherDevice() {
        // The persisted flag is set before disconnecting so the resulting disconnect event does
        // not start a reconnect. Pending requests and the cache are cleared while mac still holds
        // the address, and it is blanked last.
        if (!TextUtils.isEmpty(mac)) {
            setIsActiveBreakP2(true);
            // Clearing this flag keeps a later reconnect from reopening the sensor stream.
            DeviceOrder.isP2Play = false;
            ClientManager.getClient().clearRequest(mac, 0);
            ClientManager.getClient().refreshCache(mac);
            ClientManager.getClient().disconnect(mac);
            mac = "";
            isConnect = false;
        }
    }

    /**
     * 发送消息
     *
     */
    public void sendDeviceMsg(byte[] msg, Consumer<Boolean> integerConsumer) {

        // The consumer receives true only for REQUEST_SUCCESS and false for any other code. It is
        // never called when no device is selected.
        if (!TextUtils.isEmpty(mac)) {
            final byte[] bytes = msg;
            KLog.i(new Gson().toJson(bytes));
            KLog.i(ByteUtils.bytesToHexString(bytes));
            ClientManager.getClient().write(mac, UUID.fromString("00030001-0000-2000-8000-00805F9B0200"),
                    UUID.fromString("00030002-0000-2000-8000-00805F9B0200"), msg, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                integerConsumer.accept(true);
                                KLog.i("REQUEST_SUCCESS" );
                            } else {
                                integerConsumer.accept(false);
                            }

                        }
                    });
        }

    }


    /**
     * 游戏扫描
     */
    public void search() {
        // Stop and cancel callbacks restart this scan while mac is empty, so scanning continues
        // until onDeviceFounded sets an address.
        ClientManager.getClient().search(DeviceOrder.getSearchRequest(), new SearchResponse() {

            @Override
            public void onSearchStopped() {
                // 单次搜索被停止
                if (TextUtils.isEmpty(mac)) {
                    search();
                }
            }

            @Override
            public void onSearchStarted() {
            }

            private WatchBean watch;

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Beacon splits the advertisement record into typed items; records with no items
                // are ignored.
                Beacon beacon = new Beacon(device.scanRecord);
                if (beacon.mItems != null) {
                    watch = new WatchBean();
                    watch.setIme(device.getAddress());
                    watch.setDeviceName(device.getName());
                    // Devices reporting the literal name "NULL" are skipped entirely.
                    if (!"NULL".equals(device.getName())) {
                        for (int i = 0; i < beacon.mItems.size(); i++) {
                            BeaconItem beaconItem = beacon.mItems.get(i);
                            if (beaconItem != null) {
                                // Type 0x09 is the BLE complete-local-name field; it replaces the
                                // name from the scan result.
                                if (beaconItem.type == 0x09) {
                                    String deviceName = new String(beaconItem.bytes, Charsets.UTF_8);
                                    watch.setDeviceName(deviceName);
                                }
                                // Type 0xFF is BLE manufacturer-specific data.
                                if (beaconItem.type == 0xFF) {
                                    String byteToString = DeviceOrder.getByteToString(beaconItem.type, beaconItem.bytes);
                                    // Only 15-byte items whose string form starts with the "836C"
                                    // prefix qualify. Characters 10 to 21 of that string are
                                    // logged as an address, and the int read at byte offset 11
                                    // must equal the logged-in uid.
                                    if (byteToString.startsWith("836C") && beaconItem.bytes.length == 15) {

                                        KLog.a("搜索到游戏反馈方  MAC-----==" + byteToString.substring(10, 22).toLowerCase());
                                        KLog.a("搜索到游戏反馈方  uid-----==" + ByteUtils.bytesToInt(beaconItem.bytes, 11));
                                        if (ByteUtils.bytesToInt(beaconItem.bytes, 11) == TokenManager.getInstance().getUid()) {
                                            // The scan is stopped before mac is set. The non-empty
                                            // mac keeps the stop callback from rescanning, and
                                            // connection() then uses it.
                                            ClientManager.getClient().stopSearch();
                                            mac = device.getAddress();
                                            connection();

                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onSearchCanceled() {
                // 搜索被取消
                if (TextUtils.isEmpty(mac)) {
                    search();
                }
            }
        });
    }


    /**
     * 接收到游戏手柄消息
     */
    public void MsaHandle(byte[] value) {
        // Dispatches on the second byte; unknown values fall through to default and are ignored.
        switch (value[1]) {
            // Tells AppAidlManager the link is going down, sends find-phone status 0, and
            // disconnects only if that write succeeds.
            case 0x46:  //寻找手机 断开P2同时断开手机
                AppAidlManager.getInstance().breakGSensor(2);
                sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0), new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        if (result) {
                            breakOtherDevice();
                        }
                    }
                });
                break;
            case 0x54:
                // Logs type from byte 3 and state from byte 4. A 17-byte frame also carries three
                // floats at offsets 5, 9 and 13, four bytes each (13 + 4 = 17).
                StringBuilder parameter = new StringBuilder();
                parameter.append("type=" + value[3]).append("\r\n");
                parameter.append("state=" + value[4]);

                if (value.length == 17) {
                    parameter.append("\r\n");
                    parameter.append("x=" + ByteUtils.byte2float(value, 5)).append("\r\n");
                    parameter.append("y=" + ByteUtils.byte2float(value, 9)).append("\r\n");
                    parameter.append("z=" + ByteUtils.byte2float(value, 13));
                }

                KLog.a("陀螺仪==数据校准回复" + parameter.toString());

                break;
            case 0x55:

                // Two-byte values are read from byte pairs 3-4, 5-6, 8-9 and 10-11. Bytes 7, 12
                // and 13 are cast from signed bytes, so they range from -128 to 127.
                StringBuilder sb = new StringBuilder();
                sb.append("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(value[3], value[4])).append("\r\n");
                sb.append("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(value[5], value[6])).append("\r\n");
                sb.append("陀螺仪==Speed 实时速度 = " + (int) (value[7])).append("\r\n");
                sb.append("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(value[8], value[9])).append("\r\n");
                sb.append("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(value[10], value[11])).append("\r\n");
                sb.append("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + (int) (value[12])).append("\r\n");
                sb.append("陀螺仪==Count_Throw 投掷计数 = " + (int) (value[13]));

                KLog.i("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(value[3], value[4]));
                KLog.i("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(value[5], value[6]));
                KLog.i("陀螺仪==Speed 实时速度 = " + (int) (value[7]));
                KLog.i("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(value[8], value[9]));
                KLog.i("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(value[10], value[11]));
                KLog.i("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + (int) (value[12]));
                KLog.i("陀螺仪==Count_Throw 投掷计数 = " + (int) (value[13]));

                break;

            default:
                break;
        }
    }

    /**
     * 设备重连
     */
    public void bleRetryConnect() {

        // Together with getDeviceList's stop and cancel callbacks and failed reconnects, this
        // forms a loop that repeats until connected or until no address is left.
        if (isConnect) {
            return;
        }

        KLog.i("蓝牙断开，开始重连...");

        if (StringUtil.isEmpty(mac)) {
            KLog.e("设备MAC地址为空,停止重连");
            return;
        }
        KLog.i("正在重连...");
        getDeviceList();
    }

    /**
     * 扫描连接设备（获取设备mac）
     */
    private void getDeviceList() {

        if (isConnect) {
            return;
        }

        // With Bluetooth switched off the loop ends here and no further attempt is scheduled.
        if (!ClientManager.getClient().isBluetoothOpened()) {
            return;
        }

        ClientManager.getClient().search(DeviceOrder.getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {


            }

            private WatchBean watch;

            @Override
            public void onDeviceFounded(SearchResult device) {
                Beacon beacon = new Beacon(device.scanRecord);
                if (beacon.mItems != null) {
                    watch = new WatchBean();
                    watch.setIme(device.getAddress());
                    KLog.e("重连onDeviceFounded+++++" + "mac" + device.getAddress());
                    watch.setDeviceName(device.getName());
                    // When getConnectStatus returns 1 and the name is the literal "NULL", the
                    // device is skipped.
                    int status = ClientManager.getClient().getConnectStatus(device.getAddress());
                    if (status == 1) {
                        if ("NULL".equals(device.getName())) {
                            return;
                        }
                    }

                    // Only an exact, case-sensitive match with the saved address starts a connect.
                    // isConnecting is set before stopSearch so the resulting stop callback does
                    // not start another scan.
                    if (mac.equals(device.getAddress())) {
                        isConnecting = true;
                        ClientManager.getClient().stopSearch();
                        // No options are passed here, so the client's default retry and timeout
                        // settings apply.
                        ClientManager.getClient().connect(mac, new BleConnectResponse() {
                            @Override
                            public void onResponse(int code, BleGattProfile data) {
                                isConnecting = false;
                                // On success: resubscribe, re-register the listener, clear the
                                // persisted flag, mark connected and inform AppAidlManager. If
                                // DeviceOrder.isP2Play is still set, the open and calibration
                                // commands are resent without the close commands that startGsensor
                                // sends first.
                                if (code == REQUEST_SUCCESS) {
                                    notifys();
                                    setBleConnectStatusListener();
                                    setIsActiveBreakP2(false);
                                    isConnect = true;
                                    AppAidlManager.getInstance().connectGSensor(2);
                                    if (DeviceOrder.isP2Play) {
                                        sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                                        sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                                    }
                                } else if (code == REQUEST_FAILED) {
                                    ClientManager.getClient().clearRequest(mac, 0);
                                    ClientManager.getClient().refreshCache(mac);
                                    ClientManager.getClient().disconnect(mac);
                                    bleRetryConnect();
                                }
                            }
                        });
                    }

                } else {
                    KLog.e("重连onDeviceFounded+++++beacon == null" + device.getAddress());
                }


            }

            @Override
            public void onSearchStopped() {
                KLog.e("重连onSearchStopped");
                // A scan that ended without a matching device starts the next reconnect attempt.
                if (!isConnecting)
                    bleRetryConnect();
            }

            @Override
            public void onSearchCanceled() {
                if (!isConnecting) {
                    bleRetryConnect();
                }
                KLog.e("设备重连onSearchCanceled");
            }
        });
    }

}
