/*
 * Drives a Bluetooth LE wearable entirely through static state. Outgoing command frames are
 * written to a GATT write characteristic, and incoming notification frames are dispatched by their
 * command byte in MsaHandle to camera, battery, radar, gift, motion, key, version and
 * resource-update handling. Payloads too large for one command are framed into head, data and tail
 * packets by sendSubcontract and queued in dataInfoList. sendDeviceBigDataMsg pushes them one
 * frame at a time, and MsaBigDataHandle advances the queue as the device acknowledges each frame.
 * Reconnection runs autoConnectionDevice, then a getDeviceList scan, connect, connectInitWithHc
 * and connectSuccess, which replays settings, user info and any pending queue.
 */
package com.daltelor.bluetooth;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Environment;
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
import com.daltelor.R;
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
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IManagerInitCallback;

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
 * All fields and methods are static, so the class holds one device connection for the whole
 * process, and instances carry no state of their own.
 */
public class DeviceOrder implements IDeviceOrder {

    /**
     * Command channel: sendDeviceMsg, sendDeviceMsgByRepeat and the Consumer overload write each
     * single command frame to this service's write characteristic, addressed by the stored
     * device's getIme().
     */
    public static final String SERVICE_UUID = "00030001-0000-2000-8000-00805F9B0200";
    public static final String WRITE_CHARACTERISTIS_UUID = "00030002-0000-2000-8000-00805F9B0200";
    public static final String NOTIF_CHARACTERISTIC_UUID = "00030003-0000-2000-8000-00805F9B0200";
    /**
     * Framed-transfer channel: sendDeviceBigDataMsg writes every queued head, data and tail packet
     * to this service's write characteristic, in 20-byte pieces.
     */
    public static final String WRITE_BIG_DATA_SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String READ_BIG_DATA_SERVICE_UUID = "00020001-0000-2000-8000-00805f9b0200";
    public static final String READ_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "00020002-0000-2000-8000-00805f9b0200";
    public static final String READ_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "00020003-0000-2000-8000-00805f9b0200";
    /**
     * Payload bytes per data packet. The big format (type bits 7 and 6 set) uses 232 bytes with an
     * 8-byte header, and the middle format (bit 7 set, bit 6 clear) uses 234 bytes with a 6-byte
     * header. A full data packet is therefore 240 bytes in either format.
     * SMALL_DATA_CONTENT_LENGTH is the size of each GATT write, giving 12 writes per full packet.
     */
    public static final int BIG_DATA_CONTENT_LENGTH = 232;
    public static final int MIDDLE_DATA_CONTENT_LENGTH = 234;
    public static final int SMALL_DATA_CONTENT_LENGTH = 20;
    /**
     * Holds the current time when a head packet is acknowledged. It is overwritten with the
     * elapsed milliseconds when the tail is acknowledged, and that value is only logged.
     */
    public static long time;
    public static boolean phoneBlueSwitchIsOpen = true;
    /**
     * Battery level from byte 4 and charging flag (byte 3 == 1) of the 0x0A report;
     * changeWatchStatus displays both.
     */
    public static int quantity;
    public static boolean isCharge;
    /**
     * 是否连接
     */
    public static boolean isConnect;
    /**
     * 是否正在连接
     */
    public static boolean isConnecting;
    /**
     * 是否在连接队列中
     */
    public static boolean isInConnectList;

    /**
     * Set by connectFail and cleared by watchClick before the device dialog opens.
     */
    public static boolean isConnectFail;
    /**
     * While true, radar (0x45) and avatar (0x49) requests are ignored. A reconnect with a non-zero
     * gameId also resends the game-ready and sensor setup in connectInitWithHc.
     */
    public static boolean isP1Play = false;

    public static boolean isP2Play = false;

    /**
     * Shared transfer queue, whose first entry is the frame in flight. Each entry has a tag naming
     * its transfer and a type: 0 for a head packet, 1 for a data packet, 2 for a tail packet.
     * sendSubcontract appends whole batches, while MsaBigDataHandle and processProtocol remove
     * entries.
     */
    public static List<BigDataProtocolBean> dataInfoList = new ArrayList<>();

    public static int curDoStatus = 0;


    /**
     * 相遇结果回报列表
     */
    public static List<String> meetUidList = new ArrayList<>();
    /**
     * 生活照图片发送完毕列表id
     */
    public static List<String> lifeIdList = new ArrayList<>();
    /**
     * 活动海报发送完毕列表id
     */
    public static List<String> activityIdList = new ArrayList<>();
    /**
     * 优惠券发送完毕列表id
     */
    public static List<String> couponIdList = new ArrayList<>();
    /**
     * 红包发送完毕列表id
     */
    public static List<String> redPacketIdList = new ArrayList<>();
    /**
     * 盲区雷达列表
     */
    public static List<String> radarUidList = new ArrayList<>();

    public static WatchBean maskBean = null;
    /**
     * 存储拉取新版本的bean
     */
    public static DeviceVersionBean deviceBean = null;

    public static int GamePlayType = 1;
    public static int GamePlayOneDevice = 1;
    public static int GamePlayTwoDevice = 1;

    /**
     * 当前游戏id
     */
    public static int gameId = 0;
    /**
     * 竞赛房间id
     */
    public static long joinRaceId = 0;

    /**
     * 房间id
     */
    public static String roomId = "0";

    public static int actionType = 0;

    /**
     * Remembers that a neutral (0, 0) plane move was sent for a 0x62 report. Repeated neutral
     * reports then send nothing until a direction report clears it.
     */
    public static boolean isInit = false;

    /**
     * 是否处于资源更新中
     */
    public static boolean isInResUpdate = false;
    public static List<BigDataProtocolBean> smallDataInfoList = new ArrayList<>();

    /**
     * 游戏房间详情
     */
    public static GameRoomDetailBean gameRoomDetailBean = null;

    public static boolean isOpen = false;

    public static int actionHuluhanType = 0;

    /**
     * 软键盘样式
     */
    public static int keyboard = 5;

    /**
     * 是否首次获取按键
     */
    public static boolean isFirstGetKey = true;

    /**
     * Bit string of the previous 0x56 key report, as eight '0'/'1' characters. It starts empty, so
     * the first report always differs from it.
     */
    public static String oldProtocolTools = "";

    /**
     * 按键按下的起始时间
     */
    public static long onKeyDownTime = 0;

    /**
     * Service and characteristics written by sendHcDeviceMsg, which addresses the device through
     * the BLE manager's MAC rather than the stored WatchBean.
     */
    public static String SERVICE_UUID_HC = "0000ff03-0000-1000-8000-00805f9b34fb";
    public static String WRITE_UUID_HC = "0000ff04-0000-1000-8000-00805f9b34fb";
    public static String NOTIFY_UUID_HC = "0000ff05-0000-1000-8000-00805f9b34fb";

    /**
     * Timeout for the frame in flight. sendDeviceBigDataMsg replaces it for each frame, and
     * MsaBigDataHandle disposes it when a tail acknowledgement arrives.
     */
    private static Disposable subscribe = null;

