/*
 * Manages the Bluetooth LE link to the paired device. It reconnects to the stored device, writes
 * short commands on one GATT service, sends queued multi-frame transfers on another, and turns
 * notifications into game input and RxBus events. Short commands go out at once through the
 * sendDeviceMsg methods. Long payloads are framed by sendSubcontract into a header, numbered data
 * frames and a tail, and queued in dataInfoList. sendDeviceBigDataMsg writes one frame at a time
 * under a 5 s watchdog, and MsaBigDataHandle advances the queue on each device reply. MsaHandle
 * dispatches command replies on their second byte. All state is static and shared with
 * WatchViewRunnable, and connectSuccess must follow every connect to enable notifications, resume
 * the queue and start the version poll.
 */
package com.daltelor.bluetooth;

import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import androidx.appcompat.app.AppCompatActivity;

import com.daltelor.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.EventType;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.BigDataProtocolBean;
import com.daltelor.entity.DeviceRepeatBean;
import com.daltelor.entity.DeviceVersionBean;
import com.daltelor.entity.GameRoomDetailBean;
import com.daltelor.entity.GiftCountBean;
import com.daltelor.entity.GsensorBean;
import com.daltelor.entity.WatchBean;
import com.daltelor.game.AppAidlManager;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.service.H5GameServer;
import com.daltelor.utils.ByteUtils;
import com.daltelor.utils.KLog;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.utils.string.StringUtil;
import com.daltelor.widget.dialog.DeviceStatusBottomDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static com.inuker.bluetooth.library.Constants.REQUEST_FAILED;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

/**
 * Every member here is static, so there is one link state per process, and callers use the class
 * directly rather than an instance.
 */
public class DeviceMiniOrder implements IDeviceOrder {
    /**
     * Size of each BLE write in sendDeviceBigDataMsg. A frame longer than this is split into
     * 20-byte writes plus a remainder.
     */
    public static final int SMALL_DATA_CONTENT_LENGTH = 20;

    /**
     * Payload bytes per middle-protocol data frame. With its 6-byte prefix (AA, module, two length
     * bytes, two index bytes) a full frame is 240 bytes, which sendDeviceBigDataMsg writes as 12
     * chunks of 20.
     */
    public static final int MIDDLE_DATA_CONTENT_LENGTH = 234;
    /**
     * Payload bytes per extended-protocol data frame. sendSubcontract prefixes it with AA, the
     * module, the IntToByte length array and a two-byte index.
     */
    public static final int BIG_DATA_CONTENT_LENGTH = 232;

    /**
     * Service and write characteristic used by sendDeviceMsg, sendDeviceMsgByRepeat and the
     * callback variant for short commands.
     */
    public static final String SERVICE_UUID = "00030001-0000-2000-8000-00805F9B0200";
    public static final String WRITE_CHARACTERISTIS_UUID = "00030002-0000-2000-8000-00805F9B0200";
    public static final String NOTIF_CHARACTERISTIC_UUID = "00030003-0000-2000-8000-00805F9B0200";
    public static final String READ_BIG_DATA_SERVICE_UUID = "00020001-0000-2000-8000-00805f9b0200";
    public static final String READ_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "00020002-0000-2000-8000-00805f9b0200";
    public static final String READ_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "00020003-0000-2000-8000-00805f9b0200";
    /**
     * Service and write characteristic that sendDeviceBigDataMsg uses for every queued frame of a
     * framed transfer.
     */
    public static final String WRITE_BIG_DATA_SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * Read by the scan-based reconnect in getDeviceList: only when this is true and a game is
     * running does a reconnect send the game-entry commands.
     */
    public static boolean isP1Play = false;
    public static boolean isP2Play = false;
    /**
     * Set in connectSuccess and cleared in breakDevice. Every send method does nothing while it is
     * false, and both reconnect paths return early while it is true.
     */
    public static boolean isConnect = false;
    /**
     * While true, a failed connect and an ended scan do not start another reconnect attempt.
     */
    public static boolean isInConnectList = false;
    /**
     * True from issuing a connect until its response arrives. The scan stop and cancel callbacks
     * check it so they do not start a new scan while a connect is pending.
     */
    public static boolean isConnecting = false;
    public static boolean isConnectFail = false;
    /**
     * Charging flag and level come from the 0x0A reply: msg[3] equal to 1 means charging, and
     * msg[4] is copied into quantity as a signed byte. WatchViewRunnable shows both.
     */
    public static boolean isCharge = false;
    /**
     * Holds the start timestamp when a framed reply's state byte is 0. When the tail reply arrives
     * it is overwritten with the elapsed milliseconds.
     */
    public static long time = 0l;
    public static int quantity;

    /**
     * Stays true until the first nonzero key pattern arrives. While true, every all-zero key
     * report is forwarded; afterwards only the first zero after a press is forwarded.
     */
    public static boolean isFirstGetKey = true;
    /**
     * Bit string of the previous key byte, used to tell a new press from a repeated report. It
     * starts empty, so the first pattern always counts as new.
     */
    public static String oldProtocolTools = "";

    /**
     * Start of the current key hold in milliseconds, where 0 means unset. MsaHandle sets it on the
     * first report after a pattern change and repeats the key once 500 ms have passed.
     */
    public static long onKeyDownTime = 0l;

    public static int curDoStatus;

    /**
     * FIFO of framed packets waiting for the device, whose head is the frame in flight. Type 0 is
     * a header, 1 a data frame and 2 a tail, and all frames of one transfer share a tag.
     */
    public static List<BigDataProtocolBean> dataInfoList = new ArrayList<>();

    /**
     * These id lists are pruned in MsaBigDataHandle when a middle transfer's tail is accepted. The
     * tag's first character picks the list: 1 lifeIdList, 2 activityIdList, 3 couponIdList, 4
     * redPacketIdList, 5 meetUidList.
     */
    public static List<String> meetUidList = new ArrayList<>();
    public static List<String> lifeIdList = new ArrayList<>();
    public static List<String> activityIdList = new ArrayList<>();
    public static List<String> couponIdList = new ArrayList<>();
    public static List<String> redPacketIdList = new ArrayList<>();
    public static List<String> radarUidList = new ArrayList<>();

    public static WatchBean maskBean = null;
    public static DeviceVersionBean deviceBean = null;
    public static int actionType = 0;

    /**
     * Guards the centre command of the 0x62 handler. planGameAction(0, 0) is sent only once after
     * a direction, and any direction re-arms it.
     */
    public static boolean isInit = false;

    /**
     * Cleared by breakDevice and when an extended-protocol tail reply for module 0xC3 arrives.
     */
    public static boolean isInResUpdate = false;

    public static List<BigDataProtocolBean> smallDataInfoList = new ArrayList<>();

    public static GameRoomDetailBean gameRoomDetailBean = null;

    public static boolean isOpen = false;

    /**
     * Calibration type passed to dataCalibration when a reconnect re-enters game 3; the scan path
     * also uses it for game 32.
     */
    public static int actionHuluhanType = 0;

