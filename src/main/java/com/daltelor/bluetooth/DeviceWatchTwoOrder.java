/*
 * Runs the app side of a Bluetooth LE link to a watch, with all link state held in static fields.
 * Short commands are written straight to one characteristic and are dropped unless isConnect is
 * set. Long payloads are framed by sendSubcontract into start, numbered data and end packets,
 * queued in dataInfoList and sent one frame at a time; each next frame is released by the watch's
 * acknowledgement in MsaBigDataHandle. MsaHandle decodes notifications by the opcode in byte 1
 * into bus events, game calls, server requests and replies. Reconnection rescans until connected
 * or until breakDevice marks the break as user-initiated.
 */
package com.daltelor.bluetooth;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.lib_base.bean.LoginInfoBean;
import com.daltelor.activity.DeviceCameraActivity;
import com.daltelor.base.AppManager;
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseDevice;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.EventType;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.BigDataProtocolBean;
import com.daltelor.entity.DeviceRepeatBean;
import com.daltelor.entity.DeviceVersionBean;
import com.daltelor.entity.GameRoomDetailBean;
import com.daltelor.entity.GiftCountBean;
import com.daltelor.entity.GsensorBean;
import com.daltelor.entity.UserImgBean;
import com.daltelor.entity.WatchBean;
import com.daltelor.entity.WatchSendGiftResultBean;
import com.daltelor.entity.WatchSettingBean;
import com.daltelor.game.AppAidlManager;
import com.daltelor.http.RxSubscribe;
import com.daltelor.http.exception.ServerException;
import com.daltelor.manager.CacheDirectoryManager;
import com.daltelor.manager.TokenManager;
import com.daltelor.service.CommonInteractor;
import com.daltelor.service.H5GameServer;
import com.daltelor.task.BaseSyncTask;
import com.daltelor.task.TinySyncExecutor;
import com.daltelor.utils.ByteUtils;
import com.daltelor.utils.ConstellationUtil;
import com.daltelor.utils.FileUtils;
import com.daltelor.utils.KLog;
import com.daltelor.utils.PageJumpUtils;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.RouterUtil;
import com.daltelor.utils.StringUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.utils.string.StringUtil;
import com.daltelor.widget.dialog.DeviceStatusBottomDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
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
 * Every member is static, so the class holds one watch connection per process, and callers read
 * and write its public flags directly rather than through an instance.
 */
public class DeviceWatchTwoOrder implements IDeviceOrder {

    /**
     * Service and characteristic pair for short command frames: sendDeviceMsg, its callback
     * variant and sendDeviceMsgByRepeat all write here, addressed by the bound device's getIme().
     */
    public static final String SERVICE_UUID = "00030001-0000-2000-8000-00805F9B0200";
    public static final String WRITE_CHARACTERISTIS_UUID = "00030002-0000-2000-8000-00805F9B0200";
    public static final String NOTIF_CHARACTERISTIC_UUID = "00030003-0000-2000-8000-00805F9B0200";

    /**
     * Service whose write characteristic, declared next, receives the framed multi-packet
     * transfers from sendDeviceBigDataMsg; the watch acknowledges each frame through the
     * notifications handled in MsaBigDataHandle.
     */
    public static final String WRITE_BIG_DATA_SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";

    public static final String WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";

    public static final String WRITE_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    public static final String READ_BIG_DATA_SERVICE_UUID = "00020001-0000-2000-8000-00805f9b0200";

    public static final String READ_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "00020002-0000-2000-8000-00805f9b0200";

    public static final String READ_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "00020003-0000-2000-8000-00805f9b0200";

    /**
     * Payload bytes per data packet in a middle conversation (bit 7 set, bit 6 clear). The six
     * header bytes bring a full frame to 240, and a 500-byte payload splits into 234, 234 and 32
     * bytes.
     */
    public static final int MIDDLE_DATA_CONTENT_LENGTH = 234;
    /**
     * Payload bytes per data packet in a big conversation (bits 7 and 6 set). That header carries
     * the whole IntToByte array as its length field, so with the four bytes that the [2]/[3]
     * indexing elsewhere assumes, the header is eight bytes and a full frame is again 240.
     */
    public static final int BIG_DATA_CONTENT_LENGTH = 232;

    /**
     * Largest single write that sendDeviceBigDataMsg issues. Any longer frame is cut into 20-byte
     * writes plus a shorter remainder: a 240-byte frame becomes 12 writes, and a 250-byte frame
     * 13, the last holding 10 bytes.
     */
    public static final int SMALL_DATA_CONTENT_LENGTH = 20;
    public static int curDoStatus;
    /**
     * Gate for every sendDeviceMsg variant and for the reconnect loop. It is set first thing in
     * connectSuccess and cleared only inside breakDevice when a connection existed.
     */
    public static boolean isConnect = false;
    /**
     * 是否正在连接
     */
    public static boolean isConnecting = false;
    /**
     * 是否连接失败
     */
    public static boolean isConnectFail = false;

    /**
     * Only read here. When true, failed connects and ended scans do not restart
     * autoConnectionDevice, which stops the otherwise repeating rescan loop.
     */
    public static boolean isInConnectList = false;

    /**
     * Charging flag and battery level, both taken from the 0x0A notification and shown by
     * changeWatchStatus; quantity keeps the byte's value as read.
     */
    public static boolean isCharge = false;

    public static int quantity = 0;

    /**
     * While isP1Play is true, radar (0x45) and avatar (0x49) notifications are ignored, and a
     * reconnect during a running game re-sends the game setup frames.
     */
    public static boolean isP1Play = false;
    public static boolean isP2Play = false;

    /**
     * Holds the start timestamp once a start acknowledgement (status 0) arrives, and is
     * overwritten with the elapsed milliseconds on the end acknowledgement (status 2). It is
     * therefore meaningful only between those two events of one transfer.
     */
    public static long time = 0;

    /**
     * Outbound queue of framed packets built by sendSubcontract, with types 0 start, 1 data and 2
     * end. The head is the frame in flight: MsaBigDataHandle removes it when acknowledged and
     * sends the next, and processProtocol skips forward to the next start packet.
     */
    public static List<BigDataProtocolBean> dataInfoList = new ArrayList<>();
    /**
     * Tags of queued transfers per category. A successful end acknowledgement removes the head's
     * tag from the list chosen by the tag's first character: 1 lifeIdList, 2 activityIdList, 3
     * couponIdList, 4 redPacketIdList, 5 meetUidList. connectSuccess clears these five lists.
     */
    public static List<String> meetUidList = new ArrayList<>();
    public static List<String> lifeIdList = new ArrayList<>();
    public static List<String> activityIdList = new ArrayList<>();
    public static List<String> couponIdList = new ArrayList<>();
    public static List<String> redPacketIdList = new ArrayList<>();
    /**
     * Holds "r" + uid for every radar hit already forwarded, so each uid is posted once;
     * connectSuccess does not clear this list.
     */
    public static List<String> radarUidList = new ArrayList<>();
    public static WatchBean maskBean = null;
    /**
     * Last firmware-version answer from the server. The 0x50 resource-update branch reads its Rurl
     * and Vcode, and breakDevice sets it back to null.
     */
    public static DeviceVersionBean deviceBean = null;

    public static long joinRaceId = 0L;//参加比赛id
    /**
     * Set once the plane game has received a neutral (0,0) move, so repeated neutral 0x62 reports
     * are forwarded only once until a direction clears it.
     */
    public static boolean isInit = false;
    /**
     * True from when the resource file starts being read until the watch acknowledges the end of
     * conversation 0xC3, a 0x50 reply other than 0x21 arrives, or breakDevice runs.
     */
    public static boolean isInResUpdate = false;

    public static List<BigDataProtocolBean> smallDataInfoList = new ArrayList<>();

    public static GameRoomDetailBean gameRoomDetailBean = null;
    public static boolean isOpen = false;
    public static int actionHuluhanType = 0;
    /**
     * Value passed to gameReady on reconnect when the watch type is 3; other watch types get 1.
     */
    public static int keyboard = 5;
    /**
     * Until the first non-zero key pattern arrives, every all-zero key report is forwarded;
     * afterwards only the change to all-zero is.
     */
    public static boolean isFirstGetKey = true;
    /**
     * Bit string of the previous key byte from 0x56, such as "10000000". Comparing against it
     * tells a new press from a held key.
     */
    public static String oldProtocolTools = "";
    /**
     * Time at which the current key pattern was first repeated, or 0 right after a pattern change.
     * The 0x56 branch uses it to throttle held keys.
     */
    public static long onKeyDownTime = 0;


    //HC 设备短数据传输
    public static String SERVICE_UUID_HC = "0000ff03-0000-1000-8000-00805f9b34fb";
    /**
     * Write characteristic of the HC service declared above; sendHcDeviceMsg writes here, and the
     * notify UUID on the next line belongs to the same service.
     */
    public static String WRITE_UUID_HC = "0000ff04-0000-1000-8000-00805f9b34fb";
    public static String NOTIFY_UUID_HC = "0000ff05-0000-1000-8000-00805f9b34fb";


    //是否找到手机开关 默认是打开的
    public static boolean phoneBlueSwitchIsOpen = true;


    /**
     * Pending-reply markers keyed by tag, such as "getDeviceVersion", "gameReady" or
     * "closeCamera". MsaHandle removes an entry when the matching reply arrives.
     */
    private static Map<String, DeviceRepeatBean> repeatMsg = new HashMap<>();
    public static int repeatFailCount = 0;
    /**
     * Limits the firmware-version query and update prompt to once per connection. It is set before
     * the server request, reset by connectSuccess, and reset on the paths where no prompt or
     * resource update follows.
     */
    public static boolean isShowDeviceDialog = false;
    /**
     * Last action counter seen, shared by the gyro frame (0x55) and all action opcodes 0x57–0x60.
     * A BRACELET_ACTION_COUNT event is posted only when the new counter differs, so switching
     * action type compares against the previous action's value.
     */
    private static int count = 0;
    /**
     * The single pending 5-second acknowledgement timeout for big-data frames. Each frame send
     * replaces it, and an end acknowledgement disposes it.
     */
    private static Disposable subscribe = null;