    /**
     * Writes one command frame to the command characteristic of the stored device. Nothing is
     * written while isConnect is false, and the write result is only logged, so callers get no
     * failure signal. Use the Consumer overload when the outcome matters.
     */
    public static void sendDeviceMsg(byte[] bytes) {
        if (isConnect) {
            KLog.i(new Gson().toJson(bytes));
            KLog.i(ByteUtils.bytesToHexString(bytes));
            writeFile(bytes);
            ClientManager.getClient().write(ClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID),
                    UUID.fromString(WRITE_CHARACTERISTIS_UUID),
                    bytes, new BleWriteResponse() {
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
     * Unbinds completely. breakDevice runs first, setting the active-break flag and disconnecting.
     * Then the cached base device for the address and the stored WatchBean are cleared, the SMS
     * listener is removed and UNBIND_SUCCESS is posted. Afterwards autoConnectionDevice stops at
     * its active-break check.
     */
    public static void resetDevice() {
        breakDevice();
        BaseDevice.INSTANCE.clearBaseDevice(ClientManager.getInstance().getAddress());
        ClientManager.getInstance().setDevice(null);
        BaseApplication.getInstance().unregisterSmsListener();
        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.UNBIND_SUCCESS));
    }

    /**
     * Unlike sendDeviceMsg, this writes without checking isConnect. It targets the HC service at
     * the MAC held by the client's BLE manager, so getBleManager() must return a manager when
     * called.
     */
    public static void sendHcDeviceMsg(byte[] bytes) {
        KLog.i(new Gson().toJson(bytes));
        KLog.i(ByteUtils.bytesToHexString(bytes));
        writeFile(bytes);
        ClientManager.getClient().write(ClientManager.getClient().getBleManager().getMac(),
                UUID.fromString(SERVICE_UUID_HC),
                UUID.fromString(WRITE_UUID_HC),
                bytes, new BleWriteResponse() {
                    @Override
                    public void onResponse(int code) {
                        if (code == REQUEST_SUCCESS) {
                            KLog.i("REQUEST_SUCCESS");
                        }
                    }
                });
    }

    /**
     * 发送消息
     *
     * @param bytes
     * @param type
     */
    public static void sendDeviceMsgByRepeat(byte[] bytes, String type) {
        // Same write as sendDeviceMsg but without logging. Callers pass as type the keys that
        // MsaHandle later removes from repeatMsg when the matching reply arrives. For example,
        // "gameReady" is cleared by a 0x61 reply whose byte 4 is 0x11.
        if (isConnect) {
            writeFile(bytes);
            ClientManager.getClient().write(ClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID),
                    UUID.fromString(WRITE_CHARACTERISTIS_UUID),
                    bytes, new BleWriteResponse() {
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
     * 发送消息，并回调写入结果
     *
     * @param bytes
     * @param onClearTongdaoSend 写入结果回调
     */
    public static void sendDeviceMsg(byte[] bytes, Consumer<Boolean> onClearTongdaoSend) {
        // The Consumer receives true on REQUEST_SUCCESS and false on any other code. While
        // disconnected nothing is written and the Consumer is never called. Exceptions thrown by
        // the Consumer are printed and do not propagate into the BLE library's callback.
        if (isConnect) {
            KLog.i(new Gson().toJson(bytes));
            KLog.i(ByteUtils.bytesToHexString(bytes));
            writeFile(bytes);
            ClientManager.getClient().write(ClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(SERVICE_UUID),
                    UUID.fromString(WRITE_CHARACTERISTIS_UUID),
                    bytes, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                try {
                                    onClearTongdaoSend.accept(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                KLog.i("REQUEST_SUCCESS");
                            } else {
                                try {
                                    onClearTongdaoSend.accept(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Pending commands keyed by name: closeCamera, setAppCamera, gameReady, openPlanGsensor,
     * getDeviceVersion and getUiWillUpdate. MsaHandle removes a key when the device's reply for
     * that command arrives.
     */
    private static Map<String, DeviceRepeatBean> repeatMsg = new HashMap<>();
    /**
     * Reset to zero by breakDevice.
     */
    public static int repeatFailCount = 0;

    /**
     * 追加分包的尾包
     */
    public static void sendFinishSubcontract(List<BigDataProtocolBean> list, int type, String tag) {
        // Appends the tail packet (type 2) that closes a transfer: 0xAA, the command byte, then
        // zero bytes matching the width of the format's length field. The big format gets four
        // zeros and the middle format two. For type 193 (0xC1, bits 7 and 6 set) the tail is AA C1
        // 00 00 00 00. A type without bit 7 set appends nothing.
        byte commond = (byte) type;
        byte[] head = new byte[]{(byte) 0xAA, commond};
        if (ByteUtils.isBitV1(commond, 7) && ByteUtils.isBitV1(commond, 6)) {
            list.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(head, new byte[4]), 2));
        } else if (ByteUtils.isBitV1(commond, 7) && !ByteUtils.isBitV1(commond, 6)) {
            list.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(head, new byte[2]), 2));
        }
    }

    /**
     * 处理设备返回消息
     *
     * @param bytes
     */
    public static void MsaHandle(byte[] bytes) {
        // Dispatches one notification frame: byte 1 is the command, and each case checks its own
        // minimum length before reading fields. Null frames and frames shorter than 2 bytes are
        // dropped. Commands with no case fall out of the switch with no effect.
        if (bytes == null || bytes.length < 2) {
            return;
        }
        writeFileCome(bytes);
        KLog.i("设备返回指令 msg=" + ByteUtils.bytesToHexString(bytes));
        switch (bytes[1]) {
            case (byte) 0x05://拍照拍摄
                // Camera control, subcommand in byte 3. Value 1 opens DeviceCameraActivity (unless
                // it is already the current activity) and acknowledges with 0x11. Value 2
                // acknowledges with 0x12 and posts a close event. Value 3 takes a photo only when
                // the camera screen is current (reply 0x33) and otherwise replies 0x23.
                if (bytes.length < 4) {
                    break;
                }
                if (bytes[3] == 1) {
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x11));
                    if (!(AppManager.getAppManager().currentActivity() instanceof DeviceCameraActivity)) {
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), DeviceCameraActivity.class);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                    }
                } else if (bytes[3] == 2) {
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x12));
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_CLOSE_CAMERA));
                } else if (bytes[3] == 3) {
                    if (AppManager.getAppManager().currentActivity() instanceof DeviceCameraActivity) {
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x33));
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_TAKE_PHOTO));
                    } else {
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x23));
                    }
                } else if (bytes[3] == 20 || bytes[3] == 18 || bytes[3] == 85 || bytes[3] == -86) {
                    // For these byte-3 values nothing is sent back; the pending closeCamera and
                    // setAppCamera entries are cleared instead.
                    if (repeatMsg.get("closeCamera") != null) {
                        repeatMsg.remove("closeCamera");
                    }
                    if (repeatMsg.get("setAppCamera") != null) {
                        repeatMsg.remove("setAppCamera");
                    }
                }
                break;
            case (byte) 0x0A://电量
                if (bytes.length < 5) {
                    break;
                }
                // Byte 4 is the level and byte 3 the charging flag. BRACELET_QUANTITY lets
                // listening views redraw, for example through changeWatchStatus.
                quantity = bytes[4];
                isCharge = bytes[3] == 1;
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_QUANTITY));
                break;
            case (byte) 0x0D: {
                if (bytes.length < 3) {
                    break;
                }
                String sms = ByteUtils.bytesToHexString(bytes).substring(6);
                break;
            }
            case (byte) 0x0E: {
                if (bytes.length < 3) {
                    break;
                }
                String sms = ByteUtils.hexStr2Str(ByteUtils.bytesToHexString(bytes).substring(6));
                break;
            }
            case (byte) 0x45: {//返回相遇设备
                // Radar report, ignored during P1 play. The id is the 4-byte value at offset 3,
                // read only when byte 2 is 4 and the frame has at least 7 bytes; ids of zero or
                // below are skipped. Each id is posted once, because radarUidList keeps "r" + id
                // and is not one of the lists connectSuccess clears.
                if (isP1Play) {
                    return;
                }
                if (bytes.length >= 7 && bytes[2] == 4) {
                    int id = ByteUtils.bytesToInt(bytes, 3);
                    if (id > 0) {
                        if (radarUidList.contains("r" + id)) {
                            return;
                        }
                        radarUidList.add("r" + id);
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.DEVICE_EXPLORE_RETURN, id));
                    }
                }
                break;
            }
            case (byte) 0x46://查找手机
                // Replies with find-phone status 0. Only if that write succeeds does it call
                // breakDevice, which also sets the active-break flag so no automatic reconnect
                // follows.
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0), new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean isSuccess) {
                        if (isSuccess) {
                            breakDevice();
                        }
                    }
                });
                break;
            case (byte) 0x49://头像图片请求
                if (isP1Play) {
                    return;
                }
                // Avatar request, needing at least 16 bytes and byte 7 == 1. The user id is at
                // offset 3, the width at offset 8 and the height at offset 12. The server image
                // URL gets resize-fill, rounded-corner and PNG parameters, with radius = width / 2
                // (width 120 gives radius 60). Glide then loads the result as a bitmap.
                if (bytes.length >= 16 && bytes[7] == 1) {
                    CommonInteractor interactor = new CommonInteractor();
                    interactor.getUserImg(ByteUtils.bytesToInt(bytes, 3), new RxSubscribe<UserImgBean>(BaseApplication.getInstance()) {
                        @Override
                        protected void _onError(String message) {

                        }

                        @Override
                        protected void _onNext(UserImgBean userImgBean) {
                            if (userImgBean != null && !TextUtils.isEmpty(userImgBean.getImg())) {
                                String imgUrl = userImgBean.getImg() + "?x-oss-process=image/resize,m_fill,h_" + ByteUtils.bytesToInt(bytes, 12) + ",w_" + ByteUtils.bytesToInt(bytes, 8) + "/rounded-corners,r_" + ByteUtils.bytesToInt(bytes, 8) / 2 + "/format,png";
                                Glide.with(BaseApplication.getInstance())
                                        .asBitmap()
                                        .load(imgUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // The bitmap bytes are queued as a big-format
                                                // transfer (193 = 0xC1). The tag "8" + uid + height
                                                // lets MsaBigDataHandle sweep this transfer's
                                                // entries after its tail reply.
                                                DeviceOrder.sendSubcontract(DeviceProtocolTools.getBitmapBytes(resource, ByteUtils.bytesToInt(bytes, 3), 1, userImgBean.getImg()), 193, "8" + ByteUtils.bytesToInt(bytes, 3) + ByteUtils.bytesToInt(bytes, 12));
                                            }

                                            @Override
                                            public void onLoadCleared(Drawable placeholder) {
                                            }
                                        });
                            }
                        }
                    });
                }
                break;
            case (byte) 0x4A://礼物数量请求
                // Byte 3 == 1 asks for the free gift count; getFreeGiftCount fetches it from the
                // server and writes it back.
                if (bytes.length >= 4 && bytes[3] == 1) {
                    getFreeGiftCount();
                }
                break;
            case (byte) 0x88: {//相遇确认上报
                if (bytes.length < 7) {
                    break;
                }
                // Forwards the 4-byte id at offset 3 to the server. The server's answer is not
                // sent back to the device.
                int id = ByteUtils.bytesToInt(bytes, 3);
                new CommonInteractor().deviceSureMeetReport(id, new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(BaseResultBean bean) {
                    }
                });
                break;
            }
            case (byte) 0xA5:
                // Byte 4 == 2 resumes the framed-transfer queue from its next head packet through
                // processProtocol.
                if (bytes.length > 4 && bytes[4] == 2) {
                    processProtocol();
                }
                break;
            case (byte) 0x3A: {//赠送礼物
                if (bytes.length < 8) {
                    break;
                }
                // Gift sent from the device: gift id in byte 3, recipient uid at offset 4. On a
                // normal answer the device gets flag 0 when isResult() is true and 1 otherwise,
                // plus the server code. On a ServerException it gets flag 1 with code 1 for server
                // code 5001 or 2 for any other code. Other errors send nothing, and the gift count
                // is refreshed in both answered cases.
                byte giftId = bytes[3];
                int sendToUid = ByteUtils.bytesToInt(bytes, 4);
                new CommonInteractor().watchSendGift(sendToUid, giftId, new RxSubscribe<WatchSendGiftResultBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(WatchSendGiftResultBean resultBean) {
                        getFreeGiftCount();
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.giftGivingResult((int) giftId, sendToUid, !resultBean.isResult() ? 1 : 0, resultBean.getCode()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ServerException) {
                            getFreeGiftCount();
                            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.giftGivingResult((int) giftId, sendToUid, 1, ((ServerException) e).getBaseBean().getCode() == 5001 ? 1 : 2));
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
                break;
            }
            case (byte) 0x41: {
                if (bytes.length < 3) {
                    break;
                }
                byte[] data = new byte[bytes.length - 3];
                System.arraycopy(bytes, 3, data, 0, bytes.length - 3);
                Environment.getExternalStorageDirectory().getAbsolutePath();
                KLog.a("GsensorManager", "设备返回指令 msg=" + ByteUtils.bytesToHexString(data));
                break;
            }
            case (byte) 0x54: {//陀螺仪数据校准回复
                if (bytes.length < 5) {
                    break;
                }
                // Calibration reply: type in byte 3 and state in byte 4. Only a 17-byte frame
                // carries the x, y and z floats at offsets 5, 9 and 13. The text is logged for
                // every type but posted as DATA_CALIBRATION only for type 1.
                StringBuilder builder = new StringBuilder();
                builder.append("type=");
                builder.append(bytes[3]);
                builder.append("\r\n");
                builder.append("state=");
                builder.append(bytes[4]);
                if (bytes.length == 17) {
                    builder.append("\r\n");
                    builder.append("x=");
                    builder.append(ByteUtils.byte2float(bytes, 5));
                    builder.append("\r\n");
                    builder.append("y=");
                    builder.append(ByteUtils.byte2float(bytes, 9));
                    builder.append("\r\n");
                    builder.append("z=");
                    builder.append(ByteUtils.byte2float(bytes, 13));
                }
                if (bytes[3] == 1) {
                    RxBus.getDefault().post(new BusEvent(EventType.DATA_CALIBRATION, builder.toString()));
                }
                KLog.a("陀螺仪==数据校准回复" + builder.toString());
                break;
            }
            case (byte) 0x55: {//陀螺仪实时数据
                if (bytes.length < 20) {
                    break;
                }
                new StringBuilder()
                        .append("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(bytes[3], bytes[4])).append("\r\n")
                        .append("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(bytes[5], bytes[6])).append("\r\n")
                        .append("陀螺仪==Speed 实时速度 = " + ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])).append("\r\n")
                        .append("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(bytes[9], bytes[10])).append("\r\n")
                        .append("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12])).append("\r\n")
                        .append("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + ByteUtils.convertTwoBytesToInt1(bytes[13], bytes[14])).append("\r\n")
                        .append("陀螺仪==Count_Throw 投掷计数 = " + (int) bytes[15]).append("\r\n")
                        .append("陀螺仪==x_move_Distance X移动距离 = " + ByteUtils.convertTwoBytesToInt1(bytes[16], bytes[17])).append("\r\n")
                        .append("陀螺仪==y_move_Distance Y移动距离 = " + ByteUtils.convertTwoBytesToInt1(bytes[18], bytes[19]));
                KLog.i("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(bytes[3], bytes[4]));
                KLog.i("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(bytes[5], bytes[6]));
                KLog.i("陀螺仪==Speed 实时速度 = " + ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]));
                KLog.i("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(bytes[9], bytes[10]));
                KLog.i("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]));
                KLog.i("陀螺仪==Z_Gravity 重力加速度 = " + ByteUtils.convertTwoBytesToInt1(bytes[13], bytes[14]));
                KLog.i("陀螺仪==Count_Throw 投掷计数 = " + (int) bytes[15]);
                KLog.i("陀螺仪==X_Gravity 重力加速度 = " + ByteUtils.convertTwoBytesToInt1(bytes[16], bytes[17]));
                KLog.i("陀螺仪==Y_Gravity 重力加速度 = " + ByteUtils.convertTwoBytesToInt1(bytes[18], bytes[19]));
                // Nine fields: eight two-byte values from offsets 3 to 14 and 16 to 19, plus the
                // throw count in the single byte 15.
                GsensorBean gsensorBean = new GsensorBean(ByteUtils.convertTwoBytesToInt1(bytes[3], bytes[4]),
                        ByteUtils.convertTwoBytesToInt1(bytes[5], bytes[6]),
                        ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]),
                        ByteUtils.convertTwoBytesToInt1(bytes[9], bytes[10]),
                        ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]),
                        ByteUtils.convertTwoBytesToInt1(bytes[13], bytes[14]),
                        bytes[15],
                        ByteUtils.convertTwoBytesToInt1(bytes[16], bytes[17]),
                        ByteUtils.convertTwoBytesToInt1(bytes[18], bytes[19]));
                // An empty WEB_ROOT routes the data to the native game through AppAidlManager.
                // Game 2 steers the plane, game 4 only forwards changes of byte 15 as an action
                // count, and any other game gets every field. Otherwise the whole bean goes out on
                // the bus as GSENSOR.
                if (H5GameServer.WEB_ROOT.equals("")) {
                    if (gameId == 2) {
                        AppAidlManager.getInstance().movePlaneGame(gsensorBean.getX(), gsensorBean.getY(), gsensorBean.getSpeed(), gsensorBean.getX_Throw(), gsensorBean.getY_Throw(), gsensorBean.getZ_Gravity());
                    } else if (gameId == 4) {
                        if (count != bytes[15]) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, Byte.valueOf(bytes[15])));
                        }
                        count = bytes[15];
                    } else {
                        AppAidlManager.getInstance().moveP1Game(gsensorBean.getX(), gsensorBean.getY(), gsensorBean.getSpeed(), gsensorBean.getX_Throw(), gsensorBean.getY_Throw(), gsensorBean.getZ_Gravity(), gsensorBean.getCount_Throw(), gsensorBean.getX_Gravity(), gsensorBean.getY_Gravity());
                    }
                } else {
                    RxBus.getDefault().post(new BusEvent(EventType.GSENSOR, gsensorBean));
                }
                break;
            }
            case (byte) 0x56: {//摇杆按键上报
                if (bytes.length < 4) {
                    break;
                }
                // Byte 3 is read as eight bits: a single set bit 00000001 to 10000000 is key 1 to
                // 8, 11111111 is 9 and 00000000 is release (0). A new pattern fires at once, and a
                // held pattern fires again only after 500 ms of repeats. Example: 00000100 at 0 ms
                // fires 3 and zeroes onKeyDownTime. The repeat at 100 ms only stamps 100, and the
                // repeat at 700 ms fires 3 again since 600 ≥ 500.
                if (onKeyDownTime == 0) {
                    onKeyDownTime = System.currentTimeMillis();
                }
                String str = ByteUtils.byteToBitString(bytes[3]);
                if (!str.equals(oldProtocolTools)) {
                    onKeyDownTime = 0;
                }
                // Release fires once per transition: on the very first report, or when the
                // previous pattern was not a release. Any recognised key press clears
                // isFirstGetKey.
                if (H5GameServer.WEB_ROOT.equals("")) {
                    if (str.equals("00000000")) {
                        if (isFirstGetKey) {
                            AppAidlManager.getInstance().getVKeyboardNum(0);
                        } else {
                            if (!oldProtocolTools.equals("00000000")) {
                                AppAidlManager.getInstance().getVKeyboardNum(0);
                            }
                        }
                    } else if (str.equals("11111111")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("11111111")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(9);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(9);
                        }
                    } else if (str.equals("00000001")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("00000001")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(1);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(1);
                        }
                    } else if (str.equals("00000010")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("00000010")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(2);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(2);
                        }
                    } else if (str.equals("00000100")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("00000100")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(3);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(3);
                        }
                    } else if (str.equals("00001000")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("00001000")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(4);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(4);
                        }
                    } else if (str.equals("00010000")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("00010000")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(5);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(5);
                        }
                    } else if (str.equals("00100000")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("00100000")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(6);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(6);
                        }
                    } else if (str.equals("01000000")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("01000000")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(7);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(7);
                        }
                    } else if (str.equals("10000000")) {
                        isFirstGetKey = false;
                        if (oldProtocolTools.equals("10000000")) {
                            if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                AppAidlManager.getInstance().getVKeyboardNum(8);
                            }
                        } else {
                            AppAidlManager.getInstance().getVKeyboardNum(8);
                        }
                    }
                } else {
                    // Game 2024 tells only all-ones from release. A fresh all-ones press posts 1
                    // and an all-ones press held for 500 ms posts 2; single-bit patterns post
                    // nothing.
                    if (gameId == 2024) {
                        if (str.equals("00000000")) {
                            if (isFirstGetKey) {
                                KLog.a("direction+++++++++++++++++++isFirstGetKey=true" + str);
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                            } else {
                                if (!oldProtocolTools.equals("00000000")) {
                                    KLog.a("direction+++++++++++++++++++isFirstGetKey=false" + str);
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                                }
                            }
                        } else if (str.equals("11111111")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("11111111")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    KLog.a("direction+++++++++++++++++++222222" + str);
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                                }
                            } else {
                                KLog.a("direction+++++++++++++++++++1111" + str);
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                            }
                        }
                    } else {
                        // Other web games get the same 0 to 9 numbering as the native path, posted
                        // as GET_KEY_BOARD events.
                        if (str.equals("00000000")) {
                            if (isFirstGetKey) {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                            } else {
                                if (!oldProtocolTools.equals("00000000")) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 0));
                                }
                            }
                        } else if (str.equals("11111111")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("11111111")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 9));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 9));
                            }
                        } else if (str.equals("00000001")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("00000001")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 1));
                            }
                        } else if (str.equals("00000010")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("00000010")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 2));
                            }
                        } else if (str.equals("00000100")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("00000100")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 3));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 3));
                            }
                        } else if (str.equals("00001000")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("00001000")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 4));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 4));
                            }
                        } else if (str.equals("00010000")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("00010000")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 5));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 5));
                            }
                        } else if (str.equals("00100000")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("00100000")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 6));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 6));
                            }
                        } else if (str.equals("01000000")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("01000000")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 7));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 7));
                            }
                        } else if (str.equals("10000000")) {
                            isFirstGetKey = false;
                            if (oldProtocolTools.equals("10000000")) {
                                if (System.currentTimeMillis() - onKeyDownTime >= 500) {
                                    RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 8));
                                }
                            } else {
                                RxBus.getDefault().post(new BusEvent(EventType.GET_KEY_BOARD, 8));
                            }
                        }
                    }
                }
                // Saved only after all comparisons, so the next report is judged against this one.
                // Patterns outside the table, such as two set bits, fire nothing but still replace
                // it and so restart the hold timing.
                oldProtocolTools = ByteUtils.byteToBitString(bytes[3]);
                KLog.a("按键数据上报=====" + ByteUtils.byteToBitString(bytes[3]));
                break;
            }
            case (byte) 0x57://游泳动作
                if (bytes.length < 13) {
                    break;
                }
                // Action reports 0x57 to 0x60 share one shape. In games 3 and 32 the values go to
                // actionOperation with an action code (2 here, up to 11 for 0x60). Otherwise the
                // repetition counter is compared with the shared count field, and
                // BRACELET_ACTION_COUNT is posted when it changes. Here the counter is bytes 11
                // and 12, with floats at offsets 3 and 7. Unlike the other action reports, this
                // one updates count in every game.
                KLog.a("游泳动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]));
                if (gameId == 3 || gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(2, ByteUtils.byte2float(bytes, 3), ByteUtils.byte2float(bytes, 7), ByteUtils.twoByteToInt(bytes[12], bytes[11]), 0f, 0f, 0f, 0, 0, 0f);
                }
                if (count != ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12])) {
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12])));
                }
                count = ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]);
                break;
            case (byte) 0x58://上挥手动作
                if (bytes.length < 9) {
                    break;
                }
                KLog.a("上挥手动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]));
                // Counter in bytes 7 and 8, float at offset 3. Outside games 3 and 32 the case
                // breaks here, so actionOperation below runs only in those games.
                if (gameId != 3 && gameId != 32) {
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(3, 0f, ByteUtils.byte2float(bytes, 3), ByteUtils.twoByteToInt(bytes[8], bytes[7]), 0f, 0f, 0f, 0, 0, 0f);
                break;
            case (byte) 0x59://鼓掌动作
                if (bytes.length < 9) {
                    break;
                }
                KLog.a("鼓掌动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]));
                if (gameId != 3 && gameId != 32) {
                    // Unlike the upward wave, clap counts are posted only in game 4, although
                    // count is updated in every other game too.
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]) && gameId == 4) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(4, ByteUtils.byte2float(bytes, 3), 0f, ByteUtils.twoByteToInt(bytes[8], bytes[7]), 0f, 0f, 0f, 0, 0, 0f);
                break;
            case (byte) 0x5A://出拳动作
                if (bytes.length < 13) {
                    break;
                }
                KLog.a("出拳动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]));
                if (gameId != 3 && gameId != 32) {
                    // Punch: counter in bytes 11 and 12, floats at offsets 3 and 7 passed as the
                    // fourth and fifth values. The count event again requires game 4.
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]) && gameId == 4) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(5, 0f, 0f, ByteUtils.twoByteToInt(bytes[12], bytes[11]), ByteUtils.byte2float(bytes, 3), ByteUtils.byte2float(bytes, 7), 0f, 0, 0, 0f);
                break;
            case (byte) 0x5B://跳绳动作
                if (bytes.length < 17) {
                    break;
                }
                KLog.a("跳绳动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]));
                // Jump rope is the only report with a third float, at offset 13, which
                // actionOperation receives as its sixth value after the action code. Counts are
                // posted in any game other than 3 and 32.
                if (gameId != 3 && gameId != 32) {
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[11], bytes[12]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(6, ByteUtils.byte2float(bytes, 3), ByteUtils.byte2float(bytes, 7), ByteUtils.twoByteToInt(bytes[12], bytes[11]), 0f, 0f, ByteUtils.byte2float(bytes, 13), 0, 0, 0f);
                break;
            case (byte) 0x5C://举重动作
                if (bytes.length < 9) {
                    break;
                }
                KLog.a("举重动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]));
                // Weightlifting: counter in bytes 7 and 8, float at offset 3 passed as the second
                // value under action code 7.
                if (gameId != 3 && gameId != 32) {
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(7, 0f, ByteUtils.byte2float(bytes, 3), ByteUtils.twoByteToInt(bytes[8], bytes[7]), 0f, 0f, 0f, 0, 0, 0f);
                break;
            case (byte) 0x5D:
                if (bytes.length < 7) {
                    break;
                }
                // Has no counter and is used only in games 3 and 32. The two-byte values at
                // offsets 3–4 and 5–6 become the seventh and eighth values under action code 8.
                if (gameId != 3 && gameId != 32) {
                    break;
                }
                AppAidlManager.getInstance().actionOperation(8, 0f, 0f, 0, 0f, 0f, 0f, ByteUtils.twoByteToInt(bytes[4], bytes[3]), ByteUtils.twoByteToInt(bytes[6], bytes[5]), 0f);
                break;
            case (byte) 0x5E://跑步动作
                if (bytes.length < 9) {
                    break;
                }
                KLog.a("跑步动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]));
                // Running: float at offset 3 passed as the first value under action code 9.
                if (gameId != 3 && gameId != 32) {
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(9, ByteUtils.byte2float(bytes, 3), 0f, ByteUtils.twoByteToInt(bytes[8], bytes[7]), 0f, 0f, 0f, 0, 0, 0f);
                break;
            case (byte) 0x5F://上跳跃动作
                if (bytes.length < 9) {
                    break;
                }
                KLog.a("上跳跃动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]));
                // Upward jump passes its float at offset 3 as the last value, under action code
                // 10.
                if (gameId != 3 && gameId != 32) {
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[7], bytes[8]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(10, 0f, 0f, ByteUtils.twoByteToInt(bytes[8], bytes[7]), 0f, 0f, 0f, 0, 0, ByteUtils.byte2float(bytes, 3));
                break;
            case (byte) 0x60://砍割动作
                if (bytes.length < 5) {
                    break;
                }
                KLog.a("砍割动作次数=====" + ByteUtils.convertTwoBytesToInt1(bytes[3], bytes[4]));
                // Chop carries no float. Its counter sits in bytes 3 and 4, and the count event
                // requires game 4.
                if (gameId != 3 && gameId != 32) {
                    if (count != ByteUtils.convertTwoBytesToInt1(bytes[3], bytes[4]) && gameId == 4) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(bytes[3], bytes[4])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(bytes[3], bytes[4]);
                    break;
                }
                AppAidlManager.getInstance().actionOperation(11, 0f, 0f, ByteUtils.twoByteToInt(bytes[4], bytes[3]), 0f, 0f, 0f, 0, 0, 0f);
                break;
            case (byte) 0x61://准备确认
                // Clears the pending gameReady entry only when the frame has byte 4 == 0x11.
                if (repeatMsg.get("gameReady") != null && bytes.length >= 5 && bytes[4] == 0x11) {
                    repeatMsg.remove("gameReady");
                }
                break;
            case (byte) 0x62://飞机游戏动作
                if (bytes.length < 4) {
                    break;
                }
                // Any plane report in game 2 clears the pending openPlanGsensor entry. Byte 3
                // selects the action: 1 fires the skill, and 2 to 5 send the pairs (-1,0), (1,0),
                // (0,1), (0,-1) and clear isInit. A 0 sends the neutral (0,0) once, and further 0
                // reports are skipped until a direction clears isInit.
                if (gameId == 2 && repeatMsg.get("openPlanGsensor") != null) {
                    repeatMsg.remove("openPlanGsensor");
                }
                if (bytes[3] == 1){//必杀
                    AppAidlManager.getInstance().openSkill();
                }else if (bytes[3] == 2){
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(-1,0);
                }else if (bytes[3] == 3){
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(1,0);
                }else if (bytes[3] == 4){
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(0,1);
                }else if (bytes[3] == 5){
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(0,-1);
                }else if (bytes[3] == 0){
                    if (!isInit) {
                        isInit = true;
                        AppAidlManager.getInstance().planGameAction(0, 0);
                    }
                }
                break;
            case (byte) 0x1A: {//版本号
                if (bytes.length < 10) {
                    break;
                }
                // Bytes 3 to 9 hold a 7-byte version string. Saving it on the stored WatchBean is
                // what stops the one-second retry timer.
                if (repeatMsg.get("getDeviceVersion") != null) {
                    repeatMsg.remove("getDeviceVersion");
                }
                byte[] verByte = new byte[7];
                System.arraycopy(bytes, 3, verByte, 0, 7);
                String version = ByteUtils.ByteToString(verByte);
                WatchBean bean = ClientManager.getInstance().getDevice();
                bean.setVersion(version);
                ClientManager.getInstance().setDevice(bean);
                // This is a plain string comparison, not a numeric one. "v1.0.9" sorts before
                // "v1.1.0" and sends no UI-update query, while "v1.2.0" sorts after it and does.
                if (version.toLowerCase().compareTo("v1.1.0") >= 0) {
                    sendDeviceMsgByRepeat(DeviceProtocolTools.getUiWillUpdate(), "getUiWillUpdate");
                }

                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_INFO));
                // isShowDeviceDialog lets one server check run per connection. It is set before
                // the request, reset by connectSuccess, and cleared on error or when nothing needs
                // updating, so a later 0x1A report can check again.
                if (!isShowDeviceDialog) {
                    if (bean.getWatchType() == 3 || bean.getWatchType() == 2) {
                        isShowDeviceDialog = true;
                        CommonInteractor interactor = new CommonInteractor();
                        interactor.getDeviceVersionWatch3(bean.getWatchType() == 3 ? "watch3" : "watch2", version, new RxSubscribe<DeviceVersionBean>(BaseApplication.getInstance()) {
                            @Override
                            protected void _onError(String message) {
                                isShowDeviceDialog = false;
                            }

                            @Override
                            protected void _onNext(DeviceVersionBean deviceVersionBean) {
                                // deviceBean is kept for the 0x50 handler, whose resource download
                                // reads its rurl and vcode, so a resource push depends on this
                                // answer arriving first.
                                deviceBean = deviceVersionBean;
                                // Versions are compared with the 'v' removed. A newer server
                                // firmware closes any open dialog and opens the OTA page for watch
                                // type 3 (unless OtaUpdateDiaAc is already current) or the DFU
                                // dialog for type 2.
                                if (deviceVersionBean != null && !TextUtils.isEmpty(deviceVersionBean.getVcode()) && StringUtils.compareVersion(deviceVersionBean.getVcode().toLowerCase().replace("v", ""), version.toLowerCase().replace("v", "")) > 0) {
                                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.CLOSE_WATCH_DIALOG));
                                    if (bean.getWatchType() == 3) {
                                        if (!AppManager.getAppManager().currentActivity().getClass().getSimpleName().equalsIgnoreCase("OtaUpdateDiaAc")) {
                                            RouterUtil.build("/module_health/ota_update_dia").withInt("watchType", 1).withSerializable("deviceVersionBean", deviceVersionBean).launch();
                                        }
                                    } else {
                                        PageJumpUtils.jumpPageWithSerializable("/explore/DfuUpdateDialogActivity", deviceVersionBean, "bean");
                                    }
                                } else if (bean.getWatchType() == 3 && deviceVersionBean != null && !TextUtils.isEmpty(deviceVersionBean.getVcode()) && StringUtils.compareVersion(deviceVersionBean.getVcode().toLowerCase().replace("v", ""), version.toLowerCase().replace("v", "")) < 1 && !TextUtils.isEmpty(deviceVersionBean.getRcode())) {
                                    // Firmware is current (compareVersion below 1) and the server
                                    // lists a resource code. The sync helper decides whether the
                                    // device's resources are outdated, and the update page opens
                                    // only on true. isShowDeviceDialog mirrors that answer.
                                    if (ClientManager.getClient().getBleManager() != null) {
                                        ClientManager.getClient().getBleManager().getSyncHelper().checkDeviceResNeedUpdate(deviceVersionBean.getRcode(), new BaseDeviceCallback<Boolean>() {
                                            @Override
                                            public void onFail(int i) {
                                                isShowDeviceDialog = false;
                                            }

                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                isShowDeviceDialog = aBoolean;
                                                KLog.e("是否需要升级资源" + aBoolean);
                                                if (aBoolean) {
                                                    RouterUtil.build("/module_health/ota_update_dia").withInt("watchType", 1).withBoolean("isRes", true).withSerializable("deviceVersionBean", deviceVersionBean).launch();
                                                }
                                            }
                                        });
                                    }

                                } else {
                                    isShowDeviceDialog = false;
                                }
                            }
                        });
                    }
                }
                break;
            }
            case (byte) 0x50://UI更新分包指令回复
                if (bytes.length < 4) {
                    break;
                }
                // Reply to getUiWillUpdate: byte 3 == 0x21 starts the resource push, and any other
                // value ends resource-update mode.
                if (repeatMsg.get("getUiWillUpdate") != null) {
                    repeatMsg.remove("getUiWillUpdate");
                }
                if (bytes[3] == 0x21) {
                    if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getRurl())) {
                        // The file is cached as the audio storage path + vcode + uid + ".bin", so
                        // a repeat request for the same version and user skips the download.
                        // Either way, the file is read and queued as type 195 (0xC3, big format)
                        // on an AsyncTask thread. isInResUpdate stays true until the tail reply in
                        // MsaBigDataHandle.
                        if (!new File(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin").exists()) {
                            FileDownloader.getImpl().create(deviceBean.getRurl()).setPath(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin").setListener(new FileDownloadListener() {
                                @Override
                                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                protected void completed(BaseDownloadTask task) {
                                    KLog.e("打印", "已下载");
                                    AsyncTask.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            isInResUpdate = true;
                                            DeviceOrder.sendSubcontract(FileUtils.readFileToByteArray(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin"), 195, "9");
                                        }
                                    });
                                }

                                @Override
                                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                protected void error(BaseDownloadTask task, Throwable e) {

                                }

                                @Override
                                protected void warn(BaseDownloadTask task) {

                                }
                            }).start();
                        } else {
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    isInResUpdate = true;
                                    DeviceOrder.sendSubcontract(FileUtils.readFileToByteArray(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin"), 195, "9");
                                }
                            });
                        }
                    }
                } else {
                    isInResUpdate = false;
                }
                break;
        }

    }

    /**
     * Handles acknowledgements on the framed-transfer channel. It shares the class lock with
     * sendSubcontract, sendDeviceBigDataMsg and processProtocol. Bits 7 and 6 of byte 1 select the
     * big format, with 8-byte replies, or the middle format, with 6-byte replies. Replies of any
     * other length are ignored.
     */
    public static synchronized void MsaBigDataHandle(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            return;
        }
        writeFileCome(bytes);
        KLog.i("设备返回中包数据指令 msg=" + ByteUtils.bytesToHexString(bytes));
        if (ByteUtils.isBitV1(bytes[1], 7) && ByteUtils.isBitV1(bytes[1], 6)) {
            // Big-format reply: byte 6 is the stage (0 = head acknowledged, 2 = tail
            // acknowledged). Byte 7 == 1 asks to restart from the next head packet through
            // processProtocol.
            if (bytes.length == 8) {
                if (bytes[6] == 0) {
                    time = System.currentTimeMillis();
                } else if (bytes[6] == 2) {
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }
                    // -61 is 0xC3, the type 195 used for resource pushes, so its tail reply ends
                    // resource-update mode.
                    if (bytes[1] == -61) {
                        isInResUpdate = false;
                    }
                    time = System.currentTimeMillis() - time;
                    KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                }
                if (dataInfoList.size() > 0) {
                    if (bytes[7] == 1) {
                        //完成回复指令
                        processProtocol();

                    } else {
                        // Otherwise the acknowledged first entry is dropped, and after a tail
                        // reply every remaining entry with the same tag is dropped too. The next
                        // entry is then sent. Example: the queue [A-tail, B-head, B-data] with a
                        // tail reply loses A-tail and sends B-head.
                        String tag = dataInfoList.get(0).getTag();
                        dataInfoList.remove(0);
                        if (bytes[6] == 2 && dataInfoList.size() > 0) {
                            Iterator<BigDataProtocolBean> it = dataInfoList.iterator();
                            while (it.hasNext()) {
                                BigDataProtocolBean item = it.next();
                                if (tag.equals(item.getTag())) {
                                    it.remove();
                                }
                            }
                        }
                        if (dataInfoList.size() > 0) {
                            if (dataInfoList.get(0).getType() == 2) {
                                KLog.a("大包发送尾包" + dataInfoList.size());
                            }
                            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
                        }
                    }
                }
            }
        } else if (ByteUtils.isBitV1(bytes[1], 7) && !ByteUtils.isBitV1(bytes[1], 6)) {
            // Middle-format reply: byte 4 is the stage and byte 5 the flag. On a tail reply with
            // flag 0, if the first entry is a tail packet, its tag is removed from the list picked
            // by its first digit. Digit 1 picks lifeIdList, 2 activityIdList, 3 couponIdList, 4
            // redPacketIdList and 5 meetUidList.
            if (bytes.length == 6) {
                if (bytes[4] == 0) {
                    time = System.currentTimeMillis();
                } else if (bytes[4] == 2) {
                    if (subscribe != null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }

                    time = System.currentTimeMillis() - time;
                    KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                    if (bytes[5] == 0) {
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
                // Flag 1 restarts from the next head packet. Otherwise the first entry is removed
                // and the next one sent, without the tag sweep the big format does.
                if (dataInfoList.size() > 0) {
                    if (bytes[5] == 1) {
                        //完成回复指令
                        processProtocol();

                    } else {
                        dataInfoList.remove(0);
                        if (dataInfoList.size() > 0) {
                            if (dataInfoList.get(0).getType() == 2) {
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
     * 发送中包数据
     *
     * @param bytes
     */
    public static synchronized void sendDeviceBigDataMsg(byte[] bytes) {
        // Each call restarts a 5-second timer. If no tail acknowledgement disposes it and no later
        // frame replaces it in time, clearTongdao is sent on the command channel. The frame is
        // then written in 20-byte pieces, and each piece's response is only logged.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        subscribe = Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong -> {
            subscribe.dispose();
            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao());
        }, throwable -> {
            throwable.printStackTrace();
        });
        KLog.i(ByteUtils.bytesToHexString(bytes));
        if (bytes.length <= SMALL_DATA_CONTENT_LENGTH) {
            writeFile(bytes);
            ClientManager.getClient().write(ClientManager.getInstance().getDevice().getIme(),
                    UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID),
                    UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID),
                    bytes, new BleWriteResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == REQUEST_SUCCESS) {
                                KLog.i(ByteUtils.bytesToHexString(bytes));
                            }
                        }
                    });
        } else {
            // Ceiling division: a 44-byte frame (an 8-byte big header plus 36 payload bytes) gives
            // 44 / 20 = 2 remainder 4, so 3 pieces of 20, 20 and 4 bytes.
            int complete = (bytes.length) % SMALL_DATA_CONTENT_LENGTH == 0 ? (bytes.length) / SMALL_DATA_CONTENT_LENGTH : ((bytes.length) / SMALL_DATA_CONTENT_LENGTH + 1);
            for (int k = 0; k < complete; k++) {
                byte[] kBytes = subsection(bytes, k * SMALL_DATA_CONTENT_LENGTH, (bytes.length) - (k * SMALL_DATA_CONTENT_LENGTH) < SMALL_DATA_CONTENT_LENGTH ? (bytes.length) - (k * SMALL_DATA_CONTENT_LENGTH) : SMALL_DATA_CONTENT_LENGTH);
                writeFile(kBytes);
                ClientManager.getClient().write(ClientManager.getInstance().getDevice().getIme(),
                        UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID),
                        UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID),
                        kBytes, new BleWriteResponse() {
                            @Override
                            public void onResponse(int code) {
                                if (code == REQUEST_SUCCESS) {
                                    KLog.i(ByteUtils.bytesToHexString(kBytes));
                                }
                            }
                        });
            }

        }
    }

    public static void sendSubcontract(byte[] bytes, byte kk, byte ll) {
        BaseSyncTask syncTask = new BaseSyncTask() {
            @Override
            public void doTask() {
                TinySyncExecutor.getInstance().finish();
            }
        };
        TinySyncExecutor.getInstance().enqueue(syncTask);       // push a task
    }


    /**
     * Frames a payload by the command byte's bits 7 and 6: bit 7 alone selects the middle format,
     * and both bits select the big format. The batch is one head packet (type 0) with the packet
     * count, data packets (type 1) indexed from 0, and a tail (type 2). All entries carry tag, so
     * MsaBigDataHandle can sweep a finished transfer. Only types with bit 7 set produce packets.
     */
    public static synchronized void sendSubcontract(byte[] bytes, int type, String tag) {
        KLog.i(ByteUtils.bytesToHexString(bytes));
        byte commond = (byte) type;
        byte[] comm;
        List<BigDataProtocolBean> siigleDataInfoList = new ArrayList<>();
        if (ByteUtils.isBitV1(commond, 7) && !ByteUtils.isBitV1(commond, 6)) {
            // Example: 500 bytes gives 500 / 234 = 2 remainder 32, so complete = 3 data packets of
            // 234, 234 and 32 bytes.
            int complete = bytes.length % (MIDDLE_DATA_CONTENT_LENGTH) == 0 ? bytes.length / MIDDLE_DATA_CONTENT_LENGTH : bytes.length / MIDDLE_DATA_CONTENT_LENGTH + 1;//总数据包的包数量
            // Middle head: 0xAA, command, 0, 2, then the packet count from indices 2 and 3 of
            // IntToByte's result.
            byte[] protocolHead = new byte[]{(byte) 0xAA, commond, 0, 2, ByteUtils.IntToByte(complete)[2], ByteUtils.IntToByte(complete)[3]};
            siigleDataInfoList.add(new BigDataProtocolBean(tag, protocolHead, 0));
            if (bytes.length > MIDDLE_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < complete; i++) {
                    byte[] oldContent = subsection(bytes, i * MIDDLE_DATA_CONTENT_LENGTH, (bytes.length) - (i * MIDDLE_DATA_CONTENT_LENGTH) < MIDDLE_DATA_CONTENT_LENGTH ? (bytes.length) - (i * MIDDLE_DATA_CONTENT_LENGTH) : MIDDLE_DATA_CONTENT_LENGTH);
                    // The length field counts the 2-byte index plus the chunk, so a full chunk
                    // gives 236.
                    byte[] index = ByteUtils.IntToByte(2 + oldContent.length);
                    byte[] ii = ByteUtils.IntToByte(i);
                    byte[] head = new byte[]{(byte) 0xAA, commond, index[2], index[3], ii[2], ii[3]};
                    siigleDataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(head, oldContent), 1));
                }
                sendFinishSubcontract(siigleDataInfoList, type, tag);
            } else {
                // A payload that fits one chunk is framed as a single data packet with index 0,
                // between the head and the tail.
                byte[] index = ByteUtils.IntToByte(2 + bytes.length);
                byte[] protocol = new byte[]{(byte) 0xAA, commond, index[2], index[3], 0, 0};
                siigleDataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(protocol, bytes), 1));
                sendFinishSubcontract(siigleDataInfoList, type, tag);
            }
        } else if (ByteUtils.isBitV1(commond, 7) && ByteUtils.isBitV1(commond, 6)) {
            // Example: 500 bytes gives 500 / 232 = 2 remainder 36, so 3 data packets of 232, 232
            // and 36 bytes. Types 193 and 195 both take this branch, since 0xC1 and 0xC3 have bits
            // 7 and 6 set.
            int complete = bytes.length % (BIG_DATA_CONTENT_LENGTH) == 0 ? bytes.length / BIG_DATA_CONTENT_LENGTH : bytes.length / BIG_DATA_CONTENT_LENGTH + 1;//总数据包的包数量
            // Big head: 0xAA, command, 0, 0, 0, 2, then the two count bytes, making 8 bytes like
            // every big-format header.
            byte[] protocolHead = new byte[]{(byte) 0xAA, commond, 0, 0, 0, 2, ByteUtils.IntToByte(complete)[2], ByteUtils.IntToByte(complete)[3]};
            siigleDataInfoList.add(new BigDataProtocolBean(tag, protocolHead, 0));
            if (bytes.length > BIG_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < complete; i++) {
                    byte[] oldContent = subsection(bytes, i * BIG_DATA_CONTENT_LENGTH, (bytes.length) - (i * BIG_DATA_CONTENT_LENGTH) < BIG_DATA_CONTENT_LENGTH ? (bytes.length) - (i * BIG_DATA_CONTENT_LENGTH) : BIG_DATA_CONTENT_LENGTH);
                    comm = new byte[2];
                    comm[0] = (byte) 0xAA;
                    comm[1] = commond;
                    // Unlike the middle format, all four IntToByte bytes are appended. The header
                    // is 0xAA, command, four length bytes and two index bytes.
                    comm = ByteUtils.addBytes(comm, ByteUtils.IntToByte(2 + oldContent.length));
                    comm = ByteUtils.addBytes(comm, new byte[]{ByteUtils.IntToByte(i)[2], ByteUtils.IntToByte(i)[3]});
                    byte[] protocol = ByteUtils.addBytes(comm, oldContent);
                    siigleDataInfoList.add(new BigDataProtocolBean(tag, protocol, 1));
                }
                sendFinishSubcontract(siigleDataInfoList, type, tag);
            } else {
                comm = new byte[2];
                comm[0] = (byte) 0xAA;
                comm[1] = commond;
                comm = ByteUtils.addBytes(comm, ByteUtils.IntToByte(2 + bytes.length));
                comm = ByteUtils.addBytes(comm, new byte[]{0, 0});
                byte[] protocol = ByteUtils.addBytes(comm, bytes);
                siigleDataInfoList.add(new BigDataProtocolBean(tag, protocol, 1));
                sendFinishSubcontract(siigleDataInfoList, type, tag);
            }
        }

        // If the queue was empty before this batch, its size now equals the batch size and the
        // head packet is sent at once. Otherwise an earlier transfer is in flight, and
        // MsaBigDataHandle reaches this batch after that transfer's packets are acknowledged.
        dataInfoList.addAll(siigleDataInfoList);
        KLog.a("数据封装完成，总中包数===" + dataInfoList.size());
        if (dataInfoList.size() == siigleDataInfoList.size()) {
            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
        }
    }

    /**
     * Copies length bytes starting at current. The callers' min(remaining, chunk) keeps current +
     * length within source.
     */
    private static byte[] subsection(byte[] source, int current, int length) {
        byte[] old = new byte[length];
        for (int i = 0; i < length; i++) {
            old[i] = source[current + i];
        }
        return old;
    }

    /**
     * Entry point for reconnecting. It returns while connected, after a user-initiated break
     * (breakDevice sets the flag), or when there is no stored device or MAC. Otherwise it starts a
     * scan for the saved device id.
     */
    public static void autoConnectionDevice() {
        //已连接则跳过重连
        if (isConnect) {
            return;
        }
        //主动断联后就不重连了
        if (ClientManager.getInstance().getIsActiveBreak()) {
            return;
        }
        KLog.i("蓝牙断开，开始重连...");
        if (ClientManager.getInstance().getDevice() == null) {
            KLog.e("设备信息为空,停止重连");
            return;
        }
        String mac = ClientManager.getInstance().getDevice().getDeviceId();
        if (StringUtil.isEmpty(mac)) {
            KLog.e("设备MAC地址为空,停止重连");
            return;
        }
        getDeviceList(mac);
    }


    /**
     * Sets the active-break flag first, so autoConnectionDevice and the scan loop stop retrying,
     * and clears the game and race ids. If connected, it drops deviceBean, resource-update mode
     * and the failure count. It then disconnects, clears queued requests and refreshes the GATT
     * cache for the stored address.
     */
    public static void breakDevice() {
        ClientManager.getInstance().setIsActiveBreak(true);
        gameId = 0;
        joinRaceId = 0;
        if (isConnect) {
            deviceBean = null;
            isConnect = false;
            isInResUpdate = false;
            repeatFailCount = 0;
            if (ClientManager.getInstance().getDevice() != null) {
                ClientManager.getClient().disconnect(ClientManager.getInstance().getDevice().getIme());
                ClientManager.getClient().clearRequest(ClientManager.getInstance().getDevice().getIme(), 0);
                ClientManager.getClient().refreshCache(ClientManager.getInstance().getDevice().getIme());
            }
        }
        KLog.a("断开连接成功");
    }

    /**
     * Scan plan for the Bluetooth library: one 3-second BLE scan, then three 5-second BLE scans.
     * onSearchStopped fires after the whole plan ends.
     */
    public static SearchRequest getSearchRequest() {
        return new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000)
                .searchBluetoothLeDevice(5000, 3).build();
    }


    /**
     * Scans until the saved device is found. A match stops the search and connects. A stop or
     * cancel with no connection in progress calls autoConnectionDevice, which scans again. The
     * loop ends when isConnect becomes true, the user breaks the link, isInConnectList is true, or
     * Bluetooth is off, in which case no scan starts.
     */
    private static void getDeviceList(String mac) {
        if (isConnect) {
            return;
        }

        if (!ClientManager.getClient().isBluetoothOpened()) {
            // 蓝牙开关没打开
            return;
        }
        ClientManager.getClient().search(getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                KLog.e("重连onSearchStarted+++++mac");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {

                // Only advertisements that parse into beacon items are examined. Each
                // manufacturer-specific item (AD type 0xFF) becomes an uppercase hex string
                // through getByteToString.
                Beacon beacon = new Beacon(device.scanRecord);
                if (beacon.mItems != null) {
                    WatchBean wd = new WatchBean();
                    wd.setIme(device.getAddress());
                    KLog.e("重连onDeviceFounded+++++mac" + device.getAddress());
                    wd.setDeviceName(device.getName());
                    if (ClientManager.getClient().getConnectStatus(device.getAddress()) != 1
                            || !"NULL".equals(device.getName())) {
                        boolean isFind = false;
                        for (int i = 0; i < beacon.mItems.size(); i++) {
                            BeaconItem item = beacon.mItems.get(i);
                            if (item.type == 0xFF) {
                                String value = getByteToString(item.type, item.bytes);
                                // Two prefixes identify watch types 2 and 3 by address. The colons
                                // are removed and the result is compared case-insensitively with
                                // mac, so 12:34:56:78:9A:BC becomes 123456789abc. The type-4
                                // prefix instead carries the id in hex characters 10 to 21 of the
                                // data, which becomes the device id.
                                if (value.startsWith("836CAA01") && device.getAddress().replace(":", "").toLowerCase().equals(mac.toLowerCase())
                                ) {
                                    wd.setWatchType(2);
                                    wd.setDeviceId(device.getAddress().replace(":", ""));
                                    isFind = true;
                                }
                                if (value.startsWith("0A0A") && device.getAddress().replace(":", "").toLowerCase().equals(mac.toLowerCase())
                                ) {
                                    wd.setWatchType(3);
                                    wd.setDeviceId(device.getAddress().replace(":", ""));
                                    isFind = true;
                                }
                                if (value.startsWith("836CAA04") && value.length() >= 22 && value.substring(10, 22).toLowerCase().equals(mac.toLowerCase())
                                ) {
                                    wd.setDeviceId(value.substring(10, 22));
                                    wd.setWatchType(4);
                                    isFind = true;
                                }
                            }
                        }

                        // isConnecting is set before stopSearch, so an onSearchStopped or
                        // onSearchCanceled triggered by stopping does not start a new scan.
                        if (isFind) {
                            isConnecting = true;
                            ClientManager.getClient().stopSearch();
                            ClientManager.getClient().connect(wd.getIme(), new BleConnectResponse() {
                                @Override
                                public void onResponse(int code, BleGattProfile data) {
                                    // isConnecting is cleared for every code. Success continues
                                    // setup in connectInitWithHc, REQUEST_FAILED goes through
                                    // connectFail (which scans again), and other codes do nothing
                                    // further.
                                    isConnecting = false;
                                    if (code == REQUEST_SUCCESS) {
                                        connectInitWithHc(wd);
                                    } else if (code == REQUEST_FAILED) {
                                        connectFail();
                                    }
                                }
                            });
                        }
                    }
                } else {
                    KLog.e("onDeviceFounded+++++else");
                }
            }

            @Override
            public void onSearchStopped() {
                KLog.e("重连onSearchStopped");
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
     * Marks the failure, drops queued requests and the GATT cache for the stored address,
     * disconnects, and retries through autoConnectionDevice unless isInConnectList is true. Any
     * throwable ends the method silently, and no retry follows.
     */
    public static void connectFail() {
        try {
            isConnectFail = true;
            ClientManager.getClient().clearRequest(ClientManager.getInstance().getDevice().getIme(), 0);
            ClientManager.getClient().refreshCache(ClientManager.getInstance().getDevice().getIme());
            ClientManager.getClient().disconnect(ClientManager.getInstance().getDevice().getIme());
            if (!isInConnectList) {
                autoConnectionDevice();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * AD types 0x08 and 0x09 (shortened and complete local name) are formatted as characters. All
     * other types become two uppercase hex digits per byte, so bytes 0x0A 0x0A give "0A0A". A
     * formatting exception returns the text "null".
     */
    public static String getByteToString(int type, byte[] b) {
        String s = type != 0x08 && type != 0x09 ? "%02X" : "%c";
        StringBuilder sb = new StringBuilder();
        try {
            for (byte aB : b) {
                sb.append(String.format(s, aB & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return "null";
        }
    }

    /**
     * Watch type 3 needs the BLE manager's handshake before it counts as connected. HC
     * notifications are opened, then init and login2Device run, with a syncDeviceTime whose result
     * is ignored. connectSuccess runs only after a successful login, and a failed init or login
     * goes to connectFail. Other watch types are treated as connected at once.
     */
    public static void connectInitWithHc(WatchBean wd) {
        if (wd.getWatchType() == 3) {
            ClientManager.getInstance().openHcnotify(wd.getIme());
            ClientManager.getClient().getBleManager().init(new IManagerInitCallback() {
                @Override
                public void onFail(int i) {
                    KLog.e("重连初始化失败", "" + i);
                    connectFail();
                }

                @Override
                public void onSuccess() {
                    KLog.e("重连初始化成功");
                    ClientManager.getClient().getBleManager().getAuthHelper().login2Device(new BaseDeviceCallback<Void>() {
                        @Override
                        public void onFail(int i) {
                            KLog.e("重连登录失败", "" + i);
                            connectFail();
                        }

                        @Override
                        public void onSuccess(Void aVoid) {
                            ClientManager.getClient().getBleManager().getSyncHelper().syncDeviceTime(new BaseDeviceCallback<Void>() {
                                @Override
                                public void onFail(int i) {

                                }

                                @Override
                                public void onSuccess(Void aVoid) {

                                }
                            });
                            KLog.e("重连登录成功");
                            connectSuccess(wd);
                            //是p1 重新发设置按键游戏就绪，mini切换成关闭陀螺仪，切换成打开陀螺仪
                            if (gameId != 0 && isP1Play) {
                                //关闭陀螺仪
                                if (DeviceMiniOrder.isConnect) {
                                    // Only when DeviceMiniOrder is connected does it receive
                                    // closeTuoluoyi and dataCalibration(0, 0); this device then
                                    // gets openTuoluoyi and dataCalibration(21, 10).
                                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
                                }
                                AppAidlManager.getInstance().connectGSensor(1);
                                // The keyboard style is sent only for watch type 3; other types
                                // get style 1.
                                sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(ClientManager.getInstance().getDevice().getWatchType() == 3 ? keyboard : 1), "gameReady");
                                com.daltelor.bluetooth.DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                                com.daltelor.bluetooth.DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                            }
                        }
                    });
                }
            });
        } else {
            // Same game resume as the type-3 path, run immediately without the handshake.
            connectSuccess(wd);
            //是p1 重新发设置按键游戏就绪，mini切换成关闭陀螺仪，切换成打开陀螺仪
            if (gameId != 0 && isP1Play) {
                //关闭陀螺仪
                if (DeviceMiniOrder.isConnect) {
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
                }
                AppAidlManager.getInstance().connectGSensor(1);
                sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(ClientManager.getInstance().getDevice().getWatchType() == 3 ? keyboard : 1), "gameReady");
                com.daltelor.bluetooth.DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                com.daltelor.bluetooth.DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
            }
        }
    }

    public static void connectSuccess(WatchBean wd) {
        connectSuccess(wd, true);
    }

    /**
     * Marks the link up and replays device state in a fixed order. First come camera mode, the
     * connection listener, notifications on the command and both transfer channels, the SMS
     * listener, and clearing the active-break flag. Then time and language, settings and user info
     * are sent, the pending queue is resumed, and the version is requested. The sent-id lists
     * start empty for this connection.
     */
    public static void connectSuccess(WatchBean wd, boolean isSetContent) {
        try {
            isConnect = true;
            isShowDeviceDialog = false;
            meetUidList.clear();
            lifeIdList.clear();
            activityIdList.clear();
            couponIdList.clear();
            redPacketIdList.clear();
            WatchBean oldDevice = ClientManager.getInstance().getDevice();
            if (wd != null) {
                ClientManager.getInstance().setDevice(wd);
            }
            boolean isChange = false;
            // isChange is true only when a different device address replaced a known one and the
            // app is not an enabled notification listener. It leads to the permission dialog event
            // at the end.
            if (!(oldDevice == null || oldDevice.getIme() == null || oldDevice.getIme().equals(wd.getIme())) && !isEnabled()) {
                isChange = true;
            }
            sendDeviceMsgByRepeat(DeviceProtocolTools.setAppCamera(), "setAppCamera");
            ClientManager.getInstance().setBleConnectStatusListener();
            ClientManager.getInstance().opennotify();
            ClientManager.getInstance().openBigDataNotify();
            ClientManager.getInstance().openReadBigDataNotify();
            BaseApplication.getInstance().registerSmsListener();
            KLog.i("连接成功");
            ClientManager.getInstance().setIsActiveBreak(false);
            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setTimeAndLanguage());
            processSetting();
            LoginInfoBean loginInfoB = TokenManager.getInstance().getLogin();
            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setUserInfo(loginInfoB.getUid(), loginInfoB.getGender(), loginInfoB.getAge(), 0, 0, 0, 0, 0, ConstellationUtil.getConstellationId(loginInfoB.getBirth())));
            // Resumes any transfer left in dataInfoList from before the reconnect, starting at its
            // next head packet.
            processProtocol();
            sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());
            // Restarting the one-second timer makes it re-request the version until a 0x1A reply
            // stores one.
            timer.cancel();
            timer.start();
            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BINDED));
            if (isChange) {
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_PERMESSION_DIALOG));
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.a("连接异常" + e.getMessage());
        }

    }

    /**
     * Restarts the queue at a head packet. If the first entry is a head, it is sent at once.
     * Otherwise entries are discarded up to the next head, which is sent after 750 ms, and if no
     * head remains the queue ends up empty. Example: [A-data, A-tail, B-head, B-data] becomes
     * [B-head, B-data], and B-head is sent 750 ms later.
     */
    private static synchronized void processProtocol() {
        if (dataInfoList.size() > 0) {
            if (dataInfoList.get(0).getType() != 0) {
                Iterator<BigDataProtocolBean> iterator = dataInfoList.iterator();
                while (iterator.hasNext()) {
                    final BigDataProtocolBean bigDataProtocolBean = iterator.next();
                    if (bigDataProtocolBean.getType() == 0) {
                        // The delayed send runs on RxJava's timer thread after this method has
                        // returned, and sendDeviceBigDataMsg takes the class lock on its own.
                        Observable.timer(750, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                            sendDeviceBigDataMsg(bigDataProtocolBean.getProtocolData());
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
                        return;
                    } else {
                        //丢弃下一个起始包之前的数据
                        iterator.remove();
                    }
                }
            } else {
                sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
            }
        }
    }

    /**
     * 手机设置同步
     */
    public static void processSetting() {
        // Settings are stored per user id. On first use a default is saved, with setLowPower,
        // setAntiLose and setLiftUpTheScreen set to 1 and setHeatAuto and setWrithing set to 0.
        // Only the anti-lose value is sent here, as the find-phone status.
        WatchSettingBean watchSettingMsg = (WatchSettingBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_function_msg_setting" + TokenManager.getInstance().getUid());
        if (watchSettingMsg == null) {
            watchSettingMsg = new WatchSettingBean();
            watchSettingMsg.setLowPower(1);
            watchSettingMsg.setAntiLose(1);
            watchSettingMsg.setLiftUpTheScreen(1);
            watchSettingMsg.setHeatAuto(0);
            watchSettingMsg.setWrithing(0);
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_function_msg_setting" + TokenManager.getInstance().getUid(), watchSettingMsg);
        }
        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(watchSettingMsg.getAntiLose()));
    }

    /**
     * 获取免费礼物数量并同步到设备
     */
    private static void getFreeGiftCount() {
        // Fetches the count from the server and writes it to the device; errors send nothing.
        new CommonInteractor().getGiftCount(new RxSubscribe<GiftCountBean>(BaseApplication.getInstance()) {
            @Override
            protected void _onNext(GiftCountBean giftCountBean) {
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setGiftCount(giftCountBean.getGiftCount()));
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Guards the per-connection version check in the 0x1A handler, and connectSuccess resets it to
     * false.
     */
    public static boolean isShowDeviceDialog = false;

    /**
     * Last repetition counter seen. It is written by 0x55 in game 4 (byte 15) and by the action
     * reports 0x57 to 0x60. All action types share it, so switching action type can make the new
     * counter count as a change.
     */
    private static int count = 0;

    /**
     * Reads the secure setting listing enabled notification listeners as colon-separated flattened
     * component names. Returns true if any entry belongs to this app's package. It needs a current
     * activity for the package name and content resolver.
     */
    public static boolean isEnabled() {
        String pkgName = AppManager.getAppManager().currentActivity().getPackageName();
        final String flat = Settings.Secure.getString(AppManager.getAppManager().currentActivity().getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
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

    /**
     * A one-shot one-second countdown used as a retry loop. On finish, while connected with a
     * stored device whose version is still empty, it resends getDeviceVersion and starts itself
     * again; otherwise it stops.
     */
    public static CountDownTimer timer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {

            if (ClientManager.getInstance().getDevice() == null || !isConnect) {
                timer.cancel();
            } else {
                if (TextUtils.isEmpty(ClientManager.getInstance().getDevice().getVersion())) {
                    sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());
                    timer.cancel();
                    timer.start();
                } else {
                    timer.cancel();
                }
            }

        }
    };

    /**
     * Posts to the UI thread, so it can be called from BLE or bus callbacks. When connected it
     * shows the battery icon and quantity, in one color while charging and another otherwise. When
     * disconnected it shows the unconnected icon and no text. Clicking the icon goes to
     * watchClick.
     */
    public static void changeWatchStatus(TextView tvNum, ImageView ivWatch, AppCompatActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isConnect) {
                    if (isCharge) {
                        ivWatch.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_dianliang));
                        tvNum.setText("" + quantity);
                        tvNum.setTextColor(ContextCompat.getColor(tvNum.getContext(), R.color.color_0AD253));
                    } else {
                        ivWatch.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_dianliang));
                        tvNum.setText("" + quantity);
                        tvNum.setTextColor(ContextCompat.getColor(tvNum.getContext(), R.color.color_F69346));
                    }
                } else {
                    ivWatch.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_unconnect));
                    tvNum.setText("");
                }
                ivWatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        watchClick(activity);
                    }
                });
            }
        });
    }

    /**
     * Touches views directly, so it must be called on the UI thread. The number view is hidden and
     * only the connected or disconnected icon changes.
     */
    public static void changeWatchConnectStatus(TextView tvNum, ImageView ivWatch, AppCompatActivity activity) {
        tvNum.setVisibility(View.GONE);
        if (isConnect) {
            ivWatch.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_health_top_connected));
            tvNum.setText("");
        } else {
            ivWatch.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_health_top_disconnected));
            tvNum.setText("");
        }
        ivWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchClick(activity);
            }
        });
    }

    //设备图标点击
    public static void watchClick(AppCompatActivity activity) {
        // With Bluetooth off only a toast appears. Otherwise any running search is stopped unless
        // the user broke the link, and the connecting and failure flags are reset before
        // DeviceStatusBottomDialog opens.
        if (!ClientManager.getClient().isBluetoothOpened()) { // 蓝牙开关没打开
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString((R.string.please_open_blue_tooth)));
            return;
        }
        if (!ClientManager.getInstance().getIsActiveBreak()) { // 非主动断联时停止搜索
            ClientManager.getClient().stopSearch();
        }
        isConnecting = false;
        isConnectFail = false;
        new DeviceStatusBottomDialog(activity).show();
    }

    public static void writeFile(byte[] bytes) {
    }

    public static void writeFileCome(byte[] bytes) {
    }
}