    /**
     * Pending acknowledgements keyed by name. Entries are removed by the 0x61 reply (gameReady,
     * only when msg[4] is 0x11), by 0x62 in game 2 (openPlanGsensor) and by 0x1A
     * (getDeviceVersion).
     */
    private static Map<String, DeviceRepeatBean> repeatMsg = new HashMap<>();
    //重复次数
    public static int repeatFailCount = 0;
    public static boolean isShowDeviceDialog = false;

    /**
     * note:重新操作蓝牙
     */
    public static void bleRetryConnect() {

        // Direct reconnect by address, with no scan. It runs only when not connected, the phone's
        // switch flag DeviceOrder.phoneBlueSwitchIsOpen is on, and breakDevice has not set the
        // active-break flag. The emptiness check uses getDeviceId, but the connect uses getIme.
        if (!isConnect && DeviceOrder.phoneBlueSwitchIsOpen && !MiniClientManager.getInstance().getIsActiveBreak()) {
            KLog.i("蓝牙断开，开始重连...");
            if (MiniClientManager.getInstance().getDevice() == null) {
                KLog.e("设备信息为空,停止重连");
                return;
            }
            if (StringUtil.isEmpty(MiniClientManager.getInstance().getDevice().getDeviceId())) {
                KLog.e("设备MAC地址为空,停止重连");
                return;
            }
            KLog.i("正在重连...");
            isConnecting = true;
            isConnectFail = false;
            MiniClientManager.getClient().connect(MiniClientManager.getInstance().getDevice().getIme(), new BleConnectResponse() {
                @Override
                public void onResponse(int code, BleGattProfile data) {
                    isConnecting = false;
                    if (code == REQUEST_SUCCESS) {
                        connectSuccess(MiniClientManager.getInstance().getDevice());
                        // connectSuccess runs first so the link state and notifications are in
                        // place. Game commands follow 500 ms later, only while DeviceOrder is not
                        // connected and gameId is nonzero. Game 3 calibrates with
                        // actionHuluhanType; other games first connect the gsensor over AIDL and
                        // calibrate with (21, 10).
                        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(
                                l -> {
                                    if (!DeviceOrder.isConnect && DeviceOrder.gameId != 0) {
                                        sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(1), "gameReady");
                                        sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                                        if (DeviceOrder.gameId == 3) {
                                            sendDeviceMsg(DeviceProtocolTools.dataCalibration(actionHuluhanType, 0));
                                        } else {
                                            AppAidlManager.getInstance().connectGSensor(1);
                                            sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                                        }
                                    }
                                },
                                e -> e.printStackTrace()
                        );
                    } else if (code == REQUEST_FAILED) {
                        // On failure, pending requests and the cache for the address are cleared
                        // and the link dropped before recursing. Each retry therefore starts from
                        // a fresh GATT state, and retries continue until one succeeds, a guard
                        // fails or isInConnectList is set.
                        isConnectFail = true;
                        MiniClientManager.getClient().clearRequest(MiniClientManager.getInstance().getDevice().getIme(), 0);
                        MiniClientManager.getClient().refreshCache(MiniClientManager.getInstance().getDevice().getIme());
                        MiniClientManager.getClient().disconnect(MiniClientManager.getInstance().getDevice().getIme());
                        if (!isInConnectList) {
                            bleRetryConnect();
                        }
                    }
                }
            });
        }
    }

    /**
     * note:手机自动连接设备
     */
    public static void autoConnectionDevice() {
        // Scan-based reconnect. It returns if already connected or disconnected by breakDevice,
        // and needs a stored device with a nonempty id. getDeviceList re-enters it from its stop,
        // cancel and failure callbacks, forming a loop that ends on success or when a guard fails.
        if (isConnect) {
            return;
        }
        if (MiniClientManager.getInstance().getIsActiveBreak()) {
            return;
        }
        KLog.i("蓝牙断开，开始重连...");
        if (MiniClientManager.getInstance().getDevice() == null) {
            KLog.e("设备信息为空,停止重连");
            return;
        }

        String mac = MiniClientManager.getInstance().getDevice().getDeviceId();
        if (StringUtil.isEmpty(mac)) {
            KLog.e("设备MAC地址为空,停止重连");
            return;
        }
        getDeviceList(mac);
    }

    /**
     * 断开连接,解绑设备
     */
    public static void breakDevice() {
        // Set first and unconditionally, so both reconnect paths stay off even when the link is
        // already down. connectSuccess clears it again.
        MiniClientManager.getInstance().setIsActiveBreak(true);
        // Link state is reset and the GATT link torn down only when currently connected.
        // dataInfoList is left untouched, so a later connectSuccess resumes it through
        // processProtocol.
        if (isConnect) {
            deviceBean = null;
            isConnect = false;
            isInResUpdate = false;
            repeatFailCount = 0;
            if (MiniClientManager.getInstance().getDevice() != null) {
                MiniClientManager.getClient().disconnect(MiniClientManager.getInstance().getDevice().getIme());
                MiniClientManager.getClient().clearRequest(MiniClientManager.getInstance().getDevice().getIme(), 0);
                MiniClientManager.getClient().refreshCache(MiniClientManager.getInstance().getDevice().getIme());
            }
        }
        KLog.a("断开连接成功");
    }

    /**
     * Fire-and-forget write of one command. It logs the bytes as JSON and hex, does nothing while
     * isConnect is false, and ignores failed writes.
     */
    public static void sendDeviceMsg(byte[] msg) {
        if (isConnect) {
            KLog.i(new Gson().toJson(msg));
            KLog.i(ByteUtils.bytesToHexString(msg));
            writeFile(msg);
            MiniClientManager.getClient().write(MiniClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_CHARACTERISTIS_UUID), msg,
                    new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                KLog.i("REQUEST_SUCCESS");
                            }
                        }
                    });
        }
    }

    /**
     * Writes exactly as sendDeviceMsg does but without logging the bytes.
     */
    public static void sendDeviceMsgByRepeat(byte[] msg, String key) {
        if (isConnect) {
            writeFile(msg);
            MiniClientManager.getClient().write(MiniClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_CHARACTERISTIS_UUID), msg,
                    new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                KLog.i("REQUEST_SUCCESS");
                            }
                        }
                    });
        }
    }

    /**
     * 发送设备数据
     */
    public static void sendDeviceMsg(byte[] msg, Consumer<Boolean> callback) {
        // Reports the write outcome: the callback gets true on REQUEST_SUCCESS and false on any
        // other code, and exceptions it throws are printed and swallowed. When not connected
        // nothing is written and the callback is never invoked.
        if (isConnect) {
            KLog.i(new Gson().toJson(msg));
            KLog.i(ByteUtils.bytesToHexString(msg));
            writeFile(msg);
            MiniClientManager.getClient().write(MiniClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_CHARACTERISTIS_UUID), msg,
                    new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                try {
                                    callback.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                KLog.i("REQUEST_SUCCESS");
                            } else {
                                try {
                                    callback.accept(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    public static void writeFile(byte[] msg) {
    }

    /**
     * Appends a transfer's tail frame of type 2. Extended modules (bits 7 and 6 set) get AA, the
     * module and four zero bytes; middle modules (bit 7 only) get AA, the module and two zeros.
     * Other modules get no tail.
     */
    public static void sendFinishSubcontract(List<BigDataProtocolBean> dataList, int module, String tag) {
        byte[] temm = new byte[2];
        temm[0] = (byte) 0xAA;
        temm[1] = (byte) module;
        if (ByteUtils.isBitV1((byte) module, 7) && ByteUtils.isBitV1((byte) module, 6)) {
            //扩展大协议
            byte[] temp = ByteUtils.addBytes(temm, new byte[4]);
            dataList.add(new BigDataProtocolBean(tag, temp, 2));
        } else if (ByteUtils.isBitV1((byte) module, 7) && !ByteUtils.isBitV1((byte) module, 6)) {
            //中包协议
            byte[] temp = ByteUtils.addBytes(temm, new byte[2]);
            dataList.add(new BigDataProtocolBean(tag, temp, 2));
        }
    }

    public static void writeFileCome(byte[] msg) {
    }

    /**
     * Dispatches a notification from the command channel on its second byte. Frames under 2 bytes
     * are dropped, and each case that reads beyond byte 1 checks the length it needs first, so a
     * truncated report is skipped instead of throwing.
     */
    public static void MsaHandle(byte[] msg) {
        writeFileCome(msg);
        KLog.i("设备返回指令 msg=" + ByteUtils.bytesToHexString(msg));
        if (msg == null || msg.length < 2) {
            return;
        }

        switch (msg[1]) {
            //AA 56  按键状态上传
            case (byte) 0x56:
                if (msg.length < 4) {
                    break;
                }
                // Debounce with an example. A changed pattern fires at once and resets
                // onKeyDownTime to 0, the next identical report starts the hold clock, and later
                // identical reports repeat once 500 ms have passed. '00000100' at t=0 fires 3;
                // again at t=100 it sets the clock and does nothing; at t=700, 600 >= 500, it
                // fires 3 again.
                if (onKeyDownTime == 0) {
                    onKeyDownTime = System.currentTimeMillis();
                }
                // The key byte msg[3] becomes an 8-character bit string. Single-bit patterns map
                // to keys 8 ('10000000') down to 1 ('00000001'), all ones to 9 and all zeros to 0.
                // Any other pattern fires nothing but is still stored as the previous one.
                String protocolTools = ByteUtils.byteToBitString(msg[3]);
                if (!protocolTools.equals(oldProtocolTools)) {
                    onKeyDownTime = 0;
                }
                // When H5GameServer.WEB_ROOT is empty, keys go to the game bridge through
                // getVKeyboardNum. Otherwise they are posted on RxBus as GET_KEY_BOARD with the
                // same numbers.
                if (H5GameServer.WEB_ROOT.equals("")) {
                    if (protocolTools.equals("00000000")) {
                        // A zero is forwarded on every report until some key has been seen. After
                        // that it is forwarded only on the change from a nonzero pattern, so a
                        // release is sent once.
                        if (isFirstGetKey) {
                            AppAidlManager.getInstance().getVKeyboardNum(0);
                        } else {
                            if (!oldProtocolTools.equals("00000000")) {
                                AppAidlManager.getInstance().getVKeyboardNum(0);
                            }
                        }
                    } else if (protocolTools.equals("10000000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("10000000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(8);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(8);
                            }
                        }
                    } else if (protocolTools.equals("01000000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("01000000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(7);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(7);
                            }
                        }
                    } else if (protocolTools.equals("00100000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00100000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(6);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(6);
                            }
                        }
                    } else if (protocolTools.equals("00010000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00010000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(5);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(5);
                            }
                        }
                    } else if (protocolTools.equals("00001000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00001000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(4);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(4);
                            }
                        }
                    } else if (protocolTools.equals("00000100")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00000100")) {
                            AppAidlManager.getInstance().getVKeyboardNum(3);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(3);
                            }
                        }
                    } else if (protocolTools.equals("00000010")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00000010")) {
                            AppAidlManager.getInstance().getVKeyboardNum(2);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(2);
                            }
                        }
                    } else if (protocolTools.equals("00000001")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00000001")) {
                            AppAidlManager.getInstance().getVKeyboardNum(1);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(1);
                            }
                        }
                    } else if (protocolTools.equals("11111111")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("11111111")) {
                            AppAidlManager.getInstance().getVKeyboardNum(9);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(9);
                            }
                        }
                    }
                } else {
                    // Game 2024 reacts only to zero and all-ones. A fresh all-ones press posts 1,
                    // and a held one posts 2 after the 500 ms threshold; single-bit keys are
                    // ignored.
                    if (DeviceOrder.gameId == 2024) {
                        if (protocolTools.equals("00000000")) {
                            if (isFirstGetKey) {
                                KLog.a("direction+++++++++++++++++++isFirstGetKey=true" + protocolTools);
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                            } else {
                                if (!oldProtocolTools.equals("00000000")) {
                                    KLog.a("direction+++++++++++++++++++isFirstGetKey=false" + protocolTools);
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                                }
                            }
                        }  else if (protocolTools.equals("11111111")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("11111111")) {
                                KLog.a("direction+++++++++++++++++++1111" + protocolTools);
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    KLog.a("direction+++++++++++++++++++222222" + protocolTools);
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                                }
                            }
                        }
                    } else {
                        if (protocolTools.equals("00000000")) {
                            if (isFirstGetKey) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                            } else {
                                if (!oldProtocolTools.equals("00000000")) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                                }
                            }
                        } else if (protocolTools.equals("10000000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("10000000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 8));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 8));
                                }
                            }
                        } else if (protocolTools.equals("01000000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("01000000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 7));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 7));
                                }
                            }
                        } else if (protocolTools.equals("00100000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00100000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 6));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 6));
                                }
                            }
                        } else if (protocolTools.equals("00010000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00010000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 5));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 5));
                                }
                            }
                        } else if (protocolTools.equals("00001000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00001000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 4));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 4));
                                }
                            }
                        } else if (protocolTools.equals("00000100")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00000100")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 3));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 3));
                                }
                            }
                        } else if (protocolTools.equals("00000010")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00000010")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                                }
                            }
                        } else if (protocolTools.equals("00000001")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00000001")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                                }
                            }
                        } else if (protocolTools.equals("11111111")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("11111111")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 9));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 9));
                                }
                            }
                        }
                    }
                }
                // Saved before falling into the 0x57 case, which then does its own work only when
                // this frame is at least 13 bytes long.
                oldProtocolTools = ByteUtils.byteToBitString(msg[3]);
                //不中断，继续执行 0x57 的处理
            //AA 57 游泳动作次数
            case (byte) 0x57:
                // The count is bytes 11-12: the bus gets convertTwoBytesToInt1(msg[11], msg[12]),
                // while the bridge gets twoByteToInt with the bytes in the opposite argument
                // order. Floats sit at 3 and 7. Unlike the cases below, the change event is posted
                // whatever the game.
                if (msg.length < 13) {
                    break;
                }
                KLog.a("游泳动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                // Games 3 and 32 receive the raw values through actionOperation, with the action
                // code first: 2 here, then 3 to 11 for 0x58 through 0x60.
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(2, ByteUtils.byte2float(msg, 3), ByteUtils.byte2float(msg, 7), ByteUtils.twoByteToInt(msg[12], msg[11]), 0, 0, 0, 0, 0, 0);
                }
                // count is shared by all action cases and by the 0x55 handler. An event is posted
                // only when the value differs from the last count of any kind.
                if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                }
                count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                break;

            //AA 58  上挥手动作次数
            case (byte) 0x58:
                // 9 bytes cover a float at 3 to 6 and the count at 7 to 8.
                if (msg.length < 9) {
                    break;
                }
                KLog.a("上挥手动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(3, 0, ByteUtils.byte2float(msg, 3), ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;
            //AA 59  拍打手动作次数
            case (byte) 0x59:
                if (msg.length < 9) {
                    break;
                }
                KLog.a("鼓掌动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(4, ByteUtils.byte2float(msg, 3), 0, ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        // For this action the change is posted only in game 4, but count is still
                        // updated in every game other than 3 and 32.
                        if (DeviceOrder.gameId == 4) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                        }
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;
            //AA 5A 出拳手动作次数
            case (byte) 0x5A:
                if (msg.length < 13) {
                    break;
                }
                KLog.a("出拳动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(5, 0, 0, ByteUtils.twoByteToInt(msg[12], msg[11]), ByteUtils.byte2float(msg, 3), ByteUtils.byte2float(msg, 7), 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                        if (DeviceOrder.gameId == 4) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                        }
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                }
                break;
            //AA 5B 跳绳手动作次数
            case (byte) 0x5B:
                // 17 bytes are needed because the third float starts at 13.
                if (msg.length < 17) {
                    break;
                }
                KLog.a("跳绳动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(6, ByteUtils.byte2float(msg, 3), ByteUtils.byte2float(msg, 7), ByteUtils.twoByteToInt(msg[12], msg[11]), 0, 0, ByteUtils.byte2float(msg, 13), 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                }
                break;
            //AA 5C  举重动作次数
            case (byte) 0x5C:
                if (msg.length < 9) {
                    break;
                }
                KLog.a("举重动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(7, 0, ByteUtils.byte2float(msg, 3), ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;
            case (byte) 0x5D:
                // Two values from bytes 3-4 and 5-6 go to the bridge as action 8. No count event
                // is posted for other games.
                if (msg.length < 7) {
                    break;
                }
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(8, 0, 0, 0, 0, 0, 0, ByteUtils.twoByteToInt(msg[4], msg[3]), ByteUtils.twoByteToInt(msg[6], msg[5]), 0);
                }
                break;
            //AA 5E  跑步动作次数
            case (byte) 0x5E:
                if (msg.length < 9) {
                    break;
                }
                KLog.a("跑步动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(9, ByteUtils.byte2float(msg, 3), 0, ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;
            //AA 5F  上跳跃动作次数
            case (byte) 0x5F:
                if (msg.length < 9) {
                    break;
                }
                KLog.a("上跳跃动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(10, 0, 0, ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, ByteUtils.byte2float(msg, 3));
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;
            //AA 60  劈割动作次数
            case (byte) 0x60:
                // The count sits at bytes 3-4 with no floats, so 5 bytes suffice.
                if (msg.length < 5) {
                    break;
                }
                KLog.a("砍割动作次数=====" + (ByteUtils.convertTwoBytesToInt1(msg[3], msg[4])));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(11, 0, 0, ByteUtils.twoByteToInt(msg[4], msg[3]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[3], msg[4])) {
                        if (DeviceOrder.gameId == 4) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[3], msg[4])));
                        }
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]);
                }
                break;
            case (byte) 0x61:
                if (msg.length < 5) {
                    break;
                }
                // Acknowledges the gameReady entry only when msg[4] is 0x11; any other value
                // leaves it pending.
                if (repeatMsg.get("gameReady") != null) {
                    if (msg[4] == (byte) 0x11) {
                        repeatMsg.remove("gameReady");
                    }
                }
                break;
            case (byte) 0x62:
                // The openPlanGsensor entry is cleared before the length check, so even a short
                // 0x62 frame acknowledges it in game 2.
                if (DeviceOrder.gameId == 2 && repeatMsg.get("openPlanGsensor") != null) {
                    repeatMsg.remove("openPlanGsensor");
                }
                if (msg.length < 4) {
                    break;
                }

                // msg[3] selects the plane input: 1 triggers the skill, and 2 to 5 send directions
                // (-1,0), (1,0), (0,1) and (0,-1), each clearing isInit.
                if (msg[3] == 1) {
                    AppAidlManager.getInstance().openSkill();
                } else if (msg[3] == 2) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(-1, 0);
                } else if (msg[3] == 3) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(1, 0);
                } else if (msg[3] == 4) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(0, 1);
                } else if (msg[3] == 5) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(0, -1);
                } else if (msg[3] == 0) {
                    // Sends the centre position only once per return to 0, so repeated zero
                    // reports do not flood the bridge.
                    if (!isInit) {
                        isInit = true;
                        AppAidlManager.getInstance().planGameAction(0, 0);
                    }
                }
                break;
            case (byte) 0x46:
                // Replies with setFindPhoneStatus(0) and disconnects only after that write
                // succeeds. If the link is already down, the callback never runs and nothing
                // happens.
                sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0), new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            breakDevice();
                        }
                    }
                });
                break;
            case (byte) 0xA5:
                // A state byte of 2 at msg[4] resumes the framed queue from the next frame
                // boundary.
                if (msg.length > 4) {
                    if (msg[4] == 2) {
                        processProtocol();
                    }
                }
                break;
            //获取设备版本
            case (byte) 0x1A:
                // The pending version request is cleared even if the frame is too short to parse.
                if (repeatMsg.get("getDeviceVersion") != null) {
                    repeatMsg.remove("getDeviceVersion");
                }
                if (msg.length < 10) {
                    break;
                }
                // Bytes 3 to 9 form the version string. Storing it on the device makes the version
                // timer stop polling at its next tick.
                byte[] temp = new byte[7];
                System.arraycopy(msg, 3, temp, 0, 7);
                String versions = ByteUtils.ByteToString(temp);
                WatchBean device = MiniClientManager.getInstance().getDevice();
                device.setVersion(versions);
                MiniClientManager.getInstance().setDevice(device);
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_INFO));
                break;
            case (byte) 0x41:
                if (msg.length < 3) {
                    break;
                }
                byte[] buffre = new byte[msg.length - 3];
                System.arraycopy(msg, 3, buffre, 0, msg.length - 3);
                String Dir = Environment.getExternalStorageDirectory().getAbsolutePath();
                KLog.a("GsensorManager", "设备返回指令 msg=" + ByteUtils.bytesToHexString(buffre));
                break;
            case (byte) 0x0E:
                if (msg.length < 3) {
                    break;
                }
                String resp = ByteUtils.bytesToHexString(msg).substring(6);
                String respStr = ByteUtils.hexStr2Str(resp);
                break;
            case (byte) 0x0D:
                if (msg.length < 3) {
                    break;
                }
                String resp13 = ByteUtils.bytesToHexString(msg).substring(6);
                break;
            case (byte) 0x0A:
                if (msg.length < 5) {
                    break;
                }
                // msg[3] == 1 means charging and msg[4] is the level. Both are published through
                // BRACELET_MINI_QUANTITY for views such as WatchViewRunnable.
                quantity = msg[4];
                isCharge = msg[3] == 1 ? true : false;
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_MINI_QUANTITY));
                break;
            //陀螺仪数据校准回复
            case (byte) 0x54:
                if (msg.length < 5) {
                    break;
                }
                StringBuilder builder = new StringBuilder();
                builder.append("type=");
                builder.append(msg[3]);
                builder.append("\r\n");
                builder.append("state=");
                builder.append(msg[4]);
                // Only a 17-byte reply carries x, y and z floats at 5, 9 and 13; shorter ones give
                // just type and state. Every reply is logged, but only type 1 is posted as
                // DATA_CALIBRATION.
                if (msg.length == 17) {
                    builder.append("\r\n");
                    builder.append("x=");
                    builder.append(ByteUtils.byte2float(msg, 5));
                    builder.append("\r\n");
                    builder.append("y=");
                    builder.append(ByteUtils.byte2float(msg, 9));
                    builder.append("\r\n");
                    builder.append("z=");
                    builder.append(ByteUtils.byte2float(msg, 13));
                }
                if (msg[3] == 1) {
                    RxBus.getDefault().post(new BusEvent(EventType.DATA_CALIBRATION, builder.toString()));
                }
                KLog.a("陀螺仪==数据校准回复" + builder.toString());
                break;
            //gsensor 数据
            case (byte) 0x55:
                // 20 bytes cover eight two-byte fields at 3 to 14 and 16 to 19, plus the one-byte
                // throw count at 15.
                if (msg.length < 20) {
                    break;
                }
                switch (msg[1]) {
                    case (byte) 0x55:
                        new StringBuilder()
                                .append("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(msg[3], msg[4])).append("\r\n")
                                .append("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[5], msg[6])).append("\r\n")
                                .append("陀螺仪==Speed 实时速度 = " + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])).append("\r\n")
                                .append("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(msg[9], msg[10])).append("\r\n")
                                .append("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])).append("\r\n")
                                .append("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + ByteUtils.convertTwoBytesToInt1(msg[13], msg[14])).append("\r\n")
                                .append("陀螺仪==Count_Throw 投掷计数 = " + msg[15]).append("\r\n")
                                .append("陀螺仪==x_move_Distance X移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[16], msg[17])).append("\r\n")
                                .append("陀螺仪==y_move_Distance Y移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[18], msg[19]));

                        KLog.i("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]));
                        KLog.i("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[5], msg[6]));
                        KLog.i("陀螺仪==Speed 实时速度 = " + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                        KLog.i("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(msg[9], msg[10]));
                        KLog.i("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                        KLog.i("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + ByteUtils.convertTwoBytesToInt1(msg[13], msg[14]));
                        KLog.i("陀螺仪==Count_Throw 投掷计数 = " + msg[15]);
                        KLog.i("陀螺仪==x_move_Distance X移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[16], msg[17]));
                        KLog.i("陀螺仪==y_move_Distance Y移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[18], msg[19]));

                        GsensorBean gsensorBean = new GsensorBean(
                                ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]),
                                ByteUtils.convertTwoBytesToInt1(msg[5], msg[6]),
                                ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]),
                                ByteUtils.convertTwoBytesToInt1(msg[9], msg[10]),
                                ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]),
                                ByteUtils.convertTwoBytesToInt1(msg[13], msg[14]),
                                msg[15],
                                ByteUtils.convertTwoBytesToInt1(msg[16], msg[17]),
                                ByteUtils.convertTwoBytesToInt1(msg[18], msg[19])
                        );
                        // With WEB_ROOT empty, game 2 drives the plane, game 4 counts throws and
                        // any other game drives the P1 game. Otherwise the whole bean is posted as
                        // a GSENSOR event.
                        if (H5GameServer.WEB_ROOT.equals("")) {
                            if (DeviceOrder.gameId == 2) {
                                AppAidlManager.getInstance().movePlaneGame(gsensorBean.getX(), gsensorBean.getY(), gsensorBean.getSpeed(), gsensorBean.getX_Throw(), gsensorBean.getY_Throw(), gsensorBean.getZ_Gravity());
                            } else if (DeviceOrder.gameId == 4) {
                                // Game 4 uses the signed throw count at msg[15] as its action
                                // count, sharing count with the action cases above.
                                if (count != msg[15]) {
                                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, msg[15]));
                                }
                                count = msg[15];
                            } else {
                                AppAidlManager.getInstance().moveP1Game(gsensorBean.getX(), gsensorBean.getY(), gsensorBean.getSpeed(), gsensorBean.getX_Throw(), gsensorBean.getY_Throw(), gsensorBean.getZ_Gravity(), gsensorBean.getCount_Throw(), gsensorBean.getX_Gravity(), gsensorBean.getY_Gravity());
                            }
                        } else {
                            RxBus.getDefault().post(new BusEvent(EventType.GSENSOR, gsensorBean));
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Last action count seen by MsaHandle, used so each change is posted once.
     */
    private static int count = 0;
    /**
     * Watchdog for the frame in flight: armed by sendDeviceBigDataMsg and disposed by a tail reply
     * or by the next send.
     */
    private static Disposable subscribe = null;

    /**
     * Handles replies on the framed channel and advances dataInfoList. Extended replies are 8
     * bytes with state at 6 and result at 7; middle replies are 6 bytes with state at 4 and result
     * at 5. Any other length is ignored.
     */
    public static void MsaBigDataHandle(byte[] msg) {
        writeFileCome(msg);
        KLog.i("设备返回中包数据指令 msg=" + ByteUtils.bytesToHexString(msg));
        if (msg == null || msg.length < 2) {
            return;
        }
        if (ByteUtils.isBitV1(msg[1], 7) && ByteUtils.isBitV1(msg[1], 6)) {
            //扩展大协议
            if (msg.length == 8) {
                // State 0 starts the transfer timing. State 2 is the tail reply, which cancels the
                // 5 s watchdog and turns time into the elapsed duration.
                if (msg[6] == (byte) 0x0) {
                    time = System.currentTimeMillis();
                } else if (msg[6] == (byte) 0x02) {
                    if (subscribe != null) {
                        if (!subscribe.isDisposed())
                            subscribe.dispose();
                    }
                    // A tail for module 0xC3 ends the flag that breakDevice also clears.
                    if (msg[1] == (byte) 0xC3) {
                        isInResUpdate = false;
                    }
                    //计算时间
                    time = System.currentTimeMillis() - time;
                    KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                }
                if (dataInfoList.size() > 0) {
                    // Result 1 hands over to processProtocol to restart at a frame boundary. Any
                    // other result counts as accepted: the head is popped and the next frame
                    // written.
                    if (msg[7] == (byte) 0x01) {
                        processProtocol();
                    } else {
                        String tag = dataInfoList.get(0).getTag();
                        dataInfoList.remove(0);
                        // After a tail reply, any frames still queued with the finished tag are
                        // dropped, so none of that transfer stays ahead of the next one.
                        if (msg[6] == (byte) 0x02) {
                            //移除队列中标识相同的剩余数据
                            if (dataInfoList.size() > 0) {
                                Iterator<BigDataProtocolBean> iterator = dataInfoList.iterator();
                                while (iterator.hasNext()) {
                                    BigDataProtocolBean bean = iterator.next();
                                    if (tag.equals(bean.getTag())) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        if (dataInfoList.size() > 0) {
                            if (dataInfoList.get(0).getType() == 2)
                                KLog.a("大包发送尾包" + dataInfoList.size());
                            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
                        }
                    }
                }
            }
        } else if (ByteUtils.isBitV1(msg[1], 7) && !ByteUtils.isBitV1(msg[1], 6)) {
            //中包协议
            if (msg.length == 6) {
                if (msg[4] == (byte) 0x0) {
                    time = System.currentTimeMillis();
                } else if (msg[4] == (byte) 0x02) {
                    if (subscribe != null) {
                        if (!subscribe.isDisposed())
                            subscribe.dispose();
                    }
                    //计算时间
                    time = System.currentTimeMillis() - time;
                    KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                    // On a successful middle tail (result 0), if the head is a tail frame (type
                    // 2), its tag is removed from the id list chosen by its first character. A tag
                    // starting with any other character leaves every list as it is.
                    if (msg[5] == 0) {
                        if (dataInfoList.size() == 0) {
                            return;
                        }
                        if (dataInfoList.get(0).getType() == 2 && dataInfoList.get(0).getTag().startsWith("1") && lifeIdList.contains(dataInfoList.get(0).getTag())) {
                            lifeIdList.remove(dataInfoList.get(0).getTag());
                        }
                        if (dataInfoList.get(0).getType() == 2 && dataInfoList.get(0).getTag().startsWith("2") && activityIdList.contains(dataInfoList.get(0).getTag())) {
                            activityIdList.remove(dataInfoList.get(0).getTag());
                        }
                        if (dataInfoList.get(0).getType() == 2 && dataInfoList.get(0).getTag().startsWith("3") && couponIdList.contains(dataInfoList.get(0).getTag())) {
                            couponIdList.remove(dataInfoList.get(0).getTag());
                        }
                        if (dataInfoList.get(0).getType() == 2 && dataInfoList.get(0).getTag().startsWith("4") && redPacketIdList.contains(dataInfoList.get(0).getTag())) {
                            redPacketIdList.remove(dataInfoList.get(0).getTag());
                        }
                        if (dataInfoList.get(0).getType() == 2 && dataInfoList.get(0).getTag().startsWith("5") && meetUidList.contains(dataInfoList.get(0).getTag())) {
                            meetUidList.remove(dataInfoList.get(0).getTag());
                        }
                    }
                }
                // Same advance rule as the extended branch, minus the tag sweep: result 1 goes to
                // processProtocol, and otherwise the head is popped and the next frame sent.
                if (dataInfoList.size() > 0) {
                    if (msg[5] == (byte) 0x01) {
                        processProtocol();
                    } else {
                        dataInfoList.remove(0);
                        if (dataInfoList.size() > 0) {
                            if (dataInfoList.get(0).getType() == 2)
                                KLog.a("中包发送尾包" + dataInfoList.size());
                            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
                        }
                    }
                }

            }
        }


    }

    /**
     * Fetches the gift count from the server and forwards it with setGiftCount. Errors are
     * ignored, and nothing is written while disconnected.
     */
    private static void getFreeGiftCount() {
        new CommonInteractor().getGiftCount(new RxSubscribe<GiftCountBean>(BaseApplication.getInstance()) {
            @Override
            protected void _onNext(GiftCountBean giftBean) {
                sendDeviceMsg(DeviceProtocolTools.setGiftCount(giftBean.getGiftCount()));
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * Writes one queued frame to the framed service and re-arms a 5 s watchdog, replacing any
     * earlier one. If neither a tail reply nor another send disposes it within 5 s, clearTongdao
     * is sent on the command channel.
     */
    public static void sendDeviceBigDataMsg(byte[] protocolData) {

        if (subscribe != null) {
            if (!subscribe.isDisposed())
                subscribe.dispose();
        }
        subscribe = Observable.timer(5, TimeUnit.SECONDS).
                subscribe(
                        l -> {
                            subscribe.dispose();
                            //5秒内没有回复就清理通道
                            sendDeviceMsg(DeviceProtocolTools.clearTongdao());
                        }, e -> {
                            e.printStackTrace();
                        }
                );
        KLog.i(ByteUtils.bytesToHexString(protocolData));
        // Frames of up to 20 bytes go out in a single write.
        if (protocolData.length <= SMALL_DATA_CONTENT_LENGTH) {
            writeFile(protocolData);
            MiniClientManager.getClient().write(MiniClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID), UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID), protocolData,
                    new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                KLog.i(ByteUtils.bytesToHexString(protocolData));
                            }
                        }
                    });
        } else {
            // The chunk count is the ceiling of length/20. A 240-byte frame gives 12 writes of 20;
            // a 45-byte frame gives 3 writes of 20, 20 and 5. The writes are issued back to back
            // without waiting for each response.
            int packetLength = protocolData.length % SMALL_DATA_CONTENT_LENGTH == 0 ? protocolData.length / SMALL_DATA_CONTENT_LENGTH : protocolData.length / SMALL_DATA_CONTENT_LENGTH + 1;
            for (int i = 0; i < packetLength; i++) {
                int length = (protocolData.length - i * SMALL_DATA_CONTENT_LENGTH) < SMALL_DATA_CONTENT_LENGTH ? (protocolData.length - i * SMALL_DATA_CONTENT_LENGTH)
                        : SMALL_DATA_CONTENT_LENGTH;
                byte[] curIndexByte = subsection(protocolData, i * SMALL_DATA_CONTENT_LENGTH, length);
                writeFile(curIndexByte);
                MiniClientManager.getClient().write(MiniClientManager.getInstance().getDevice().getIme(),
                        UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID), UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID), curIndexByte,
                        new BleWriteResponse() {
                            @Override
                            public void onResponse(int code) {
                                if (code == REQUEST_SUCCESS) {
                                    KLog.i(ByteUtils.bytesToHexString(curIndexByte));
                                }
                            }
                        });
            }
        }
    }

    /**
     * @param msg    传入的命令数据
     * @param module 模块
     * @param tag    数据的唯一标识
     */
    public static void sendSubcontract(byte[] msg, int module, String tag) {

        // Frames msg according to bits 7 and 6 of module and appends the frames to dataInfoList.
        // Modules with bit 7 clear produce no frames.
        KLog.i(ByteUtils.bytesToHexString(msg));
        List<BigDataProtocolBean> protocolList = new ArrayList<>();
        if (ByteUtils.isBitV1((byte) module, 7) && !ByteUtils.isBitV1((byte) module, 6)) {
            //中包协议
            int countQuantity;
            // The frame count is the ceiling of length/234. 500 bytes gives 2 with remainder 32,
            // so 3 frames carrying 234, 234 and 32 bytes.
            if (msg.length % MIDDLE_DATA_CONTENT_LENGTH == 0) {
                countQuantity = msg.length / MIDDLE_DATA_CONTENT_LENGTH;
            } else {
                countQuantity = msg.length / MIDDLE_DATA_CONTENT_LENGTH + 1;
            }
            // Header frame (type 0): AA, module, 00, 02, then the count taken from bytes 2 and 3
            // of IntToByte.
            byte[] format = {(byte) 0xAA, (byte) module,
                    (byte) 0x00,
                    (byte) 0x02,
                    ByteUtils.IntToByte(countQuantity)[2],
                    ByteUtils.IntToByte(countQuantity)[3]
            };
            protocolList.add(new BigDataProtocolBean(tag, format, 0));
            if (msg.length > MIDDLE_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < countQuantity; i++) {
                    //如果pos加上需要截取的数据大小大于字节数组长度
                    int length = (msg.length - i * MIDDLE_DATA_CONTENT_LENGTH) < MIDDLE_DATA_CONTENT_LENGTH ? (msg.length - i * MIDDLE_DATA_CONTENT_LENGTH)
                            : MIDDLE_DATA_CONTENT_LENGTH;

                    byte[] temp = subsection(msg, i * MIDDLE_DATA_CONTENT_LENGTH, length);
                    // The length field counts the payload plus its two index bytes, so 236 for a
                    // full frame and 34 for the 32-byte piece above. It is followed by a
                    // zero-based index.
                    byte[] content = {(byte) 0xAA, (byte) module,
                            ByteUtils.IntToByte(temp.length + 2)[2], ByteUtils.IntToByte(temp.length + 2)[3],
                            ByteUtils.IntToByte(i)[2], ByteUtils.IntToByte(i)[3],

                    };
                    byte[] finalMsg = ByteUtils.addBytes(content, temp);
                    protocolList.add(new BigDataProtocolBean(tag, finalMsg, 1));
                }
                sendFinishSubcontract(protocolList, module, tag);
            } else {
                // A payload that fits one frame is sent as frame 0 after the same header. For
                // example, 100 bytes gives count 1 and a length field of 102.
                byte[] middleData = {(byte) 0xAA, (byte) module,
                        ByteUtils.IntToByte(msg.length + 2)[2], ByteUtils.IntToByte(msg.length + 2)[3],
                        ByteUtils.IntToByte(0)[2], ByteUtils.IntToByte(0)[3],
                };
                middleData = ByteUtils.addBytes(middleData, msg);
                protocolList.add(new BigDataProtocolBean(tag, middleData, 1));
                sendFinishSubcontract(protocolList, module, tag);
            }

        } else if (ByteUtils.isBitV1((byte) module, 7) && ByteUtils.isBitV1((byte) module, 6)) {
            //扩展大协议
            int countQuantity;
            // Same scheme with 232-byte payloads: 500 bytes gives 2 full frames and 36 left over,
            // so 3 frames. The header here is AA, module, 00 00 00 02, then the count.
            if (msg.length % BIG_DATA_CONTENT_LENGTH == 0) {
                countQuantity = msg.length / BIG_DATA_CONTENT_LENGTH;
            } else {
                countQuantity = msg.length / BIG_DATA_CONTENT_LENGTH + 1;
            }
            byte[] format = {(byte) 0xAA, (byte) module,
                    (byte) 0x00, (byte) 0x00,
                    (byte) 0x00,
                    (byte) 0x02,
                    ByteUtils.IntToByte(countQuantity)[2],
                    ByteUtils.IntToByte(countQuantity)[3]
            };
            protocolList.add(new BigDataProtocolBean(tag, format, 0));
            if (msg.length > BIG_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < countQuantity; i++) {
                    byte[] head = {(byte) 0xAA, (byte) module};

                    int length = (msg.length - i * BIG_DATA_CONTENT_LENGTH) < BIG_DATA_CONTENT_LENGTH ? (msg.length - i * BIG_DATA_CONTENT_LENGTH)
                            : BIG_DATA_CONTENT_LENGTH;

                    byte[] temp = subsection(msg, i * BIG_DATA_CONTENT_LENGTH, length);

                    //帧头+长度byte数组
                    head = ByteUtils.addBytes(head, ByteUtils.IntToByte(temp.length + 2));
                    // The length prefix added just above is the whole IntToByte array, not only
                    // bytes 2 and 3 as in the middle layout. The index still uses bytes 2 and 3
                    // only.
                    byte[] sno = {ByteUtils.IntToByte(i)[2], ByteUtils.IntToByte(i)[3]};

                    head = ByteUtils.addBytes(head, sno);
                    byte[] content = ByteUtils.addBytes(head, temp);

                    protocolList.add(new BigDataProtocolBean(tag, content, 1));
                }
                sendFinishSubcontract(protocolList, module, tag);
            } else {
                // A short payload becomes one frame with index 00 00, framed the same way as the
                // multi-frame case.
                byte[] data = {(byte) 0xAA, (byte) module};
                data = ByteUtils.addBytes(data, ByteUtils.IntToByte(msg.length + 2));

                data = ByteUtils.addBytes(data, new byte[]{0x00, 0x00});

                data = ByteUtils.addBytes(data, msg);
                protocolList.add(new BigDataProtocolBean(tag, data, 1));
                sendFinishSubcontract(protocolList, module, tag);
            }
        }
        //队列原本为空时立即发送第一包
        dataInfoList.addAll(protocolList);
        KLog.a("数据封装完成，总中包数===" + dataInfoList.size());
        // Equal sizes mean the queue was empty before this call, so the header is written now.
        // Otherwise a transfer is in flight, and MsaBigDataHandle reaches these frames in order.
        if (dataInfoList.size() == protocolList.size()) {
            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
        }

    }

    /**
     * Copies length bytes starting at offset. The callers keep offset + length within data by
     * capping each chunk at the bytes remaining.
     */
    private static byte[] subsection(byte[] data, int offset, int length) {
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = data[offset + i];
        }
        return result;
    }

    /**
     * Renders each byte as two uppercase hex digits, or as a character for types 8 and 9. For
     * example, {0x48, 0x69} gives "4869" or "Hi". A formatting failure returns the text "null".
     */
    public static String getByteToString(int type, byte[] array) {
        String format = "%02X";
        if (type == 8 || type == 9) {
            format = "%c";
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (byte b : array) {
                sb.append(String.format(format, b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "null";
        }
    }

    /**
     * Scan plan for reconnects: one 3 s BLE scan, then three 5 s BLE scans, 18 s in all before
     * onSearchStopped.
     */
    public static SearchRequest getSearchRequest() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000)      // 再扫BLE设备3s
                .searchBluetoothLeDevice(5000, 3)   // 再扫BLE设备5s，共计3次
                .build();
        return request;
    }

    /**
     * Scans for the stored device and connects to the first match. It requires Bluetooth on and no
     * current link.
     */
    private static void getDeviceList(String deviceId) {
        if (isConnect) {
            return;
        }
        if (!MiniClientManager.getClient().isBluetoothOpened()) {
            return;
        }
        MiniClientManager.getClient().search(getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                KLog.e("重连onSearchStarted+++++mac");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Only results whose scan record parses into beacon items are considered. A match
                // needs the address without colons to equal deviceId ignoring case, plus a connect
                // status other than 1 or a name other than "NULL".
                if (new Beacon(device.scanRecord).mItems != null) {
                    final WatchBean deviceBinding = new WatchBean();
                    deviceBinding.setIme(device.getAddress());
                    KLog.e("重连onDeviceFounded+++++mac" + device.getAddress());
                    deviceBinding.setDeviceName(device.getName());
                    if ((MiniClientManager.getClient().getConnectStatus(device.getAddress()) != 1
                            || !"NULL".equals(device.getName()))
                            && device.getAddress().replace(":", "").toLowerCase()
                            .equals(deviceId.toLowerCase())) {
                        deviceBinding.setDeviceId(device.getAddress().replace(":", ""));
                        isConnecting = true;
                        // Scanning stops before connecting, and isConnecting keeps the stop
                        // callback from starting another scan meanwhile.
                        MiniClientManager.getClient().stopSearch();
                        MiniClientManager.getClient().connect(deviceBinding.getIme(), new BleConnectResponse() {
                            @Override
                            public void onResponse(int code, BleGattProfile data) {
                                isConnecting = false;
                                if (code == REQUEST_SUCCESS) {
                                    connectSuccess(deviceBinding);
                                    // Game commands are resent only when a game is running and
                                    // isP1Play is set. Here only the calibration is skipped while
                                    // DeviceOrder is connected, whereas bleRetryConnect skips
                                    // every command in that case.
                                    if (DeviceOrder.gameId != 0 && isP1Play) {
                                        //掉线重连需要进入游戏
                                        sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(1), "gameReady");
                                        sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());

                                        if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                                            if (!DeviceOrder.isConnect) {
                                                sendDeviceMsg(DeviceProtocolTools.dataCalibration(actionHuluhanType, 0));
                                            }
                                        } else {
                                            if (!DeviceOrder.isConnect) {
                                                sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                                            }
                                        }
                                    }
                                } else if (code == REQUEST_FAILED) {
                                    // The stored device's address is reset and dropped, then the
                                    // scan loop restarts unless isInConnectList is set.
                                    isConnectFail = true;
                                    MiniClientManager.getClient().clearRequest(MiniClientManager.getInstance().getDevice().getIme(), 0);
                                    MiniClientManager.getClient().refreshCache(MiniClientManager.getInstance().getDevice().getIme());
                                    MiniClientManager.getClient().disconnect(MiniClientManager.getInstance().getDevice().getIme());
                                    if (!isInConnectList) {
                                        autoConnectionDevice();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    KLog.e("onDeviceFounded+++++" + "else");
                }
            }

            @Override
            public void onSearchStopped() {
                KLog.e("重连onSearchStopped");
                // A scan that ends with no connect pending restarts autoConnectionDevice, so
                // scanning repeats until the device is found or a guard stops it.
                if (!isConnecting && !isInConnectList) {
                    autoConnectionDevice();
                }
            }

            @Override
            public void onSearchCanceled() {
                if (!isConnecting && !isInConnectList) {
                    autoConnectionDevice();
                }
                KLog.e("设备重连onSearchCanceled");
            }
        });
    }

    /**
     * Completes a connection in a fixed order. It marks the link up so sends work, stores the
     * device, registers the status listener and opens all three notifications, and clears the
     * active-break flag. It then resumes any queued transfer, requests the version, restarts the
     * version poll and posts BRACELET_MINI_BINDED. An exception skips the remaining steps and is
     * only logged.
     */
    public static void connectSuccess(WatchBean device) {
        try {
            device.setWatchType(1);
            isConnect = true;
            isShowDeviceDialog = false;
            if (device != null) {
                MiniClientManager.getInstance().setDevice(device);
            }
            MiniClientManager.getInstance().setBleConnectStatusListener();
            MiniClientManager.getInstance().opennotify();
            MiniClientManager.getInstance().openBigDataNotify();
            MiniClientManager.getInstance().openReadBigDataNotify();
            KLog.i("连接成功");
            MiniClientManager.getInstance().setIsActiveBreak(false);
            processProtocol();
            sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());
            // Cancelling before start restarts the 1 s countdown even if an earlier poll is still
            // running.
            timer.cancel();
            timer.start();
            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_MINI_BINDED));
        } catch (Exception e) {
            e.printStackTrace();
            KLog.a("连接异常" + e.getMessage());
        }
    }

    /**
     * Restarts the queue at a frame boundary. A header at the head is written immediately;
     * otherwise leading data and tail frames are discarded up to the next header. Called from
     * connectSuccess, the 0xA5 reply and a result of 1.
     */
    private static void processProtocol() {
        if (dataInfoList.size() > 0) {
            if (dataInfoList.get(0).getType() == 0) {
                sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
            } else {
                //丢弃队首的非帧头数据，直到下一个帧头
                Iterator<BigDataProtocolBean> iterator = dataInfoList.iterator();
                while (iterator.hasNext()) {
                    BigDataProtocolBean bean = iterator.next();
                    // The header stays queued; it is written 750 ms later and then advances
                    // normally. If no header remains, the loop empties the queue and nothing is
                    // sent.
                    if (bean.getType() == 0) {
                        //0.75秒后发送
                        Observable.timer(750, TimeUnit.MILLISECONDS).subscribe(
                                l -> {
                                    sendDeviceBigDataMsg(bean.getProtocolData());
                                },
                                e -> {
                                    e.printStackTrace();
                                }
                        );
                        return;
                    } else {
                        iterator.remove();
                    }

                }
            }

        }
    }

    /**
     * Version poll: each second while connected, it requests getDeviceVersion again until the 0x1A
     * reply has stored a nonempty version, then stops. It also stops when the device or the link
     * is gone.
     */
    public static CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (MiniClientManager.getInstance().getDevice() != null && isConnect) {
                if (TextUtils.isEmpty(MiniClientManager.getInstance().getDevice().getVersion())) {
                    sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());
                    timer.cancel();
                    timer.start();
                } else {
                    //当前设备版本状态已经获取到
                    timer.cancel();
                }
            } else {
                timer.cancel();
            }
        }
    };

    /**
     * Tap on the band's status icon (WatchViewRunnable): with Bluetooth on, the device status sheet opens with the
     * connect flags reset, as for the watches.
     */
    public static void watchClick(AppCompatActivity activity) {
        // Clearing isConnecting and isConnectFail lets the dialog start from an idle state.
        // Without Bluetooth only a toast is shown.
        if (MiniClientManager.getClient().isBluetoothOpened()) {
            if (!MiniClientManager.getInstance().getIsActiveBreak()) {
                MiniClientManager.getClient().stopSearch();
            }
            isConnecting = false;
            isConnectFail = false;
            new DeviceStatusBottomDialog(activity).show();
        } else {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.please_open_blue_tooth));
        }
    }
}