    /**
     * One-shot, one-second timer started by connectSuccess. Each time it finishes it asks the
     * watch for its version again and restarts itself, so the request repeats every second until
     * the 0x1A reply stores a version.
     */
    public static CountDownTimer timer = new CountDownTimer(1000, 1000) {

        //计时过程
        @Override
        public void onTick(long l) {
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            // Stops for good when there is no device or the link is down, so a disconnect ends the
            // polling.
            if (ClientTwoManager.getInstance().getDevice() == null || !isConnect) {
                timer.cancel();
                return;
            }

            // The version stays empty until the 0x1A branch sets it; cancel before start restarts
            // the countdown from a full second.
            if (TextUtils.isEmpty(ClientTwoManager.getInstance().getDevice().getVersion())) {
                sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());
                timer.cancel();
                timer.start();
            } else {
                timer.cancel();
            }
        }
    };


    /**
     * 小数据
     *
     * @param msg
     */
    public static void sendDeviceMsg(byte[] msg) {
        // Writes one short command frame. Nothing is sent and no error is raised when isConnect is
        // false, so commands issued while disconnected are lost rather than queued.
        if (isConnect) {
            KLog.i(new Gson().toJson(msg));
            KLog.i(ByteUtils.bytesToHexString(msg));
            writeFile(msg);
            // The write result is only logged on success; a failed write is neither retried nor
            // reported to the caller.
            ClientTwoManager.getClient().write(ClientTwoManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID),
                    UUID.fromString(WRITE_CHARACTERISTIS_UUID),
                    msg, new BleWriteResponse() {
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
     * 小数据
     *
     * @param msg
     */
    public static void sendHcDeviceMsg(byte[] msg) {
        // Unlike sendDeviceMsg there is no isConnect check. The frame goes to the HC service at
        // the address from getBleManager().getMac(), not to the bound device's getIme().
        KLog.i(new Gson().toJson(msg));
        KLog.i(ByteUtils.bytesToHexString(msg));
        writeFile(msg);
        ClientTwoManager.getClient().write(ClientTwoManager.getClient().getBleManager().getMac(),
                UUID.fromString(SERVICE_UUID_HC),
                UUID.fromString(WRITE_UUID_HC),
                msg, new BleWriteResponse() {
                    @Override
                    public void onResponse(int code) {
                        if (code == REQUEST_SUCCESS) {
                            KLog.i("REQUEST_SUCCESS");
                        }
                    }
                });

    }

    /**
     * 小数据
     *
     * @param msg
     */
    public static void sendDeviceMsgByRepeat(byte[] msg, String tag) {
        // Same write as sendDeviceMsg, without the hex logging. Callers pass the tag under which
        // they expect a reply, such as "gameReady", and the reply handlers in MsaHandle clear that
        // entry from repeatMsg.
        if (isConnect) {
            writeFile(msg);
            ClientTwoManager.getClient().write(ClientTwoManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID),
                    UUID.fromString(WRITE_CHARACTERISTIS_UUID),
                    msg, new BleWriteResponse() {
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
     * 小数据
     *
     * @param msg
     */
    public static void sendDeviceMsg(byte[] msg, Consumer<Boolean> callback) {
        // Variant that reports the write result: the consumer gets true on REQUEST_SUCCESS and
        // false on any other code, and exceptions it throws are printed. When disconnected it is
        // never called at all, so callers must not wait on it.
        if (isConnect) {
            KLog.i(new Gson().toJson(msg));
            KLog.i(ByteUtils.bytesToHexString(msg));
            writeFile(msg);
            ClientTwoManager.getClient().write(ClientTwoManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID),
                    UUID.fromString(WRITE_CHARACTERISTIS_UUID),
                    msg, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            // Success and failure each run the consumer inside their own try
                            // block, so a throwing consumer cannot break the BLE response
                            // callback.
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

    /**
     * 大数据回话结束封包
     *
     * @param byteList
     * @param conversation
     * @param tag
     */
    public static void sendFinishSubcontract(List<BigDataProtocolBean> byteList, int conversation, String tag) {
        // Appends the end packet (type 2) of a transfer. The 0xAA marker and the conversation byte
        // are followed by four zero bytes for a big conversation or two for a middle one, giving
        // 6- or 4-byte frames. A conversation without bit 7 gets no end packet.
        byte[] conversationBytes = {(byte) 0xaa, (byte) conversation};

        // Bits 7 and 6 both set selects big framing, for example 195 (0xC3) or 193 (0xC1);
        // addBytes places conversationBytes ahead of the zero padding.
        if (ByteUtils.isBitV1((byte)conversation, 7) && ByteUtils.isBitV1((byte)conversation, 6)) {
            byte[] protocolBytes = new byte[4];

            protocolBytes = ByteUtils.addBytes(conversationBytes, protocolBytes);

            BigDataProtocolBean beanTwo = new BigDataProtocolBean(tag, protocolBytes, 2);

            byteList.add(beanTwo);
        } else if (ByteUtils.isBitV1((byte)conversation, 7) && !ByteUtils.isBitV1((byte)conversation, 6)) {
            byte[] temByte = new byte[2];

            temByte = ByteUtils.addBytes(conversationBytes, temByte);

            BigDataProtocolBean bean = new BigDataProtocolBean(tag, temByte, 2);

            byteList.add(bean);

        }


    }

    /**
     * Decodes one short notification frame. Byte 1 is the opcode, payload fields start at byte 3,
     * and multi-byte values are read with ByteUtils helpers. Each branch checks a minimum length
     * before indexing, and unknown opcodes fall to the default case and are ignored.
     */
    public static void MsaHandle(byte[] msg) {

        writeFileCome(msg);

        KLog.i("设备返回指令 msg=" + ByteUtils.bytesToHexString(msg));

        // Frames shorter than two bytes carry no opcode and are dropped here, after they have been
        // logged.
        if (msg == null || msg.length < 2) {
            return;
        }

        switch (msg[1]) {
            case (byte) 0x88: //确认相遇上报
                if (msg.length < 7) {
                    break;
                }
                // The uid is read from index 3, and the 7-byte minimum leaves four bytes for it.
                // Both the server result and any error are ignored.
                new CommonInteractor().deviceSureMeetReport(ByteUtils.bytesToInt(msg, 3), new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(BaseResultBean bean) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
                break;
            case (byte) 0xA5:
                // Status 0x02 at byte 4 resumes the big-data queue through processProtocol.
                if (msg.length > 4 && msg[4] == 0x02) {
                    processProtocol();
                }
                break;
            case 0x05:  //手表拍照
                if (msg.length < 4) {
                    break;
                }
                // Byte 3 selects the camera action. 1 opens the camera page unless it is already
                // on top (reply 0x11). 2 asks it to close (0x12). 3 takes a photo only when the
                // camera page is current (0x33, otherwise 0x23). The status values listed further
                // down only clear the pending camera entries.
                if (msg[3] == 1) {
                    sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x11));
                    if (!(AppManager.getAppManager().currentActivity() instanceof DeviceCameraActivity)) {
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), DeviceCameraActivity.class);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                    }
                } else if (msg[3] == 2) {
                    sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x12));
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_CLOSE_CAMERA));
                } else if (msg[3] == 3) {
                    //查看当前页面是否是拍照页面
                    if (AppManager.getAppManager().currentActivity() instanceof DeviceCameraActivity) {
                        sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x33));
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_TAKE_PHOTO));
                    } else {
                        sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x23));
                    }
                } else if (msg[3] == 0x14 || msg[3] == 0x12 || msg[3] == 0x55 || msg[3] == (byte) 0xaa) {
                    if (repeatMsg.get("closeCamera") != null) {
                        repeatMsg.remove("closeCamera");
                    }
                    if (repeatMsg.get("setAppCamera") != null) {
                        repeatMsg.remove("setAppCamera");
                    }
                }
                break;
            case 0x0A:  //手表充电状态 电量
                if (msg.length < 5) {
                    break;
                }
                // Byte 3 equal to 1 means charging, and byte 4 is the level. Both are stored
                // before the event is posted, so anything reading these statics on the event sees
                // the new values.
                quantity = msg[4];
                isCharge = msg[3] == 1;
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_QUANTITY));
                break;
            case 0x1A: { //获取版本号
                if (msg.length < 10) {
                    break;
                }
                //清除重传包池
                if (repeatMsg.get("getDeviceVersion") != null) {
                    repeatMsg.remove("getDeviceVersion");
                }

                // The version is the seven bytes at indexes 3–9 turned into a string, which is why
                // frames under 10 bytes are skipped. It is written back to the shared device
                // record, which also stops the polling timer.
                byte[] byteNew = new byte[7];
                System.arraycopy(msg, 3, byteNew, 0, 7);
                String s = ByteUtils.ByteToString(byteNew);
                WatchBean device = ClientTwoManager.getInstance().getDevice();
                device.setVersion(s);

                ClientTwoManager.getInstance().setDevice(device);
                // Plain String.compareTo is lexicographic, so for example "v1.2.0" >= "v1.1.0".
                // From that version on the watch is asked whether a UI update is pending.
                if (s.toLowerCase().compareTo("v1.1.0") >= 0) {
                    sendDeviceMsgByRepeat(DeviceProtocolTools.getUiWillUpdate(), "getUiWillUpdate");
                }
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_TWO_INFO));
                //查询手表新版本
                if (!isShowDeviceDialog && (device.getWatchType() == 3 || device.getWatchType() == 2)) {
                    // Only watch types 2 and 3 query the server. The flag is set before the call,
                    // so later version replies in the same connection skip the query.
                    isShowDeviceDialog = true;
                    new CommonInteractor().getDeviceVersionWatch3(device.getWatchType() == 3 ? "watch3" : "watch2", s, new RxSubscribe<DeviceVersionBean>(BaseApplication.getInstance()) {
                        @Override
                        protected void _onNext(DeviceVersionBean bean) {
                            deviceBean = bean;
                            // Any difference from the watch's version, ignoring case and every
                            // 'v', triggers a firmware prompt: type 3 opens
                            // "/module_health/ota_update_dia" unless that dialog is already on
                            // top, and other types open the DfuWatchTwoUpdateDialogActivity page.
                            // isShowDeviceDialog stays true, so no further prompt appears until
                            // the next connection.
                            if (bean != null && !TextUtils.isEmpty(bean.getVcode())
                                    && !bean.getVcode().toLowerCase().replace("v", "").equals(s.toLowerCase().replace("v", ""))) {
                                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.CLOSE_WATCH_DIALOG));
                                if (device.getWatchType() == 3) {
                                    if (!AppManager.getAppManager().currentActivity().getClass().getSimpleName().equalsIgnoreCase("OtaUpdateDiaAc")) {
                                        RouterUtil.build("/module_health/ota_update_dia")
                                                .withInt("watchType", 2)
                                                .withSerializable("deviceVersionBean", bean)
                                                .launch();
                                    }
                                } else {
                                    PageJumpUtils.jumpPageWithSerializable(
                                            "/explore/DfuWatchTwoUpdateDialogActivity", bean,
                                            "bean");
                                }
                            } else if (device.getWatchType() == 3 && bean != null && !TextUtils.isEmpty(bean.getVcode())
                                    && StringUtils.compareVersion(bean.getVcode().toLowerCase().replace("v", ""), s.toLowerCase().replace("v", "")) < 1
                                    && !TextUtils.isEmpty(bean.getRcode())) {
                                // This branch is reached only when the stripped versions are
                                // equal, because any difference took the branch above. With a
                                // resource code present, the BLE manager checks whether the watch
                                // resources need updating.
                                if (ClientTwoManager.getClient().getBleManager() != null) {
                                    ClientTwoManager.getClient().getBleManager().getSyncHelper().checkDeviceResNeedUpdate(bean.getRcode(), new BaseDeviceCallback<Boolean>() {
                                        @Override
                                        public void onFail(int iCode) {
                                            isShowDeviceDialog = false;
                                        }

                                        @Override
                                        public void onSuccess(Boolean data) {
                                            // The flag mirrors the answer: true keeps further
                                            // prompts away while the resource dialog opens, and
                                            // false allows another check on the next version
                                            // reply.
                                            isShowDeviceDialog = data;
                                            KLog.e("是否需要升级资源" + data);
                                            if (data) {
                                                RouterUtil.build("/module_health/ota_update_dia")
                                                        .withInt("watchType", 2)
                                                        .withBoolean("isRes", true)
                                                        .withSerializable("deviceVersionBean", bean)
                                                        .launch();
                                            }
                                        }
                                    });
                                }
                            } else {
                                // No differing version, no data, or no resource code: the flag is
                                // cleared so a later version reply may query again.
                                isShowDeviceDialog = false;
                            }
                        }

                        @Override
                        protected void _onError(String error) {
                            isShowDeviceDialog = false;
                        }
                    });
                }
                break;
            }
            case 0x3A: { //手表询问app可否给好友发送礼物
                if (msg.length < 8) {
                    break;
                }
                // The gift id is byte 3 and the recipient uid is read from index 4. On success or
                // on a ServerException the watch gets a result frame, and in both cases its gift
                // count is refreshed first.
                byte giftId = msg[3];
                int sendToUid = ByteUtils.bytesToInt(msg, 4);
                new CommonInteractor().watchSendGift(sendToUid, giftId, new RxSubscribe<WatchSendGiftResultBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(WatchSendGiftResultBean bean) {
                        //让手表更新礼物数量
                        getFreeGiftCount();
                        // Result byte 0 when the server accepted and 1 otherwise, with the
                        // server's own code passed through.
                        sendDeviceMsg(DeviceProtocolTools.giftGivingResult((int) giftId, sendToUid, bean.isResult() ? 0 : 1, bean.getCode()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a ServerException produces a reply: server code 5001 maps to 1 and
                        // every other code to 2, always with result 1. Other errors leave the
                        // watch without an answer.
                        if (e instanceof ServerException) {
                            //让手表更新礼物数量
                            getFreeGiftCount();
                            int code = 2;
                            if (((ServerException) e).getBaseBean().getCode() == 5001) {
                                code = 1;
                            }
                            sendDeviceMsg(DeviceProtocolTools.giftGivingResult((int) giftId, sendToUid, 1, code));
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
                break;
            }
            case 0x41: {
                if (msg.length < 3) {
                    break;
                }
                // Drops the three header bytes and logs the remaining payload under the
                // GsensorManager tag; nothing else is done with it.
                byte[] byteBigNew = new byte[msg.length - 3];
                System.arraycopy(msg, 3, byteBigNew, 0, msg.length - 3);
                Environment.getExternalStorageDirectory().getAbsolutePath();
                KLog.a("GsensorManager", "设备返回指令 msg=" + ByteUtils.bytesToHexString(byteBigNew));
                break;
            }
            case 0x50: { //资源更新
                if (msg.length < 4) {
                    break;
                }
                if (repeatMsg.get("getUiWillUpdate") != null) {
                    repeatMsg.remove("getUiWillUpdate");
                }
                // 0x21 at byte 3 starts a resource update when the stored server answer holds a
                // resource URL; any other value ends the update state.
                if (msg[3] == 0x21) {
                    DeviceVersionBean versionBean = deviceBean;
                    if (versionBean != null && !TextUtils.isEmpty(versionBean.getRurl())) {
                        // The file name combines the audio cache path, the server Vcode and the
                        // user id, so a file already downloaded for the same version and user is
                        // sent from disk without downloading again.
                        if (!new File(CacheDirectoryManager.getInstance().getUserStorageAudioPath()
                                + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin").exists()) {
                            FileDownloader.getImpl()
                                    .create(deviceBean.getRurl())
                                    .setPath(CacheDirectoryManager.getInstance().getUserStorageAudioPath()
                                            + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin")
                                    .setListener(new FileDownloadListener() {
                                        @Override
                                        protected void completed(BaseDownloadTask task) {
                                            KLog.e("打印", "已下载");
                                            // The file is read off the main thread; framing
                                            // and writes run on the main thread.
                                            // Conversation 195 (0xC3) is a big-frame transfer
                                            // whose end ack clears isInResUpdate.
                                            AsyncTask.execute(() -> {
                                                isInResUpdate = true;
                                                byte[] resData = FileUtils.readFileToByteArray(CacheDirectoryManager.getInstance().getUserStorageAudioPath()
                                                        + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin");
                                                new Handler(Looper.getMainLooper()).post(() -> sendSubcontract(resData, 195, "9"));
                                            });
                                        }

                                        @Override
                                        protected void error(BaseDownloadTask task, Throwable e) {
                                        }

                                        @Override
                                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        }

                                        @Override
                                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        }

                                        @Override
                                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                        }

                                        @Override
                                        protected void warn(BaseDownloadTask task) {
                                        }
                                    }).start();
                        } else {
                            // Cached-file path: the same read-and-send sequence as after a
                            // finished download.
                            AsyncTask.execute(() -> {
                                isInResUpdate = true;
                                byte[] resData = FileUtils.readFileToByteArray(CacheDirectoryManager.getInstance().getUserStorageAudioPath()
                                        + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin");
                                new Handler(Looper.getMainLooper()).post(() -> sendSubcontract(resData, 195, "9"));
                            });
                        }
                    }
                } else {
                    isInResUpdate = false;
                }
                break;
            }
            case 0x0D:
                if (msg.length < 3) {
                    break;
                }
                ByteUtils.bytesToHexString(msg).substring(6);
                break;
            case 0x0E:
                if (msg.length < 3) {
                    break;
                }
                ByteUtils.hexStr2Str(ByteUtils.bytesToHexString(msg).substring(6));
                break;
            case 0x45: { //雷达
                if (msg.length < 7) {
                    break;
                }
                if (isP1Play) {
                    return;
                }
                // Only subtype 0x04 in byte 2 carries a uid, read from index 3; uids of zero or
                // below are ignored.
                if (msg[2] == 0x04) {
                    int uid = ByteUtils.bytesToInt(msg, 3);
                    if (uid > 0) {
                        // Each uid is forwarded once per process because its key stays in
                        // radarUidList. The early return skips the rest of MsaHandle, which here
                        // has the same effect as a break.
                        if (radarUidList.contains("r" + uid)) {
                            return;
                        }
                        radarUidList.add("r" + uid);
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.DEVICE_EXPLORE_RETURN, uid));
                    }
                }
                break;
            }
            case 0x46: //找手机
                // Replies with find-phone status 0 and, only if that write succeeds, disconnects
                // through breakDevice, which also stops automatic reconnection.
                sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0), aBoolean -> {
                    if (aBoolean) {
                        breakDevice();
                    }
                });
                break;
            case 0x49: //获取头像 把头像设置给手表
                if (isP1Play) {
                    return;
                }
                // Needs at least 16 bytes: the uid at 3, a flag at 7 that must be 1, the width at
                // 8 and the height at 12.
                if (msg.length > 15 && msg[7] == 0x01) {
                    new CommonInteractor().getUserImg(ByteUtils.bytesToInt(msg, 3), new RxSubscribe<UserImgBean>(
                            BaseApplication.getInstance()) {
                        @Override
                        protected void _onNext(UserImgBean bean) {
                            if (bean != null && !TextUtils.isEmpty(bean.getImg())) {
                                // The URL asks the image service to fill-resize to the watch's
                                // size, with a corner radius of half the width, as PNG. For width
                                // 120 and height 96 the suffix ends in
                                // h_96,w_120/rounded-corners,r_60/format,png.
                                String url = bean.getImg() + "?x-oss-process=image/resize,m_fill,h_" +
                                        ByteUtils.bytesToInt(msg, 12) + ",w_" +
                                        ByteUtils.bytesToInt(msg, 8) + "/rounded-corners,r_" +
                                        ByteUtils.bytesToInt(msg, 8) / 2 + "/format,png";
                                Glide.with(BaseApplication.getInstance())
                                        .asBitmap()
                                        .load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource,
                                                                        Transition<? super Bitmap> transition) {
                                                byte[] photoData = DeviceProtocolTools.getBitmapBytes(resource, ByteUtils.bytesToInt(msg, 3), 1, bean.getImg());
                                                // Sent as conversation 193, a big transfer, with the
                                                // tag "8" + uid + height; uid 1001 and height 96
                                                // give "8100196".
                                                sendSubcontract(photoData, 193, "8" + ByteUtils.bytesToInt(msg, 3) + ByteUtils.bytesToInt(msg, 12));
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable drawable) {

                                            }
                                        });
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
                }
                break;
            case 0x4A: //礼物数量
                if (msg.length < 4) {
                    break;
                }
                // Byte 3 equal to 1 asks for the free gift count, which getFreeGiftCount fetches
                // and writes back to the watch.
                if (msg[3] == 1) {
                    getFreeGiftCount();
                }
                break;
            case 0x54: { //陀螺仪数据校准回复
                if (msg.length < 5) {
                    break;
                }
                StringBuilder builder = new StringBuilder();
                builder.append("type=").append(msg[3]).append("\r\n").append("state=").append(msg[4]);
                // Only a full 17-byte reply carries three floats at offsets 5, 9 and 13; shorter
                // replies report just the type and state.
                if (msg.length == 17) {
                    builder.append("\r\n").append("x=").append(ByteUtils.byte2float(msg, 5));
                    builder.append("\r\n").append("y=").append(ByteUtils.byte2float(msg, 9));
                    builder.append("\r\n").append("z=").append(ByteUtils.byte2float(msg, 13));
                }
                // Only type 1 replies reach the bus; every reply is logged.
                if (msg[3] == 1) {
                    RxBus.getDefault().post(new BusEvent(EventType.DATA_CALIBRATION, builder.toString()));
                }
                KLog.a("陀螺仪==数据校准回复" + builder.toString());
                break;
            }
            case 0x55: { //陀螺仪实时数据
                if (msg.length < 20) {
                    break;
                }
                KLog.i("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]));
                KLog.i("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[5], msg[6]));
                KLog.i("陀螺仪==Speed 实时速度 = " + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                KLog.i("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(msg[9], msg[10]));
                KLog.i("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                KLog.i("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + ByteUtils.convertTwoBytesToInt1(msg[13], msg[14]));
                KLog.i("陀螺仪==Count_Throw 投掷计数 = " + (int) msg[15]);
                KLog.i("陀螺仪==x_move_Distance X移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[16], msg[17]));
                KLog.i("陀螺仪==y_move_Distance Y移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[18], msg[19]));
                // Nine fields from bytes 3–19. All are two-byte values except the throw count at
                // byte 15, which is taken as a single byte.
                GsensorBean bean = new GsensorBean(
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
                // An empty WEB_ROOT routes the data to the native game over AIDL according to
                // DeviceOrder.gameId: 2 calls movePlaneGame, 4 posts count events, 112 calls
                // moveP2Game and any other id calls moveP1Game. Otherwise the H5 side gets a
                // GSENSOR bus event.
                if (H5GameServer.WEB_ROOT.equals("")) {
                    if (DeviceOrder.gameId == 2) {
                        AppAidlManager.getInstance().movePlaneGame(bean.getX(), bean.getY(), bean.getSpeed(), bean.getX_Throw(), bean.getY_Throw(), bean.getZ_Gravity());
                    } else if (DeviceOrder.gameId == 4) {
                        // For game 4 only a changed throw count is posted, and count is updated
                        // either way.
                        if (count != msg[15]) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, Byte.valueOf(msg[15])));
                        }
                        count = msg[15];
                    } else if (DeviceOrder.gameId == 112) {
                        AppAidlManager.getInstance().moveP2Game(
                                bean.getX(),
                                bean.getY(),
                                bean.getSpeed(),
                                bean.getX_Throw(),
                                bean.getY_Throw(),
                                bean.getZ_Gravity(),
                                bean.getCount_Throw(),
                                bean.getX_Gravity(),
                                bean.getY_Gravity());
                    } else {
                        AppAidlManager.getInstance().moveP1Game(
                                bean.getX(),
                                bean.getY(),
                                bean.getSpeed(),
                                bean.getX_Throw(),
                                bean.getY_Throw(),
                                bean.getZ_Gravity(),
                                bean.getCount_Throw(),
                                bean.getX_Gravity(),
                                bean.getY_Gravity());
                    }
                } else {
                    RxBus.getDefault().post(new BusEvent(EventType.GSENSOR, bean));
                }
                break;
            }
            case 0x56: //按键事件
                if (msg.length < 4) {
                    break;
                }

                // Held-key throttle: a pattern change resets onKeyDownTime to 0 below, the next
                // report of the same pattern stamps it, and repeats are forwarded only once 500 ms
                // have passed since that stamp. For reports at 0, 100 and 700 ms, 0 is forwarded
                // as a new pattern, 100 is dropped (0 ms elapsed), 700 is forwarded (600 ms), and
                // every later repeat is forwarded too.
                if (onKeyDownTime == 0) {
                    onKeyDownTime = System.currentTimeMillis();
                }

                // Byte 3 as an eight-character bit string. Only one-hot patterns, all zeros
                // (release) and all ones are acted on; any other pattern is still remembered in
                // oldProtocolTools.
                String protocolTools = ByteUtils.byteToBitString(msg[3]);
                if (!protocolTools.equals(oldProtocolTools)) {
                    onKeyDownTime = 0;
                }
                // Native game: one-hot keys map from the high bit down to 8…1, all ones to 9 and
                // release to 0, delivered through getVKeyboardNum. The H5 path posts the same
                // numbers as GET_KEY_BOARD events.
                if (H5GameServer.WEB_ROOT.equals("")) {
                    // Release (0) is forwarded on every all-zero report until a key has ever been
                    // pressed, and after that only on the transition from another pattern.
                    if (protocolTools.equals("00000000")) {
                        if (isFirstGetKey) {
                            AppAidlManager.getInstance().getVKeyboardNum(0);
                        } else {
                            if (!oldProtocolTools.equals("00000000")) {
                                AppAidlManager.getInstance().getVKeyboardNum(0);
                            }
                        }
                    } else if (protocolTools.equals("10000000")) {
                        isFirstGetKey = false;
                        // The first report of this pattern is forwarded at once, and repeats go
                        // through the 500 ms check. Its early return skips the update of
                        // oldProtocolTools, which leaves it unchanged because the pattern is the
                        // same.
                        if (!oldProtocolTools.equals("10000000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(8);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(8);
                            }
                        }
                    } else if (protocolTools.equals("01000000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("01000000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(7);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(7);
                            }
                        }
                    } else if (protocolTools.equals("00100000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00100000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(6);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(6);
                            }
                        }
                    } else if (protocolTools.equals("00010000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00010000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(5);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(5);
                            }
                        }
                    } else if (protocolTools.equals("00001000")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00001000")) {
                            AppAidlManager.getInstance().getVKeyboardNum(4);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(4);
                            }
                        }
                    } else if (protocolTools.equals("00000100")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00000100")) {
                            AppAidlManager.getInstance().getVKeyboardNum(3);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(3);
                            }
                        }
                    } else if (protocolTools.equals("00000010")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00000010")) {
                            AppAidlManager.getInstance().getVKeyboardNum(2);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(2);
                            }
                        }
                    } else if (protocolTools.equals("00000001")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("00000001")) {
                            AppAidlManager.getInstance().getVKeyboardNum(1);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(1);
                            }
                        }
                    } else if (protocolTools.equals("11111111")) {
                        isFirstGetKey = false;
                        if (!oldProtocolTools.equals("11111111")) {
                            AppAidlManager.getInstance().getVKeyboardNum(9);
                        } else {
                            if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                return;
                            } else {
                                AppAidlManager.getInstance().getVKeyboardNum(9);
                            }
                        }
                    }
                } else {
                    // Game 2024 handles only release and all-ones. The first all-ones report posts
                    // 1, repeats after 500 ms post 2, and one-hot patterns are ignored.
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
                        } else if (protocolTools.equals("11111111")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("11111111")) {
                                KLog.a("direction+++++++++++++++++++1111" + protocolTools);
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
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
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 8));
                                }
                            }
                        } else if (protocolTools.equals("01000000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("01000000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 7));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 7));
                                }
                            }
                        } else if (protocolTools.equals("00100000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00100000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 6));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 6));
                                }
                            }
                        } else if (protocolTools.equals("00010000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00010000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 5));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 5));
                                }
                            }
                        } else if (protocolTools.equals("00001000")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00001000")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 4));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 4));
                                }
                            }
                        } else if (protocolTools.equals("00000100")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00000100")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 3));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 3));
                                }
                            }
                        } else if (protocolTools.equals("00000010")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00000010")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                                }
                            }
                        } else if (protocolTools.equals("00000001")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("00000001")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                                }
                            }
                        } else if (protocolTools.equals("11111111")) {
                            isFirstGetKey = false;
                            if (!oldProtocolTools.equals("11111111")) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 9));
                            } else {
                                if (System.currentTimeMillis() - onKeyDownTime < 500) {
                                    return;
                                } else {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 9));
                                }
                            }
                        }
                    }
                }
                // Recorded only when the branch above did not return early, which happens only for
                // throttled repeats of the same pattern.
                oldProtocolTools = ByteUtils.byteToBitString(msg[3]);
                break;

            case 0x57: //（游泳次数）
                if (msg.length < 13) {
                    break;
                }
                KLog.a("游泳动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                // Games 3 and 32 get each action through actionOperation with an action number (2
                // here, rising to 11 for 0x60) plus the floats and counter read from the frame;
                // unused arguments are zero.
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            2,
                            ByteUtils.byte2float(msg, 3),
                            ByteUtils.byte2float(msg, 7),
                            ByteUtils.twoByteToInt(msg[12], msg[11]),
                            0f,
                            0f,
                            0f,
                            0,
                            0,
                            0f
                    );
                }

                // Unlike the other action opcodes, this count event is posted for every game,
                // including 3 and 32.
                if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                }

                count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                break;
            case 0x58: //（上挥手次数）
                if (msg.length < 9) {
                    break;
                }
                KLog.a("上挥手动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));

                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            3,
                            0f,
                            ByteUtils.byte2float(msg, 3),
                            ByteUtils.twoByteToInt(msg[8], msg[7]),
                            0f,
                            0f,
                            0f,
                            0,
                            0,
                            0f
                    );
                } else {
                    // Outside games 3 and 32 a changed counter is posted as BRACELET_ACTION_COUNT,
                    // and count then takes the new value so the same counter is not posted twice.
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }

                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }

                break;
            case 0x59: //（鼓掌次数）
                if (msg.length < 9) {
                    break;
                }

                KLog.a("鼓掌动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));

                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            4,
                            ByteUtils.byte2float(msg, 3),
                            0f,
                            ByteUtils.twoByteToInt(msg[8], msg[7]),
                            0f,
                            0f,
                            0f,
                            0,
                            0,
                            0f
                    );
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        // Here, as for 0x5a and 0x60, the count event is posted only while game 4
                        // runs, although count is still updated.
                        if (DeviceOrder.gameId == 4) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                        }
                    }

                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }

                break;
            case 0x5a: //（出拳次数）
                if (msg.length < 13) {
                    break;
                }
                KLog.a("出拳动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            5,
                            0f,
                            0f,
                            ByteUtils.twoByteToInt(msg[12], msg[11]),
                            ByteUtils.byte2float(msg, 3),
                            ByteUtils.byte2float(msg, 7),
                            0f,
                            0,
                            0,
                            0f
                    );
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                        if (DeviceOrder.gameId == 4) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                        }
                    }

                    count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                }

                break;
            case 0x5b: //（跳绳次数）
                if (msg.length < 17) {
                    break;
                }

                KLog.a("跳绳动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));

                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            6,
                            ByteUtils.byte2float(msg, 3),
                            ByteUtils.byte2float(msg, 7),
                            ByteUtils.twoByteToInt(msg[12], msg[11]),
                            0f,
                            0f,
                            ByteUtils.byte2float(msg, 13),
                            0,
                            0,
                            0f
                    );
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                    }

                    count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                }

                break;
            case 0x5c: //（举重次数）
                if (msg.length < 9) {
                    break;
                }


                KLog.a("举重动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));

                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            7,
                            0f,
                            ByteUtils.byte2float(msg, 3),
                            ByteUtils.twoByteToInt(msg[8], msg[7]),
                            0f,
                            0f,
                            0f,
                            0,
                            0,
                            0f
                    );
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }

                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }

                break;
            case 0x5d: //（挖掘次数）
                if (msg.length < 7) {
                    break;
                }

                // This opcode has no counter. Two two-byte values from bytes 3–6 go into the
                // eighth and ninth actionOperation arguments, and nothing happens outside games 3
                // and 32.
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            8,
                            0f,
                            0f,
                            0,
                            0f,
                            0f,
                            0f,
                            ByteUtils.twoByteToInt(msg[4], msg[3]),
                            ByteUtils.twoByteToInt(msg[6], msg[5]),
                            0f
                    );
                }

                break;
            case 0x5e: //（跑步次数）
                if (msg.length < 9) {
                    break;
                }
                KLog.a("跑步动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));

                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            9,
                            ByteUtils.byte2float(msg, 3),
                            0f,
                            ByteUtils.twoByteToInt(msg[8], msg[7]),
                            0f,
                            0f,
                            0f,
                            0,
                            0,
                            0f
                    );
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }


                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }

                break;
            case 0x5f: //（上跳跃次数）
                if (msg.length < 9) {
                    break;
                }

                KLog.a("上跳跃动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));

                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            10,
                            0f,
                            0f,
                            ByteUtils.twoByteToInt(msg[8], msg[7]),
                            0f,
                            0f,
                            0f,
                            0,
                            0,
                            ByteUtils.byte2float(msg, 3)
                    );
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }

                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }

                break;
            case 0x60: //（砍割次数）
                if (msg.length < 5) {
                    break;
                }

                KLog.a("砍割动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]));

                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(
                            11,
                            0f,
                            0f,
                            ByteUtils.twoByteToInt(msg[4], msg[3]),
                            0f,
                            0f,
                            0f,
                            0,
                            0,
                            0f
                    );
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[3], msg[4])) {
                        if (DeviceOrder.gameId == 4) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[3], msg[4])));
                        }
                    }

                    count = ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]);
                }
                break;
            case 0x61: //游戏准备回复
                if (msg.length < 5) {
                    break;
                }
                //当前模式下重传包池处理
                if (repeatMsg.get("gameReady") != null && msg[4] == 0x11) {
                    // Only a reply whose byte 4 is 0x11 clears the pending gameReady entry.
                    repeatMsg.remove("gameReady");
                }
                break;
            case 0x62: //飞机游戏操作
                if (msg.length < 4) {
                    break;
                }
                //当前模式下重传包池处理
                if (DeviceOrder.gameId == 2 && repeatMsg.get("openPlanGsensor") != null) {
                    // The pending gyro-open entry is cleared only while game 2 runs.
                    repeatMsg.remove("openPlanGsensor");
                }
                // Byte 3 picks the action: 1 triggers the skill, and 2–5 send the moves (-1,0),
                // (1,0), (0,1) and (0,-1) while clearing isInit.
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
                } else if (msg[3] == 0 && !isInit) {
                    // Neutral (0) is forwarded once; isInit suppresses further neutral reports
                    // until a direction resets it.
                    isInit = true;
                    AppAidlManager.getInstance().planGameAction(0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles acknowledgements of framed transfers and drives the outbound queue. Each
     * acknowledged head frame is removed and the next frame is sent, so transfers proceed strictly
     * one frame at a time.
     */
    public static void MsaBigDataHandle(byte[] msg) {
        writeFileCome(msg);
        KLog.i("设备返回中包数据指令 msg=" + ByteUtils.bytesToHexString(msg));
        if (msg == null || msg.length < 2) {
            return;
        }
        // Big conversations answer with 8-byte frames (status at 6, result at 7), and middle ones
        // with 6-byte frames (status at 4, result at 5); other lengths are ignored. Status 0
        // acknowledges a start packet and 2 an end packet.
        if (ByteUtils.isBitV1(msg[1], 7) && ByteUtils.isBitV1(msg[1], 6)) {
            if (msg.length == 8) {

                // Status 0 stamps the start time. Status 2 cancels the 5-second timeout and turns
                // time into the elapsed transfer duration.
                if (msg[6] == 0x00) {
                    time = System.currentTimeMillis();
                } else if (msg[6] == 0x02) {
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }
                    if (msg[1] == (byte) 0xc3) {
                        isInResUpdate = false;
                    }
                    time = System.currentTimeMillis() - time;
                    KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                }

                if (dataInfoList.size() > 0) {
                    // Result 1 hands the queue to processProtocol: a start packet at the head is
                    // resent, and otherwise the rest of the current transfer is dropped and the
                    // next transfer starts.
                    if (msg[7] == 1) {
                        processProtocol();
                    } else {
                        // The head is removed, and after an end acknowledgement every other queued
                        // frame carrying the same tag is removed as well.
                        String tag = dataInfoList.get(0).getTag();
                        dataInfoList.remove(0);

                        if (msg[6] == 0x02 && dataInfoList.size() > 0) {
                            Iterator<BigDataProtocolBean> iterator = dataInfoList.iterator();
                            while (iterator.hasNext()) {
                                BigDataProtocolBean next = iterator.next();
                                if (tag.equals(next.getTag())) {
                                    iterator.remove();
                                }
                            }
                        }

                        // The new head, if any, is sent immediately. An empty queue leaves sending
                        // idle until sendSubcontract adds frames.
                        if (dataInfoList.size() > 0) {
                            if (dataInfoList.get(0).getType() == 0x02) {
                                KLog.a("大包发送尾包" + dataInfoList.size());
                            }
                            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
                        }
                    }
                }
            }
        } else if (ByteUtils.isBitV1(msg[1], 7) && !ByteUtils.isBitV1(msg[1], 6)) {
            if (msg.length == 6) {
                if (msg[4] == 0x00) {
                    time = System.currentTimeMillis();
                } else if (msg[4] == 0x02) {
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }
                    time = System.currentTimeMillis() - time;
                    KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                    // A successful end acknowledgement (result 0) removes the head's tag from the
                    // id list picked by its first character, but only when the head is the end
                    // packet (type 2). For example, the tag "312" is removed from couponIdList.
                    if (msg[5] == 0x00) {
                        if (dataInfoList.size() == 0) {
                            return;
                        }

                        if (dataInfoList.get(0).getType() == 0x02 && dataInfoList.get(0).getTag().startsWith("1")) {
                            if (lifeIdList.contains(dataInfoList.get(0).getTag())) {
                                lifeIdList.remove(dataInfoList.get(0).getTag());
                            }
                        }
                        if (dataInfoList.get(0).getType() == 0x02 && dataInfoList.get(0).getTag().startsWith("2")) {
                            if (activityIdList.contains(dataInfoList.get(0).getTag())) {
                                activityIdList.remove(dataInfoList.get(0).getTag());
                            }
                        }
                        if (dataInfoList.get(0).getType() == 0x02 && dataInfoList.get(0).getTag().startsWith("3")) {
                            if (couponIdList.contains(dataInfoList.get(0).getTag())) {
                                couponIdList.remove(dataInfoList.get(0).getTag());
                            }
                        }
                        if (dataInfoList.get(0).getType() == 0x02 && dataInfoList.get(0).getTag().startsWith("4")) {
                            if (redPacketIdList.contains(dataInfoList.get(0).getTag())) {
                                redPacketIdList.remove(dataInfoList.get(0).getTag());
                            }
                        }
                        if (dataInfoList.get(0).getType() == 0x02 && dataInfoList.get(0).getTag().startsWith("5")) {
                            if (meetUidList.contains(dataInfoList.get(0).getTag())) {
                                meetUidList.remove(dataInfoList.get(0).getTag());
                            }
                        }
                    }
                }

                // Same queue advance as in the big branch, but without removing other frames that
                // carry the same tag.
                if (dataInfoList.size() > 0) {
                    if (msg[5] == 1) {
                        processProtocol();
                    } else {
                        dataInfoList.remove(0);
                        if (dataInfoList.size() > 0) {
                            if (dataInfoList.get(0).getType() == 0x02) {
                                KLog.a("中包发送尾包" + dataInfoList.size());
                            }
                            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
                        }
                    }
                }
            }
        }

    }


    /**
     * 大包发送
     *
     * @param msg
     */
    public static void sendDeviceBigDataMsg(byte[] msg) {

        // Sends one frame and arms a fresh 5-second timeout that replaces any previous one, so
        // only the latest frame is timed. There is no isConnect check here.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

        // 5 秒内未收到回复则清空通道
        subscribe = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe(tick -> {
                    // On timeout the watch is told to clear the channel via clearTongdao on the
                    // short-command path, which does nothing while disconnected. The queue itself
                    // is left as it is.
                    subscribe.dispose();
                    sendDeviceMsg(DeviceProtocolTools.clearTongdao());
                }, e -> e.printStackTrace());

        KLog.i(ByteUtils.bytesToHexString(msg));

        // Frames of up to 20 bytes go out as a single write; longer frames are cut into
        // ceil(length / 20) slices.
        if (msg.length <= SMALL_DATA_CONTENT_LENGTH) {
            writeFile(msg);
            ClientTwoManager.getClient().write(ClientTwoManager.getInstance().getDevice().getIme(),
                    UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID),
                    UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID),
                    msg, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                KLog.i(ByteUtils.bytesToHexString(msg));
                            }
                        }
                    });
        } else {
            // Integer ceiling: 240 / 20 is exactly 12, while 250 gives 12 + 1 = 13.
            int count = msg.length % SMALL_DATA_CONTENT_LENGTH == 0 ? msg.length / SMALL_DATA_CONTENT_LENGTH :
                    msg.length / SMALL_DATA_CONTENT_LENGTH + 1;
            for (int i = 0; i < count; i++) {
                int min = i * SMALL_DATA_CONTENT_LENGTH;
                byte[] curIndexByte = subsection(msg, min, (msg.length - min < SMALL_DATA_CONTENT_LENGTH) ? msg.length - min :
                        SMALL_DATA_CONTENT_LENGTH);
                // Full and final slices are written the same way; the split only separates the
                // last, shorter slice of length - min bytes, which is 10 for a 250-byte frame.
                if (curIndexByte.length == SMALL_DATA_CONTENT_LENGTH) {
                    writeFile(curIndexByte);
                    ClientTwoManager.getClient().write(ClientTwoManager.getInstance().getDevice().getIme(),
                            UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID),
                            UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID),
                            curIndexByte
                            , new BleWriteResponse() {
                                @Override
                                public void onResponse(int code) {
                                    if (code == REQUEST_SUCCESS) {
                                        KLog.i(ByteUtils.bytesToHexString(curIndexByte));
                                    }
                                }
                            });
                } else {
                    //最后一包
                    writeFile(curIndexByte);
                    ClientTwoManager.getClient().write(ClientTwoManager.getInstance().getDevice().getIme(),
                            UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID),
                            UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID),
                            curIndexByte, new BleWriteResponse() {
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

    }

    public static void sendSubcontract(byte[] bytes, byte messageFlag, byte commandFlag) {
        BaseSyncTask task = new BaseSyncTask() {
            @Override
            public void doTask() {
                TinySyncExecutor.getInstance().finish();
            }
        };

        TinySyncExecutor.getInstance().enqueue(task);
    }

    /**
     * 大包发送 区分中包大包
     *
     * @param data
     * @param conversation
     */
    public static void sendSubcontract(byte[] data, int conversation, String tag) {
        // Frames data into a queued transfer for the given conversation and starts it if the queue
        // was idle. Only conversations with bit 7 set produce frames, with bit 6 choosing big
        // (set) or middle (clear) framing. The tag is copied onto every frame for the later queue
        // purges and list updates.
        KLog.i(ByteUtils.bytesToHexString(data));

        List<BigDataProtocolBean> byteList = new ArrayList<>();

        if (ByteUtils.isBitV1((byte)conversation, 7) && !ByteUtils.isBitV1((byte)conversation, 6)) {
            //中包
            int mainCount = 0;
            // Ceiling of the packet count: 500 bytes gives 500 / 234 = 2 remainder 32, so 3
            // packets.
            if (data.length % MIDDLE_DATA_CONTENT_LENGTH == 0) {
                mainCount = data.length / MIDDLE_DATA_CONTENT_LENGTH;
            } else {
                mainCount = data.length / MIDDLE_DATA_CONTENT_LENGTH + 1;
            }
            //起始包
            byte[] temByte2 = new byte[]{(byte) 0xaa, (byte) conversation, 0x00,
                    0x02, ByteUtils.IntToByte(mainCount)[2],
                    ByteUtils.IntToByte(mainCount)[3]};

            // Middle start packet, type 0: 0xAA, the conversation, 0x00, 0x02, then the packet
            // count from the low two bytes of IntToByte. For 3 packets the count bytes are 00 03.
            BigDataProtocolBean bean5 = new BigDataProtocolBean(tag, temByte2, 0);

            byteList.add(bean5);

            // Payloads that fit one packet skip the loop and get a single packet with index 0.
            if (data.length > MIDDLE_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < mainCount; i++) {
                    int min = i * MIDDLE_DATA_CONTENT_LENGTH;
                    byte[] curIndexByte = subsection(data, min, (data.length - min < MIDDLE_DATA_CONTENT_LENGTH) ? data.length - min :
                            MIDDLE_DATA_CONTENT_LENGTH);

                    // Each data packet header is the marker, the conversation, a length of slice +
                    // 2 and the zero-based index, each as two bytes. A 234-byte slice gives length
                    // 236 (0x00EC), and a final 32-byte slice gives 34 (0x0022).
                    byte[] temByte = new byte[]{(byte) 0xaa, (byte) conversation, ByteUtils.IntToByte(curIndexByte.length + 2)[2],
                            ByteUtils.IntToByte(curIndexByte.length + 2)[3], ByteUtils.IntToByte(i)[2], ByteUtils.IntToByte(i)[3]};
                    byte[] temByte1 = ByteUtils.addBytes(temByte, curIndexByte);
                    BigDataProtocolBean bean2 = new BigDataProtocolBean(tag, temByte1, 1);

                    byteList.add(bean2);
                }

                //发送结束封包
                sendFinishSubcontract(byteList, conversation, tag);
            } else {
                byte[] temByte = new byte[]{(byte) 0xaa, (byte) conversation, ByteUtils.IntToByte(data.length + 2)[2],
                        ByteUtils.IntToByte(data.length + 2)[3], 0x00, 0x00};
                data = ByteUtils.addBytes(temByte, data);

                BigDataProtocolBean bean2 = new BigDataProtocolBean(tag, data, 1);

                byteList.add(bean2);
                //发送结束封包
                sendFinishSubcontract(byteList, conversation, tag);
            }

        } else if (ByteUtils.isBitV1((byte)conversation, 7) && ByteUtils.isBitV1((byte)conversation, 6)) {
            //大包
            int mainCount = 0;
            // Same ceiling with 232: a 1000-byte resource file gives 1000 / 232 = 4 remainder 72,
            // so 5 packets.
            if (data.length % BIG_DATA_CONTENT_LENGTH == 0) {
                mainCount = data.length / BIG_DATA_CONTENT_LENGTH;
            } else {
                mainCount = data.length / BIG_DATA_CONTENT_LENGTH + 1;
            }
            //起始包
            byte[] temByte2 = new byte[]{(byte) 0xaa, (byte) conversation, 0x00, 0x00, 0x00, 0x02,
                    ByteUtils.IntToByte(mainCount)[2], ByteUtils.IntToByte(mainCount)[3]};

            // Big start packet: 0xAA, the conversation, 0x00 0x00 0x00 0x02 and the two-byte
            // count, eight bytes in all, matching the 8-byte acknowledgements.
            BigDataProtocolBean bean5 = new BigDataProtocolBean(tag, temByte2, 0);

            byteList.add(bean5);

            if (data.length > BIG_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < mainCount; i++) {
                    int min = i * BIG_DATA_CONTENT_LENGTH;
                    byte[] curIndexByte = subsection(data, min, (data.length - min < BIG_DATA_CONTENT_LENGTH) ? data.length - min :
                            BIG_DATA_CONTENT_LENGTH);
                    byte[] temByte3 = new byte[]{(byte) 0xaa, (byte) conversation};

                    // The length field here is the whole IntToByte array of slice + 2, followed by
                    // the two-byte index, unlike the two-byte length in middle packets.
                    byte[] temByte4 = ByteUtils.IntToByte(curIndexByte.length + 2);

                    byte[] temByte5 = ByteUtils.addBytes(temByte3, temByte4);

                    byte[] temByte6 = new byte[]{ByteUtils.IntToByte(i)[2], ByteUtils.IntToByte(i)[3]};

                    byte[] temByte = ByteUtils.addBytes(temByte5, temByte6);

                    byte[] temByte1 = ByteUtils.addBytes(temByte, curIndexByte);
                    BigDataProtocolBean bean2 = new BigDataProtocolBean(tag, temByte1, 1);

                    byteList.add(bean2);
                }

                //发送结束封包
                sendFinishSubcontract(byteList, conversation, tag);
            } else {
                // Single-packet big transfer: the same header with index 0x00 0x00.
                byte[] temByte3 = new byte[]{(byte) 0xaa, (byte) conversation};

                byte[] temByte4 = ByteUtils.IntToByte(data.length + 2);

                byte[] temByte5 = ByteUtils.addBytes(temByte3, temByte4);

                byte[] temByte6 = new byte[]{0x00, 0x00};

                byte[] temByte = ByteUtils.addBytes(temByte5, temByte6);

                data = ByteUtils.addBytes(temByte, data);

                BigDataProtocolBean bean2 = new BigDataProtocolBean(tag, data, 1);

                byteList.add(bean2);
                //发送结束封包
                sendFinishSubcontract(byteList, conversation, tag);
            }

        }


        // Frames are appended behind any transfer already queued, so several transfers are sent in
        // first-in, first-out order.
        dataInfoList.addAll(byteList);

        KLog.a("数据封装完成，总中包数===" + dataInfoList.size());

        //发送第一包
        if (dataInfoList.size() == byteList.size()) {
            // The sizes are equal only when the queue was empty before addAll. Otherwise the
            // acknowledgement handler reaches these frames after the earlier ones.
            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
        }
    }


    /**
     * 截取byte数组
     */
    private static byte[] subsection(byte[] src, int pos, int length) {
        // Copies length bytes starting at pos. System.arraycopy throws when pos + length exceeds
        // src, which the callers avoid by capping length at the remaining bytes.
        byte[] target = new byte[length];
        System.arraycopy(src, pos, target, 0, target.length);
        return target;
    }

    /**
     * 自动开辟连接
     */
    public static void autoConnectionDevice() {
        // Entry point of the reconnect loop. It returns without scanning when already connected,
        // after a user-initiated break, or when no device or device id is stored.
        if (isConnect) {
            return;
        }

        if (ClientTwoManager.getInstance().getIsActiveBreak()) {
            return;
        }

        KLog.i("蓝牙断开，开始重连...");

        if (ClientTwoManager.getInstance().getDevice() == null) {
            KLog.e("设备信息为空,停止重连");
            return;
        }

        String deviceId = ClientTwoManager.getInstance().getDevice().getDeviceId();

        if (StringUtil.isEmpty(deviceId)) {
            KLog.e("设备MAC地址为空,停止重连");
            return;
        }

        getDeviceList(deviceId);
    }

    /**
     * Unbinds the watch. It disconnects first while the device is still set, since breakDevice
     * needs its getIme(), and only then clears the stored device and posts the unbind event.
     */
    public static void resetDevice() {
        breakDevice();
        BaseDevice.INSTANCE.clearBaseDevice(ClientTwoManager.getInstance().getAddress());
        ClientTwoManager.getInstance().setDevice(null);
        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.WATCH_TWO_UNBIND_SUCCESS));
    }

    public static void breakDevice() {
        // Marked as an active break before anything else, so autoConnectionDevice and the scan
        // callbacks stop reconnecting. joinRaceId is cleared even when no link exists.
        ClientTwoManager.getInstance().setIsActiveBreak(true);
        //是否正在参加比赛
        joinRaceId = 0L;
        // Link teardown and state reset run only when connected: disconnect, then drop queued
        // requests and the cached GATT data for the address.
        if (isConnect) {
            deviceBean = null;
            isConnect = false;
            isInResUpdate = false;
            repeatFailCount = 0;
            if (ClientTwoManager.getInstance().getDevice() != null) {
                ClientTwoManager.getClient().disconnect(ClientTwoManager.getInstance().getDevice().getIme());
                ClientTwoManager.getClient().clearRequest(ClientTwoManager.getInstance().getDevice().getIme(), 0);
                ClientTwoManager.getClient().refreshCache(ClientTwoManager.getInstance().getDevice().getIme());
            }
        }
        KLog.a("断开连接成功");
    }

    /**
     * 获取蓝牙搜索条件
     *
     * @return 搜索条件
     */
    public static SearchRequest getSearchRequest() {
        // Builds a scan of one 3-second LE search followed by three 5-second LE searches, as the
        // library's builder defines them.
        return new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000).searchBluetoothLeDevice(5000, 3).build();
    }


    /**
     * 获取可用设备列表
     */
    private static void getDeviceList(String mac) {
        // Scans for the bound device and connects to the first advertisement that matches it. When
        // the scan stops or is cancelled without a connect attempt pending, autoConnectionDevice
        // runs again, so scanning repeats until a connection or an active break. Does nothing
        // while Bluetooth is off.
        if (isConnect) {
            return;
        }
        //蓝牙未打开
        if (!ClientTwoManager.getClient().isBluetoothOpened()) {
            return;
        }
        ClientTwoManager.getClient().search(getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                KLog.e("重连onSearchStarted+++++mac");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // The scan record is parsed into beacon items, and only records that yield items
                // are considered.
                Beacon beacon = new Beacon(device.scanRecord);
                //自定义设备协议
                if (beacon.mItems != null) {
                    WatchBean deviceBinding = new WatchBean();
                    deviceBinding.setIme(device.getAddress());
                    KLog.e("重连onDeviceFounded+++++mac" + device.getAddress());

                    deviceBinding.setDeviceName(device.getName());
                    // Skips an advertisement whose address the client reports with status 1 when
                    // its name is the string "NULL".
                    if (ClientTwoManager.getClient().getConnectStatus(device.getAddress()) == 1 && "NULL".equals(device.getName())) {
                        return;
                    }
                    boolean isDevice = false;
                    for (int i = 0; i < beacon.mItems.size(); i++) {
                        BeaconItem item = beacon.mItems.get(i);
                        //类型取值范围：0xFF
                        if (item.type == 0xFF) {
                            // Manufacturer-specific items (type 0xFF) are turned into text by
                            // DeviceOrder.getByteToString and matched by prefix to pick the watch
                            // type.
                            String byteStr = DeviceOrder.getByteToString(item.type, item.bytes);
                            if (byteStr.startsWith("836CAA01")) {//手表2
                                // Types 2 and 3 compare the advertised address, with colons
                                // removed and lowercased, against the stored id, and store the id
                                // without colons.
                                if (device.getAddress().replace(":", "").toLowerCase().equals(mac.toLowerCase())) {
                                    deviceBinding.setWatchType(2);
                                    deviceBinding.setDeviceId(device.getAddress().replace(":", ""));
                                    isDevice = true;
                                }
                            }
                            if (byteStr.startsWith("0A0A")) {//手表3
                                if (device.getAddress().replace(":", "").toLowerCase().equals(mac.toLowerCase())) {
                                    deviceBinding.setWatchType(3);

                                    deviceBinding.setDeviceId(device.getAddress().replace(":", ""));

                                    isDevice = true;
                                }
                            }
                            // Type 4 carries its id inside the advertisement as characters 10–21
                            // of the string. These are compared with the stored id and kept as the
                            // device id.
                            if (byteStr.startsWith("836CAA04") && byteStr.length() >= 22) {//手表4
                                if (byteStr.substring(10, 22).toLowerCase().equals(mac.toLowerCase())) {
                                    deviceBinding.setWatchType(4);

                                    deviceBinding.setDeviceId(byteStr.substring(10, 22));

                                    isDevice = true;
                                }
                            }

                        }
                    }

                    //设备类型为手表 开始连接
                    if (isDevice) {
                        // isConnecting stops the stop and cancel callbacks from starting another
                        // scan while this connect is pending.
                        isConnecting = true;

                        ClientTwoManager.getClient().stopSearch();
                        ClientTwoManager.getClient().connect(deviceBinding.getIme(), new BleConnectResponse() {
                            @Override
                            public void onResponse(int code, BleGattProfile data) {
                                isConnecting = false;

                                if (code == REQUEST_SUCCESS) {
                                    connectSuccess(deviceBinding);

                                    // Reconnect during a game (gameId non-zero and isP1Play). If
                                    // the mini device is connected, its gyro is closed and
                                    // recalibrated; then connectGSensor(1) is called and the watch
                                    // gets gameReady, gyro-on and calibration frames.
                                    if (DeviceOrder.gameId != 0 && isP1Play) {
                                        if (DeviceMiniOrder.isConnect) {
                                            //关闭陀螺仪
                                            DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());

                                            DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(
                                                    0,
                                                    0
                                            ));
                                        }

                                        AppAidlManager.getInstance().connectGSensor(1);

                                        // gameReady takes keyboard for watch type 3 and 1 for
                                        // every other type.
                                        sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(
                                                ClientTwoManager.getInstance().getDevice().getWatchType() == 3 ? keyboard : 1),
                                                "gameReady");

                                        sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                                        //发送检测指令
                                        sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                                    }
                                } else if (code == REQUEST_FAILED) {
                                    // A failed connect cleans up requests, cache and connection
                                    // for the shared device's address, then retries through
                                    // autoConnectionDevice unless isInConnectList is set.
                                    isConnectFail = true;
                                    ClientTwoManager.getClient().clearRequest(ClientTwoManager
                                            .getInstance().getDevice().getIme(), 0);
                                    ClientTwoManager.getClient().refreshCache(ClientTwoManager
                                            .getInstance().getDevice().getIme());
                                    ClientTwoManager.getClient().disconnect(ClientTwoManager.getInstance().getDevice().getIme());
                                    if (!isInConnectList) {
                                        autoConnectionDevice();
                                    }
                                }

                            }
                        });
                    }

                } else {
                    KLog.e("onDeviceFounded+++++else");
                }
            }

            @Override
            public void onSearchStopped() {
                KLog.e("重连onSearchStopped");
                // The scan ended without a pending connect, so it starts over; this repeats until
                // autoConnectionDevice finds the link up or the break active.
                if ((!isConnecting && !isInConnectList)) {
                    autoConnectionDevice();
                }
            }

            @Override
            public void onSearchCanceled() {
                if ((!isConnecting && !isInConnectList)) {
                    autoConnectionDevice();
                }
                KLog.e("设备重连onSearchCanceled");
            }
        });
    }


    /**
     * 将字节数组转为十六进制字符串，flag 为 8 或 9 时按字符输出
     *
     * @param byteData byte数组
     * @return 字符串
     */
    public static String getByteToString(int flag, byte[] byteData) {
        // Formats each byte, masked to 0–255, as two uppercase hex digits, so {0x0A, 0xFF} gives
        // "0AFF". A flag of 8 or 9 prints each byte as a character instead.
        String format = "%02X";
        if (flag == 8 || flag == 9) {
            //ASCII码形式
            format = "%c";
        }

        StringBuilder sb = new StringBuilder();
        try {
            for (byte byteTemp : byteData) {
                sb.append(String.format(format, (byteTemp & 0xFF)));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any exception, including a null array in the loop, yields the text "null" instead of
            // propagating.
            return "null";
        }
    }

    /**
     * 连接成功
     */
    public static void connectSuccess(WatchBean watch) {

        // Brings a new link into service. isConnect is set first because every later sendDeviceMsg
        // call is dropped while it is false; the per-category id lists are then cleared and the
        // device record replaced.
        try {
            //连接成功
            isConnect = true;

            isShowDeviceDialog = false;

            meetUidList.clear();
            lifeIdList.clear();
            activityIdList.clear();
            couponIdList.clear();
            redPacketIdList.clear();

            WatchBean oldDevice = ClientTwoManager.getInstance().getDevice();
            if (watch != null) {
                ClientTwoManager.getInstance().setDevice(watch);
            }

            boolean isSwitchDevice = false;

            // A switch to a different address while the app is not an enabled notification
            // listener posts a permission dialog event at the end.
            if (oldDevice != null && oldDevice.getIme() != null && watch != null &&
                    !oldDevice.getIme().equals(watch.getIme()) && !isEnabled()) {
                isSwitchDevice = true;
            }

            // The setup steps run in this order: camera mode, connection listener, the three
            // notification subscriptions, the SMS listener, clearing the active-break flag, time
            // and language, and the user profile.
            sendDeviceMsgByRepeat(DeviceProtocolTools.setAppCamera(), "setAppCamera");
            //设置ime监听器
            ClientTwoManager.getInstance().setBleConnectStatusListener();

            //打开小数据协议notify
            ClientTwoManager.getInstance().opennotify();

            //打开大数据协议notify
            ClientTwoManager.getInstance().openBigDataNotify();

            //打开大数据协议读notify
            ClientTwoManager.getInstance().openReadBigDataNotify();

            //注册短信监听
            BaseApplication.getInstance().registerSmsListener();

            KLog.i("连接成功");

            ClientTwoManager.getInstance().setIsActiveBreak(false);

            sendDeviceMsg(DeviceProtocolTools.setTimeAndLanguage());

            LoginInfoBean user = TokenManager.getInstance().getLogin();

            sendDeviceMsg(DeviceProtocolTools.setUserInfo(user.getUid(), user.getGender(), user.getAge(), 0, 0, 0, 0, 0,
                    ConstellationUtil.getConstellationId(user.getBirth())));

            // Resumes any transfer still queued from before the disconnect.
            processProtocol();

            // Sends the version request and starts the one-second timer that repeats it until the
            // 0x1A reply arrives.
            sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());

            timer.cancel();
            timer.start();

            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BINDED_TWO));

            if (isSwitchDevice) {
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_PERMESSION_DIALOG));
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.a("连接异常" + e.getMessage());
        }

    }

    /**
     * 解析大数据协议的顺序处理
     */
    private static void processProtocol() {
        // Restarts the queue at a transfer boundary. A start packet at the head is sent now.
        // Otherwise frames are removed up to the next start packet, which is sent after 750 ms; if
        // none is found, the queue ends empty.
        if (dataInfoList.size() > 0) {
            if (dataInfoList.get(0).getType() != 0x00) {
                Iterator<BigDataProtocolBean> iterator = dataInfoList.iterator();

                while (iterator.hasNext()) {
                    BigDataProtocolBean bean = iterator.next();

                    if (bean.getType() == 0x00) {
                        // The delayed send runs on RxJava's timer scheduler, and the frame is not
                        // removed, so it stays at the head to be matched by its acknowledgement.
                        Observable.timer(750, TimeUnit.MILLISECONDS)
                                .subscribe(tick -> {
                                    sendDeviceBigDataMsg(bean.getProtocolData());
                                }, e -> e.printStackTrace());
                        return;
                    }

                    iterator.remove();
                }

            } else {
                sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
            }
        }
    }

    /**
     * 设置功能
     */
    public static void processSetting() {
        // Loads the user's watch settings stored under a uid-specific key. On first use it creates
        // and saves defaults (LowPower, AntiLose and LiftUpTheScreen set to 1, HeatAuto and
        // Writhing set to 0), then sends the AntiLose value as the find-phone status.
        Object objTemp = PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_function_msg_setting" + TokenManager.getInstance().getUid());
        WatchSettingBean objMsg = null;
        if (objTemp == null) {
            objMsg = new WatchSettingBean();
            objMsg.setLowPower(1);
            objMsg.setAntiLose(1);
            objMsg.setLiftUpTheScreen(1);
            objMsg.setHeatAuto(0);
            objMsg.setWrithing(0);
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_function_msg_setting" + TokenManager.getInstance().getUid(), objMsg);
        } else {
            objMsg = (WatchSettingBean) objTemp;
        }
        sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(objMsg.getAntiLose()));
    }

    /**
     * Fetches the free gift count from the server and writes it to the watch; on error nothing is
     * sent.
     */
    private static void getFreeGiftCount() {
        //获取我的免费礼物数量
        CommonInteractor interactor = new CommonInteractor();
        interactor.getGiftCount(new RxSubscribe<GiftCountBean>(BaseApplication.getInstance()) {
            @Override
            protected void _onNext(GiftCountBean bean) {
                sendDeviceMsg(DeviceProtocolTools.setGiftCount(bean.getGiftCount()));
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * 修改手表状态
     */
    public static void changeWatchStatus(TextView text, ImageView image, AppCompatActivity activity) {
        // Redraws the battery view on the UI thread, so it may be called from any thread.
        // Connected shows the battery icon and quantity, with the text color chosen by isCharge;
        // disconnected shows the unconnected icon and empty text. The click listener is set in
        // both cases.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isConnect) {
                    if (isCharge) {
                        image.setImageDrawable(ContextCompat.getDrawable(
                                activity, com.daltelor.R.mipmap.watch_dianliang));
                        text.setText(quantity + "");
                        text.setTextColor(ContextCompat.getColor(text.getContext(), com.daltelor.R.color.color_0AD253));
                    } else {
                        image.setImageDrawable(ContextCompat.getDrawable(
                                activity, com.daltelor.R.mipmap.watch_dianliang));
                        text.setText(quantity + "");
                        text.setTextColor(ContextCompat.getColor(text.getContext(), com.daltelor.R.color.color_F69346));
                    }
                } else {
                    image.setImageDrawable(ContextCompat.getDrawable(
                            activity, com.daltelor.R.mipmap.watch_unconnect));
                    text.setText("");
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        watchClick(activity);
                    }
                });
            }
        });
    }

    /**
     * 修改手表状态
     */
    public static void changeWatchConnectStatus(TextView text, ImageView image, AppCompatActivity activity) {
        // Unlike changeWatchStatus this touches the views directly, so it must run on the UI
        // thread. The text view is hidden, and only the icon reflects isConnect.
        text.setVisibility(View.GONE);
        if (isConnect) {
            image.setImageDrawable(ContextCompat.getDrawable(activity, com.daltelor.R.drawable.ic_health_top_connected));
            text.setText("");
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(activity, com.daltelor.R.drawable.ic_health_top_disconnected));
            text.setText("");
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchClick(activity);
            }
        });
    }

    /**
     * Opens the device status sheet when Bluetooth is on, first stopping a running scan unless the
     * break was user-initiated and clearing the connecting and failure flags. Otherwise it shows a
     * toast asking to turn Bluetooth on.
     */
    public static void watchClick(AppCompatActivity activity) {
        if (ClientTwoManager.getClient().isBluetoothOpened()) {
            if (!ClientTwoManager.getInstance().getIsActiveBreak()) {
                ClientTwoManager.getClient().stopSearch();
            }
            isConnecting = false;
            isConnectFail = false;
            new DeviceStatusBottomDialog(activity).show();
        } else {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(com.daltelor.R.string.please_open_blue_tooth));
        }
    }

    /**
     * Reads the secure setting that lists enabled notification listeners as colon-separated,
     * flattened component names. Returns true if any of them belongs to this app's package, and
     * needs a current activity for the package name and content resolver.
     */
    public static boolean isEnabled() {
        String pkgName = AppManager.getAppManager().currentActivity().getPackageName();
        final String flat = Settings.Secure.getString(AppManager.getAppManager().currentActivity().getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                // Entries that do not parse into a component name are skipped.
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void writeFile(byte[] bytes) {
    }

    public static void writeFileCome(byte[] bytes) {
    }
}
