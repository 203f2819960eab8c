/*
 * Runs the phone side of a Bluetooth LE link to a watch, keeping connection, battery, queue and
 * game state in public static fields that other classes read and write. Plain commands go out
 * through sendDeviceMsg on one characteristic, and only while isConnect is true; connectSuccess
 * sets that flag and breakDevice clears it. Large payloads are cut by sendSubcontract into a start
 * packet, numbered data packets and a finish packet, appended to dataInfoList and written by
 * sendDeviceBigDataMsg one packet at a time. MsaBigDataHandle advances that queue as the watch
 * acknowledges each packet, and processProtocol restarts it from a start packet. MsaHandle decodes
 * every other notification by its opcode byte into server calls, RxBus events, game bridge calls
 * or reply commands, while autoConnectionDevice and getDeviceList rescan and reconnect to the
 * remembered watch.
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
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.EventType;
import com.daltelor.bus.RxBus;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.BigDataProtocolBean;
import com.daltelor.entity.DeviceNewVersionBean;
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
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.utils.ToastUtils;
import com.daltelor.utils.constant.CommonEventConstants;
import com.daltelor.utils.string.StringUtil;
import com.daltelor.widget.dialog.DeviceStatusBottomDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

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

public class DeviceWatchChildOrder implements IDeviceOrder {
    /**
     * Battery level taken from byte 4 of the opcode 10 reply and shown as text by
     * changeWatchStatus.
     */
    public static int quantity; //电量
    /**
     * True only when byte 3 of the opcode 10 reply equals 1; changeWatchStatus picks the text
     * colour from it.
     */
    public static boolean isCharge; //是否在充电
    /**
     * Gate for every write: each sendDeviceMsg variant does nothing while this is false, and the
     * reconnect code returns early while it is true.
     */
    public static boolean isConnect; //是否连接
    /**
     * Set when a reconnect attempt reports REQUEST_FAILED; watchClick clears it before showing the
     * status dialog.
     */
    public static boolean isConnectFail; //是否连接失败
    /**
     * True from the moment a matching watch is found until its connect callback arrives, so the
     * search-stopped and search-canceled callbacks do not start another scan in the meantime.
     */
    public static boolean isConnecting; //是否正在连接
    /**
     * Only read here: while it is true, a failed connect or an ended scan does not call
     * autoConnectionDevice again.
     */
    public static boolean isInConnectList;
    /**
     * While true, radar (0x45) and avatar (0x49) requests from the watch are ignored, and a
     * reconnect during a running game sends the game setup commands.
     */
    public static boolean isP1Play;
    public static boolean isP2Play;
    /**
     * Service and characteristic for ordinary commands; sendDeviceMsg and sendDeviceMsgByRepeat
     * write here.
     */
    public static final String SERVICE_UUID = "00030001-0000-2000-8000-00805F9B0200";
    public static final String WRITE_CHARACTERISTIS_UUID = "00030002-0000-2000-8000-00805F9B0200";
    public static final String NOTIF_CHARACTERISTIC_UUID = "00030003-0000-2000-8000-00805F9B0200";
    public static final String READ_BIG_DATA_SERVICE_UUID = "00020001-0000-2000-8000-00805f9b0200";
    public static final String READ_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "00020002-0000-2000-8000-00805f9b0200";
    public static final String READ_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "00020003-0000-2000-8000-00805f9b0200";
    /**
     * Service and characteristic that sendDeviceBigDataMsg writes the queued packets of
     * dataInfoList to.
     */
    public static final String WRITE_BIG_DATA_SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_BIG_DATA_NOTIF_CHARACTERISTIC_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * Cleared whenever a 0x62 reply reports a direction, and set again on the first rest report,
     * so planGameAction(0, 0) fires once per return to rest instead of for every repeated rest
     * reply.
     */
    public static boolean isInit = false;//是否已发送初始化
    /**
     * Set just before a downloaded resource file is queued, and cleared by the finish
     * acknowledgement for type 195, by a 0x50 reply other than 0x21, and by breakDevice.
     */
    public static boolean isInResUpdate = false;//资源更新被占用
    public static int curDoStatus;//当前正在做的动作
    /**
     * Holds the start timestamp when the first acknowledgement (stage 0) arrives, then is
     * overwritten with the elapsed milliseconds when the finish acknowledgement arrives; the value
     * is only logged.
     */
    public static long time;
    /**
     * Chunk size for one BLE write: sendDeviceBigDataMsg cuts every packet longer than this into
     * pieces of at most 20 bytes.
     */
    public static final int SMALL_DATA_CONTENT_LENGTH = 20;//小数据量发包长度
    /**
     * Payload bytes per data packet for the middle layout; a 500-byte payload therefore becomes
     * three packets of 234, 234 and 32 bytes.
     */
    public static final int MIDDLE_DATA_CONTENT_LENGTH = 234;//中数据量发包长度
    /**
     * Payload bytes per data packet for the big layout, whose header is longer than the middle
     * one.
     */
    public static final int BIG_DATA_CONTENT_LENGTH = 232;//大数据量发包长度
    /**
     * Shared outgoing queue of framed packets; the head is the packet currently waiting for an
     * acknowledgement. Packet type 0 marks a start packet, 1 a data packet and 2 a finish packet,
     * and all removals happen inside the synchronized methods.
     */
    public static List<BigDataProtocolBean> dataInfoList = new ArrayList<>();
    /**
     * These id lists are cleared on every connect; when a middle finish packet fails, the tag of
     * the head packet is removed from the list chosen by its first character, "1" to "5".
     */
    public static List<String> meetUidList = new ArrayList<>();
    public static List<String> lifeIdList = new ArrayList<>();
    public static List<String> activityIdList = new ArrayList<>();
    public static List<String> couponIdList = new ArrayList<>();
    public static List<String> redPacketIdList = new ArrayList<>();
    /**
     * Radar ids already reported, stored with an "r" prefix so a repeated 0x45 reply for the same
     * id posts no second event; connectSuccess does not clear this list.
     */
    public static List<String> radarUidList = new ArrayList<>();
    public static boolean phoneBlueSwitchIsOpen = true;//手機藍牙狀態，用於手表
    public static WatchBean maskBean = null;
    /**
     * Latest watch release returned by the server after a version reply; its Rurl and Vcode decide
     * whether a resource file is downloaded on a 0x50 reply, and breakDevice sets it back to null.
     */
    public static DeviceVersionBean deviceBean = null;
    /**
     * Reset to 0 by breakDevice.
     */
    public static long joinRaceId = 0L;

    public static List<BigDataProtocolBean> smallDataInfoList = new ArrayList<>();
    public static GameRoomDetailBean gameRoomDetailBean = null;//游戏房间信息
    public static boolean isOpen = false;

    public static int actionHuluhanType = 0;

    //按标记记录的重复指令，收到对应回复后移除
    private static Map<String, DeviceRepeatBean> repeatMsg = new HashMap<>();
    /**
     * Reset to 0 by breakDevice.
     */
    public static int repeatFailCount = 0;
    /**
     * Keeps the server version check to one per connection: set before the request, reset by
     * connectSuccess, by a failed request, or when the server version matches the watch version,
     * and left true when a newer version was found.
     */
    public static boolean isShowDeviceDialog = false;

    //连接后每秒查询一次版本号，直到获取到版本
    public static CountDownTimer timer = new CountDownTimer(1000L, 1000L) {
        @Override
        public void onFinish() {
            // Fires one second after start. While connected with a known device whose version is
            // still empty, it queries the version again and restarts itself, so the query repeats
            // every second until the 0x3A reply fills the version in; any other state stops the
            // polling.
            if (ClientChildManager.getInstance().getDevice() != null && isConnect) {
                if (TextUtils.isEmpty(ClientChildManager.getInstance().getDevice().getVersion())) {
                    sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());
                    // cancel followed by start rearms the countdown from the full second.
                    timer.cancel();
                    timer.start();
                } else {
                    timer.cancel();
                }
            } else {
                timer.cancel();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    };


    /**
     * Fire-and-forget write of one command, with no chunking, so the caller must keep the content
     * within what one write accepts. When not connected the content is dropped without notice; the
     * write result is only logged.
     */
    public static void sendDeviceMsg(byte[] content) {
        if (isConnect) {
            KLog.i(new Gson().toJson(content));
            KLog.i(ByteUtils.bytesToHexString(content));
            writeFile(content);
            // The device address comes from getIme() of the stored device, so the stored device
            // must be set before isConnect turns true, which connectSuccess does in that order.
            ClientChildManager.getClient().write(ClientChildManager.getInstance().getDevice().getIme(), UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_CHARACTERISTIS_UUID), content, new BleWriteResponse() {
                @Override
                public void onResponse(int code) {
                    if (code == REQUEST_SUCCESS) {
                        KLog.i("REQUEST_SUCCESS");
                    }
                }
            });
        }
    }

    //重复添加的指令
    public static void sendDeviceMsgByRepeat(byte[] content,String tag) {
        // Same write as sendDeviceMsg but without logging the content. The replies to these tagged
        // commands are matched in MsaHandle, which removes the tag's entry from repeatMsg when it
        // is present.
        if (isConnect) {
            writeFile(content);
            ClientChildManager.getClient().write(ClientChildManager.getInstance().getDevice().getIme(), UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_CHARACTERISTIS_UUID), content, new BleWriteResponse() {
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
     * 发送指令，写入结果通过回调返回
     *
     * @param content
     * @param callback 写入成功为true，否则为false
     */
    public static void sendDeviceMsg(byte[] content, Consumer<Boolean> callback) {
        // The callback receives true only for REQUEST_SUCCESS and false for any other code. When
        // the link is down nothing is written and the callback is never called, so callers waiting
        // on it must not count on an answer.
        if (isConnect) {
            KLog.i(new Gson().toJson(content));
            KLog.i(ByteUtils.bytesToHexString(content));
            writeFile(content);
            ClientChildManager.getClient().write(ClientChildManager.getInstance().getDevice().getIme(), UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_CHARACTERISTIS_UUID), content, new BleWriteResponse() {
                @Override
                public void onResponse(int code) {
                    // Exceptions thrown by the callback are printed and swallowed, so a failing
                    // callback cannot break the BLE response thread.
                    if (code == REQUEST_SUCCESS) {
                        try {
                            callback.accept(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        KLog.i("REQUEST_SUCCESS");
                    }
                    else
                    {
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
     * 发送完成分包流程
     *
     * @param dataInfoList
     */
    public static void sendFinishSubcontract(List<BigDataProtocolBean> dataInfoList, int type, String tag) {
        // Appends the finish packet of a transfer, type 2, to the given list. It starts with 0xAA
        // and the frame type, then gets four zero bytes when isBitV1 holds for bits 7 and 6 of the
        // type, and two zero bytes when it holds for bit 7 only. Any other type adds nothing, so
        // the list ends without a finish packet.
        byte[] content = new byte[]{
                (byte) 0xAA,
                (byte) type};
        //单独处理结束包，结束包只用返回0x01标志位添加
        if (ByteUtils.isBitV1((byte) type, 7) && ByteUtils.isBitV1((byte) type, 6)) {
            // The big layout's finish packet is six bytes long, matching the wider header of big
            // data packets.
            dataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(content, new byte[]{0, 0, 0, 0}), 2));
        } else if (ByteUtils.isBitV1((byte) type, 7) && !ByteUtils.isBitV1((byte) type, 6)) {
            // The middle layout's finish packet is four bytes long.
            dataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(content, new byte[]{0, 0}), 2));
        }
    }

    /**
     * Entry point for notifications on the command characteristic. Byte 1 is the opcode and Java
     * bytes are signed, so opcodes from 0x80 upward appear as negative case labels. Each case
     * first checks the length it needs, so a short reply is dropped instead of throwing.
     */
    public static void MsaHandle(final byte[] msg) {
        writeFileCome(msg);
        KLog.i("设备返回指令 msg=" + ByteUtils.bytesToHexString(msg));
        // Replies shorter than two bytes carry no opcode and are ignored.
        if (msg.length < 2)
            return;
        switch (msg[1]) {
            // 0x88 as a signed byte. The length check leaves room for the four-byte int read from
            // index 3, which is reported to the server; both the result and any error are ignored.
            case -120:
                if (msg.length < 7)
                    break;
                new CommonInteractor().deviceSureMeetReport(ByteUtils.bytesToInt(msg, 3), new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(BaseResultBean baseResultBean) {

                    }
                });
                break;
            // 0xA5 as a signed byte; when byte 4 equals 2 the big-data queue is restarted through
            // processProtocol.
            case -91:
                if (msg.length > 4 && msg[4] == 0x02) {
                    //end
                    processProtocol();
                }
                break;
            // Version reply: the matching repeated query is removed before the length check, so
            // even a truncated reply counts as answered.
            case 0x3A://查询版本号
                if (repeatMsg.get("getDeviceVersion") != null) {
                    repeatMsg.remove("getDeviceVersion");
                }
                // Seven version characters are copied from index 3, so index 9 must exist and the
                // reply needs at least 10 bytes.
                if (msg.length < 10)
                    break;
                byte[] content = new byte[7];
                System.arraycopy(msg, 3, content, 0, 7);//下标3开始的7个字节复制到content数组中
                String version = ByteUtils.ByteToString(content);
                WatchBean bean = ClientChildManager.getInstance().getDevice();
                // Writing the version into the stored device is what stops the one-second version
                // polling of timer.
                bean.setVersion(version);
                ClientChildManager.getInstance().setDevice(bean);
                // String.compareTo compares character by character, not by number: "v1.0.9" is
                // below "v1.1.0" because '0' sorts before '1' at index 3, and "v1.10.0" is above
                // it because '0' sorts after '.' at index 4.
                if (version.toLowerCase().compareTo("v1.1.0")>=0)
                {
                    sendDeviceMsgByRepeat(DeviceProtocolTools.getUiWillUpdate(), "getUiWillUpdate");
                }

                //刷新ui
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_CHILD_INFO));
                //弹出系统版本信息
                if (!isShowDeviceDialog && bean.getWatchType() == 2) {
                    isShowDeviceDialog = true;
                    new CommonInteractor().getDeviceVersionNew(new RxSubscribe<DeviceNewVersionBean>(BaseApplication.getInstance()) {
                        @Override
                        protected void _onError(String message) {
                            isShowDeviceDialog = false;
                        }

                        @Override
                        protected void _onNext(DeviceNewVersionBean deviceNewVersionBean) {
                            // Stored even when it is null or matches, because the 0x50 resource
                            // handling reads deviceBean later.
                            deviceBean = deviceNewVersionBean.getWatchVersion();
                            // The close-dialog event is posted only when the server has a
                            // non-empty Vcode that differs from the version the watch just
                            // reported; in that case isShowDeviceDialog stays true.
                            if (deviceNewVersionBean.getWatchVersion() != null && !TextUtils.isEmpty(deviceNewVersionBean.getWatchVersion().getVcode()) && !deviceNewVersionBean.getWatchVersion().getVcode().equals(ClientChildManager.getInstance().getDevice().getVersion())) {
                                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.CLOSE_WATCH_DIALOG));
                            } else {
                                isShowDeviceDialog = false;
                            }
                        }
                    });
                }
                break;
            case 0x1A:
                //手表赠送礼物
                if (msg.length < 8)
                    break;
                // Gift reply: byte 3 is the gift id and bytes 4 to 7 hold the receiver uid, hence
                // the 8-byte minimum.
                byte giftId = msg[3];
                int sendToUid = ByteUtils.bytesToInt(msg, 4);
                // After the server answers, the free gift count is refreshed and the outcome is
                // sent back to the watch along with the same gift id and receiver.
                new CommonInteractor().watchSendGift(sendToUid, giftId, new RxSubscribe<WatchSendGiftResultBean>(BaseApplication.getInstance()) {
                    @Override
                    protected void _onNext(WatchSendGiftResultBean resultBean) {
                        getFreeGiftCount();
                        // The status byte is 0 when the server reports success and 1 otherwise,
                        // followed by the server's own result code.
                        sendDeviceMsg(DeviceProtocolTools.giftGivingResult((int) giftId, sendToUid, !resultBean.isResult() ? 1 : 0, resultBean.getCode()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is overridden, so only a ServerException produces a reply to the
                        // watch: code 5001 maps to 1 and any other code to 2. Other errors send
                        // nothing and the watch gets no answer.
                        if (e instanceof ServerException) {
                            getFreeGiftCount();
                            sendDeviceMsg(DeviceProtocolTools.giftGivingResult((int) giftId, sendToUid, 1, ((ServerException) e).getBaseBean().getCode() == 5001 ? 1 : 2));
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
                break;
            // Battery reply: byte 3 gives the charging flag and byte 4 the level, then an event
            // asks listeners to redraw.
            case 10:
                //电量与充电状态
                if (msg.length < 5)
                    break;
                quantity = msg[4];
                if (msg[3] == 1) {
                    isCharge = true;
                } else {
                    isCharge = false;
                }
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_QUANTITY));
                break;
            case 14:
                if (msg.length < 3)
                    break;
                ByteUtils.hexStr2Str(ByteUtils.bytesToHexString(msg).substring(6));
                break;
            // Logs the bytes after the three-byte header of a 0x41 reply.
            case 0x41:
                if (msg.length < 3)
                    break;
                // msg.length - 3 is never negative here because of the check above; a 3-byte reply
                // gives an empty payload.
                byte[] payload = new byte[msg.length - 3];
                System.arraycopy(msg, 3, payload, 0, msg.length - 3);
                Environment.getExternalStorageDirectory().getAbsolutePath();
                KLog.a("GsensorManager", "设备返回指令 msg=" + ByteUtils.bytesToHexString(payload));
                break;
            // Reply to the UI update query; the repeated query is cleared before the length check,
            // as for the version reply.
            case 0x50:
                if (repeatMsg.get("getUiWillUpdate") != null) {
                    repeatMsg.remove("getUiWillUpdate");
                }
                if (msg.length < 4)
                    break;
                // 0x21 means the watch asked for the resource file. Nothing is sent when
                // deviceBean is missing or has no Rurl; any other value ends the resource update
                // state.
                if (msg[3] == 0x21) {
                    //资源包不存在时先下载，再分包发送到设备
                    if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getRurl())) {
                        // The cache file name joins the audio storage path, the release Vcode and
                        // the user uid, so each release is downloaded once per user and reused on
                        // later requests.
                        if (!new File(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin").exists()) {
                            // Download errors, pauses and warnings are ignored, so a failed
                            // download leaves the watch without data and isInResUpdate unchanged.
                            FileDownloader.getImpl().create(deviceBean.getRurl())
                                    .setPath(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin")
                                    .setListener(new FileDownloadListener() {
                                        @Override
                                        protected void completed(BaseDownloadTask task) {
                                            KLog.e("打印", "已下载");
                                            // Reading the file and framing it is moved off the
                                            // download callback thread. Frame type 195 is the
                                            // value MsaBigDataHandle later matches to clear
                                            // isInResUpdate, and tag "9" groups the packets of
                                            // this file.
                                            AsyncTask.execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    isInResUpdate = true;
                                                    sendSubcontract(FileUtils.readFileToByteArray(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin"), 195, "9");
                                                }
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
                            // The cached file is sent the same way as a freshly downloaded one.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    sendSubcontract(FileUtils.readFileToByteArray(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + deviceBean.getVcode() + TokenManager.getInstance().getUid() + ".bin"), 195, "9");
                                }
                            });
                        }
                    }
                } else {
                    isInResUpdate = false;
                }
                break;
            // Camera control: byte 3 is 1 to open the camera page, 2 to close it, 3 to take a
            // picture, and the listed echo values only confirm earlier app commands.
            case 5:
                if (msg.length < 4)
                    break;
                // On an open request the app answers 0x11 and starts DeviceCameraActivity, unless
                // that page is already in front.
                if (msg[3] == 1) {
                    sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x11));
                    if (!(AppManager.getAppManager().currentActivity() instanceof DeviceCameraActivity)) {
                        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), DeviceCameraActivity.class);
                        AppManager.getAppManager().currentActivity().startActivity(intent);
                    }//还在拍照页面不跳转
                } else if (msg[3] == 2) {
                    sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x12));
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_CLOSE_CAMERA));
                } else if (msg[3] == 3) {
                    // A shutter request succeeds only while the camera page is in front; otherwise
                    // the watch gets the refusal 0x23 and no photo event is posted.
                    if (AppManager.getAppManager().currentActivity() instanceof DeviceCameraActivity) {
                        sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x33));
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_TAKE_PHOTO));
                    } else {
                        sendDeviceMsg(DeviceProtocolTools.setPhotoResult((byte) 0x23));
                    }
                } else if (msg[3] == 0x14 || msg[3] == 0x12 || msg[3] == 0x55 || msg[3] == (byte) 0xAA) {
                    // The (byte) cast on 0xAA above is needed because msg holds signed bytes;
                    // without it the int 170 would never match. These echoes clear both pending
                    // camera commands at once.
                    if (repeatMsg.get("closeCamera") != null) {
                        repeatMsg.remove("closeCamera");
                    }
                    if (repeatMsg.get("setAppCamera") != null) {
                        repeatMsg.remove("setAppCamera");
                    }
                }
                break;
            case 13:
                if (msg.length < 3)
                    break;
                ByteUtils.bytesToHexString(msg).substring(6);
                break;
            // The action cases share one pattern: the repetition count is logged, and in bridge
            // games the raw floats and count go to actionOperation under an action number.
            // Otherwise an event is posted only when the count differs from the shared count
            // field, which is then updated.
            case 0x56:
                //投蓝
                if (msg.length < 13)
                    break;
                KLog.a("投蓝动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                // Unlike most other actions, this one goes to the bridge only for game 3, not for
                // game 32.
                if (DeviceOrder.gameId == 3) {
                    AppAidlManager.getInstance().actionOperation(1, ByteUtils.byte2float(msg, 3), ByteUtils.byte2float(msg, 7), ByteUtils.twoByteToInt(msg[12], msg[11]), 0, 0, 0, 0, 0, 0);
                } else {
                    // Comparing with the previous count keeps a repeated report of the same number
                    // from posting a second count event.
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                }
                break;
            case 0x57:
                //游泳
                if (msg.length < 13)
                    break;
                KLog.a("游泳动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                // Swimming uses both paths: the bridge call for games 3 and 32 and the count event
                // in every game.
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(2, ByteUtils.byte2float(msg, 3), ByteUtils.byte2float(msg, 7), ByteUtils.twoByteToInt(msg[12], msg[11]), 0, 0, 0, 0, 0, 0);
                }
                if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                    RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                }
                count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                break;
            case 0x58:
                //上挥手
                if (msg.length < 9)
                    break;
                KLog.a("上挥手动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(3, 0, ByteUtils.byte2float(msg, 3), ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;
            case 0x59:
                //鼓掌
                if (msg.length < 9)
                    break;
                KLog.a("鼓掌动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(4, ByteUtils.byte2float(msg, 3), 0, ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    // Clapping posts its count only while game 4 runs; in other games count is
                    // still updated silently.
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]) && DeviceOrder.gameId == 4) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;
            case 0x5a:
                //出拳
                if (msg.length < 13)
                    break;
                KLog.a("出拳动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(5, 0, 0, ByteUtils.twoByteToInt(msg[12], msg[11]), ByteUtils.byte2float(msg, 3), ByteUtils.byte2float(msg, 7), 0, 0, 0, 0);
                } else {
                    // Like clapping, punches post a count only during game 4; the two floats fill
                    // argument slots 5 and 6 of actionOperation.
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]) && DeviceOrder.gameId == 4) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                }
                break;

            case 0x5b:
                //跳绳
                if (msg.length < 17)
                    break;
                // Skipping rope reads its count from bytes 11 and 12; the float at 13 needs 17 bytes.
                KLog.a("跳绳动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(6, ByteUtils.byte2float(msg, 3), ByteUtils.byte2float(msg, 7), ByteUtils.twoByteToInt(msg[12], msg[11]), 0, 0, ByteUtils.byte2float(msg, 13), 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[11], msg[12])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]);
                }
                break;

            // Weight lifting follows the same layout as waving, with one float at index 3 and the
            // count in bytes 7 and 8.
            case 0x5c:
                //举重
                if (msg.length < 9)
                    break;
                KLog.a("举重动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(7, 0, ByteUtils.byte2float(msg, 3), ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;

            case 0x5d:
                if (msg.length < 7)
                    break;
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    // Opcode 0x5D carries two 16-bit values at bytes 3-4 and 5-6 that only bridge
                    // games receive, in argument slots 8 and 9; it has no count event.
                    AppAidlManager.getInstance().actionOperation(8, 0, 0, 0, 0, 0, 0, ByteUtils.twoByteToInt(msg[4], msg[3]), ByteUtils.twoByteToInt(msg[6], msg[5]), 0);
                }
                break;

            case 0x5e:
                //跑步
                if (msg.length < 9)
                    break;
                KLog.a("跑步动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(9, ByteUtils.byte2float(msg, 3), 0, ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, 0);
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;

            case 0x5f:
                //上跳跃
                if (msg.length < 9)
                    break;
                KLog.a("上跳跃动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(10, 0, 0, ByteUtils.twoByteToInt(msg[8], msg[7]), 0, 0, 0, 0, 0, ByteUtils.byte2float(msg, 3));
                } else {
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[7], msg[8])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]);
                }
                break;

            // The shortest action layout: no floats, only a count in bytes 3 and 4.
            case 0x60:
                //砍割
                if (msg.length < 5)
                    break;
                KLog.a("砍割动作次数=====" + ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]));
                if (DeviceOrder.gameId == 3 || DeviceOrder.gameId == 32) {
                    AppAidlManager.getInstance().actionOperation(11, 0, 0, ByteUtils.twoByteToInt(msg[4], msg[3]), 0, 0, 0, 0, 0, 0);
                } else {
                    // Chopping posts its count only while game 4 runs.
                    if (count != ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]) && DeviceOrder.gameId == 4) {
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, ByteUtils.convertTwoBytesToInt1(msg[3], msg[4])));
                    }
                    count = ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]);
                }
                break;
            case 0x61:
                if (msg.length < 5)
                    break;
                if (repeatMsg.get("gameReady") != null) {
                    // The gameReady command counts as answered only when byte 4 equals 0x11; any
                    // other value keeps it pending.
                    if (msg[4] == 0x11) {
                        repeatMsg.remove("gameReady");
                    }
                }
                break;
            case 0x62:
                // For game 2 any 0x62 reply, even a short one, counts as the answer to
                // openPlanGsensor.
                if (DeviceOrder.gameId == 2) {
                    if (repeatMsg.get("openPlanGsensor") != null) {
                        repeatMsg.remove("openPlanGsensor");
                    }
                }
                if (msg.length < 4)
                    break;
                // Values 2 to 5 map to the moves (-1, 0), (1, 0), (0, 1) and (0, -1); value 0
                // sends (0, 0) once per return to rest through isInit.
                if (msg[3] == 0x01) {//主动唤醒技能
                    AppAidlManager.getInstance().openSkill();
                } else if (msg[3] == 0x02) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(-1, 0);
                } else if (msg[3] == 0x03) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(1, 0);
                } else if (msg[3] == 0x04) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(0, 1);
                } else if (msg[3] == 0x05) {
                    isInit = false;
                    AppAidlManager.getInstance().planGameAction(0, -1);
                } else if (msg[3] == 0x00) {
                    //状态恢复
                    if (!isInit) {
                        isInit = true;
                        AppAidlManager.getInstance().planGameAction(0, 0);
                    }
                }
                break;
            case 0x45:
                // Returning here has the same effect as break, since nothing follows the switch.
                if (isP1Play)
                    return;
                // A radar id needs byte 2 equal to 0x04 and four bytes from index 3, hence more
                // than six bytes; ids of zero or below are ignored.
                if (msg.length > 6 && msg[2] == 0x04) {
                    int siglongId = ByteUtils.bytesToInt(msg, 3);
                    if (siglongId > 0) {
                        if (radarUidList.contains("r" + siglongId))
                            return;
                        radarUidList.add("r" + siglongId);
                        RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.DEVICE_EXPLORE_RETURN, siglongId));
                    }
                }
                break;
            case 0x46:
                // The find-phone status is switched off first and the link is dropped only after
                // that write succeeds; a failed write keeps the connection.
                sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0), new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {//发送完成后断开
                            breakDevice();
                        }
                    }
                });
                break;
            case 0x49:
                //获取用户头像并分包发送到设备
                if (isP1Play)
                    return;
                // Avatar request: more than 15 bytes with byte 7 equal to 1. Byte 3 starts the
                // uid, byte 8 the width and byte 12 the height.
                if (msg.length > 15 && msg[7] == 1) {
                    new CommonInteractor().getUserImg(ByteUtils.bytesToInt(msg, 3), new RxSubscribe<UserImgBean>(BaseApplication.getInstance()) {
                        @Override
                        protected void _onNext(UserImgBean userImgBean) {
                            if (userImgBean != null && !TextUtils.isEmpty(userImgBean.getImg())) {
                                // The image service is asked to crop to the requested size with a
                                // corner radius of half the width; a 120 by 120 request gives
                                // h_120, w_120 and r_60.
                                String imgUrl = userImgBean.getImg() + "?x-oss-process=image/resize,m_fill,h_" + ByteUtils.bytesToInt(msg, 12) + ",w_" + ByteUtils.bytesToInt(msg, 8) + "/rounded-corners,r_" + ByteUtils.bytesToInt(msg, 8) / 2 + "/format,png";
                                // Glide loads the cropped PNG as a Bitmap and caches the resource
                                // on disk, so a repeated request for the same URL can skip the
                                // network.
                                Glide.with(BaseApplication.getInstance()).asBitmap().load(imgUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The bitmap bytes are framed with type 193 under a tag
                                        // built from "8", the uid and the height, so one failing
                                        // transfer can be dropped from the queue without touching
                                        // other users' pictures.
                                        sendSubcontract(DeviceProtocolTools.getBitmapBytes(resource, ByteUtils.bytesToInt(msg, 3), 1, userImgBean.getImg()), 193, "8" + ByteUtils.bytesToInt(msg, 3) + ByteUtils.bytesToInt(msg, 12));
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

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
            // A value of 1 in byte 3 makes the app push the current free gift count to the watch.
            case 0x4A:
                if (msg.length < 4)
                    break;
                if (msg[3] == 1) {
                    getFreeGiftCount();
                }
                break;
            // Gyroscope reply: byte 3 is the type and byte 4 the state. Only the calibration type
            // 1 posts an event, while every reply is logged.
            case 0x54://陀螺仪
                if (msg.length < 5)
                    break;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("type=").append(msg[3]).append("\r\n")
                        .append("state=").append(msg[4]);
                // The three floats from index 5 are appended only when the reply is exactly 17
                // bytes long, the size that holds all three.
                if (msg.length == 17) {
                    stringBuilder.append("\r\n")
                            .append("x=").append(ByteUtils.byte2float(msg, 5)).append("\r\n")
                            .append("y=").append(ByteUtils.byte2float(msg, 9)).append("\r\n")
                            .append("z=").append(ByteUtils.byte2float(msg, 13));
                }
                if (msg[3] == 1)//校准
                {
                    RxBus.getDefault().post(new BusEvent(EventType.DATA_CALIBRATION, stringBuilder.toString()));
                }
                KLog.a("陀螺仪==数据校准回复" + stringBuilder.toString());
                break;
            // Motion sample of at least 20 bytes: eight 16-bit values and the one-byte throw count
            // at index 15.
            case 0x55:
                if (msg.length < 20)
                    break;
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]))
                        .append("\r\n")
                        .append("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[5], msg[6]))
                        .append("\r\n")
                        .append("陀螺仪==Speed 实时速度 = " + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]))
                        .append("\r\n")
                        .append("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(msg[9], msg[10]))
                        .append("\r\n")
                        .append("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]))
                        .append("\r\n")
                        .append("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + ByteUtils.convertTwoBytesToInt1(msg[13], msg[14]))
                        .append("\r\n")
                        .append("陀螺仪==Count_Throw 投掷计数 = " + (int) msg[15])
                        .append("\r\n")
                        .append("陀螺仪==x_move_Distance X移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[16], msg[17]))
                        .append("\r\n")
                        .append("陀螺仪==y_move_Distance Y移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[18], msg[19]));
                KLog.i("陀螺仪==X 实时转向 = " + ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]));
                KLog.i("陀螺仪==Y 实时俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[5], msg[6]));
                KLog.i("陀螺仪==Speed 实时速度 = " + ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]));
                KLog.i("陀螺仪==X_Throw 瞬间转向 = " + ByteUtils.convertTwoBytesToInt1(msg[9], msg[10]));
                KLog.i("陀螺仪==Y_Throw 瞬间俯仰 = " + ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]));
                KLog.i("陀螺仪==Speed_Throw 投掷瞬间最大速度 = " + ByteUtils.convertTwoBytesToInt1(msg[13], msg[14]));
                KLog.i("陀螺仪==Count_Throw 投掷计数 = " + (int) msg[15]);
                KLog.i("陀螺仪==x_move_Distance X移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[16], msg[17]));
                KLog.i("陀螺仪==y_move_Distance Y移动距离 = " + ByteUtils.convertTwoBytesToInt1(msg[18], msg[19]));
                GsensorBean gsensorBean = new GsensorBean(ByteUtils.convertTwoBytesToInt1(msg[3], msg[4]), ByteUtils.convertTwoBytesToInt1(msg[5], msg[6]), ByteUtils.convertTwoBytesToInt1(msg[7], msg[8]), ByteUtils.convertTwoBytesToInt1(msg[9], msg[10]), ByteUtils.convertTwoBytesToInt1(msg[11], msg[12]), ByteUtils.convertTwoBytesToInt1(msg[13], msg[14]), msg[15], ByteUtils.convertTwoBytesToInt1(msg[16], msg[17]), ByteUtils.convertTwoBytesToInt1(msg[18], msg[19]));
                // An empty WEB_ROOT routes the sample to the bridge by game id; otherwise it is
                // posted as a GSENSOR event for other listeners.
                if (H5GameServer.WEB_ROOT.equals("")) {
                    if (DeviceOrder.gameId == 2) {
                        AppAidlManager.getInstance().movePlaneGame(gsensorBean.getX(), gsensorBean.getY(), gsensorBean.getSpeed(), gsensorBean.getX_Throw(), gsensorBean.getY_Throw(), gsensorBean.getZ_Gravity());
                    } else if (DeviceOrder.gameId == 4) {
                        // Game 4 uses the raw throw count byte and posts it only when it changes,
                        // sharing the count field with the action cases.
                        if (count != msg[15]) {
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_ACTION_COUNT, msg[15]));
                        }
                        count = msg[15];
                    } else if (DeviceOrder.gameId == 112) {
                        AppAidlManager.getInstance().moveP2Game(gsensorBean.getX(), gsensorBean.getY(), gsensorBean.getSpeed(), gsensorBean.getX_Throw(), gsensorBean.getY_Throw(), gsensorBean.getZ_Gravity(), gsensorBean.getCount_Throw(), gsensorBean.getX_Gravity(), gsensorBean.getY_Gravity());
                    } else {
                        AppAidlManager.getInstance().moveP1Game(gsensorBean.getX(), gsensorBean.getY(), gsensorBean.getSpeed(), gsensorBean.getX_Throw(), gsensorBean.getY_Throw(), gsensorBean.getZ_Gravity(), gsensorBean.getCount_Throw(), gsensorBean.getX_Gravity(), gsensorBean.getY_Gravity());
                    }
                } else {
                    RxBus.getDefault().post(new BusEvent(EventType.GSENSOR, gsensorBean));
                }
                break;
            default:
                break;
        }
    }

    //大数据量回复处理
    public static synchronized void MsaBigDataHandle(final byte[] msg)
    {
        // Handles acknowledgements for queued big-data packets. Being static synchronized, it
        // shares the class lock with sendSubcontract and processProtocol, so the queue is never
        // changed by two of them at once.
        writeFileCome(msg);
        KLog.i("设备返回中包数据指令 msg=" + ByteUtils.bytesToHexString(msg));
        // Replies shorter than two bytes carry no frame type and are ignored.
        if (msg.length < 2)
            return;
        // Frame types for which isBitV1 holds on bits 7 and 6 use 8-byte acknowledgements; byte 6
        // is the stage (0 first, 2 finish) and byte 7 asks for a restart when it is 1.
        if ((ByteUtils.isBitV1(msg[1], 7) && ByteUtils.isBitV1(msg[1], 6))) {//大数据包
            // Big acknowledgements of any other length are ignored.
            if (msg.length == 8)
            {
                if (msg[6] == 0) {
                    time = System.currentTimeMillis();
                }
                // The finish acknowledgement disposes the five-second watchdog, so no
                // clear-channel command follows a completed transfer.
                if (msg[6] == 2)//结束回复
                {
                    //结束计时
                    if (subscribe!= null && !subscribe.isDisposed()) {
                        subscribe.dispose();
                    }
                    // Only the resource file, sent with type 195, clears isInResUpdate here.
                    if (msg[1] == (byte) 195) {
                        isInResUpdate = false;
                    }
                    // With time holding the stage 0 timestamp, the difference is the duration of
                    // the whole transfer.
                    long sin = System.currentTimeMillis() - time;
                    time = sin;
                    KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                }
                if (dataInfoList.size() > 0) {
                    // A restart request leaves the head in place and lets processProtocol resend
                    // from a start packet.
                    if (msg[7] == 1) {
                        processProtocol();
                    } else {
                        //移除已发送的包
                        String data = dataInfoList.get(0).getTag();
                        // The acknowledged head is removed and its tag kept, so on a finish
                        // acknowledgement any packets left with that tag can be dropped too.
                        dataInfoList.remove(0);
                        //结束时删除同一标记的剩余包
                        if (msg[6] == 2 && dataInfoList.size() > 0) {
                            // Example: with [data A2, finish A, start B] left after a finish for
                            // A, both A packets go and start B becomes the head.
                            Iterator<BigDataProtocolBean> iterator = dataInfoList.iterator();
                            while (iterator.hasNext()) {
                                final BigDataProtocolBean bean = iterator.next();
                                if (data.equals(bean.getTag())) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Sending the new head right away makes the queue advance by exactly one
                        // packet per acknowledgement.
                        if (dataInfoList.size() > 0) {
                            //发送下一包
                            if (dataInfoList.get(0).getType() == 2) {
                                KLog.a("大包发送尾包" + dataInfoList.size());
                            }
                            sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
                        }
                    }
                }
            }
        } else if (ByteUtils.isBitV1(msg[1], 7) && !ByteUtils.isBitV1(msg[1], 6) && msg.length == 6) {
            // Middle acknowledgement of exactly 6 bytes: byte 4 is the stage and byte 5 the result
            // flag.
            if (msg[4] == 0) {
                time = System.currentTimeMillis();
            } else if (msg[4] == 2) {
                //结束计时
                if (subscribe!= null && !subscribe.isDisposed()) {
                    subscribe.dispose();
                }
                long sin = System.currentTimeMillis() - time;
                time = sin;
                KLog.a("收到尾包回复，本次耗时" + time + "毫秒");
                // A failed finish means the watch did not keep the item, so its tag is removed
                // from the id list chosen by the tag's first character and the item can be sent
                // again later.
                if (msg[5] == 0) //失败时移除已发送记录
                {
                    // Returning on an empty queue also skips the queue advance below, which has
                    // nothing to send anyway.
                    if (dataInfoList.size() == 0)
                        return;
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
            // A result of 1 asks processProtocol to resend from a start packet; any other result
            // removes the head and sends the next packet.
            if (dataInfoList.size() > 0) {
                if (msg[5] == 1) {
                    processProtocol();
                } else {
                    //移除已发送的包
                    dataInfoList.remove(0);
                    // The next packet is sent only when one is left; an empty queue ends the
                    // sending until sendSubcontract adds packets.
                    if (dataInfoList.size() > 0) {
                        //发送下一包
                        if (dataInfoList.get(0).getType() == 2) {
                            KLog.a("中包发送尾包" + dataInfoList.size());
                        }
                        sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
                    }
                }
            }
        }
    }

    /**
     * Watchdog for the packet in flight, replaced on each send and disposed by a finish
     * acknowledgement.
     */
    private static Disposable subscribe = null;
    /**
     * Last action count seen, shared by all action opcodes and the game 4 gyroscope count, so
     * switching action type can post an event even for an equal number.
     */
    private static int count = 0;

    /**
     * 按20字节分片发送大数据包，5s内未回复则清空通道
     *
     * @param content
     */
    public static void sendDeviceBigDataMsg(byte[] content) {
        //5s后清空通道
        if (subscribe!= null && !subscribe.isDisposed()) {
            // Disposing the previous watchdog first means only the newest packet's five seconds
            // count.
            subscribe.dispose();
        }
        // If five seconds pass without another send or a finish acknowledgement, the clear-channel
        // command goes out on the command characteristic. Data packets acknowledged in between
        // simply rearm the timer through the next send.
        subscribe = Observable.timer(5, TimeUnit.SECONDS).subscribe(s ->
                {
                    subscribe.dispose();
                    sendDeviceMsg(DeviceProtocolTools.clearTongdao());
                }
                , e ->
        {
            e.printStackTrace();
        });
        KLog.i(ByteUtils.bytesToHexString(content));
        // Packets up to 20 bytes go out in one write; longer ones are split into ceil(length / 20)
        // writes.
        if (content.length <= SMALL_DATA_CONTENT_LENGTH) {
            writeFile(content);
            ClientChildManager.getClient().write(ClientChildManager.getInstance().getDevice().getIme(), UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID), UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID), content, new BleWriteResponse() {
                @Override
                public void onResponse(int code) {
                    if (code == REQUEST_SUCCESS) {
                        KLog.i(ByteUtils.bytesToHexString(content));
                    }
                }
            });
        } else {
            // Example: a 240-byte packet gives 12 chunks, and a 245-byte packet gives 13, the last
            // holding 5 bytes.
            int size = content.length % SMALL_DATA_CONTENT_LENGTH == 0 ? content.length / SMALL_DATA_CONTENT_LENGTH : content.length / SMALL_DATA_CONTENT_LENGTH + 1;
            for (int i = 0; i < size; i++) {
                int start = i * SMALL_DATA_CONTENT_LENGTH;
                // end holds the chunk length, not an end index, because subsection takes an offset
                // and a length.
                int end = (content.length - i * SMALL_DATA_CONTENT_LENGTH < SMALL_DATA_CONTENT_LENGTH) ? (content.length - i * SMALL_DATA_CONTENT_LENGTH) : SMALL_DATA_CONTENT_LENGTH;
                byte[] dataItem = subsection(content, start, end);
                writeFile(dataItem);
                // All chunk writes are issued in a loop without waiting for earlier responses,
                // relying on the client library to keep them in order; each result is only logged.
                ClientChildManager.getClient().write(ClientChildManager.getInstance().getDevice().getIme(), UUID.fromString(WRITE_BIG_DATA_SERVICE_UUID), UUID.fromString(WRITE_BIG_DATA_WRITE_CHARACTERISTIS_UUID), dataItem, new BleWriteResponse() {
                    @Override
                    public void onResponse(int code) {
                        if (code == REQUEST_SUCCESS) {
                            KLog.i(ByteUtils.bytesToHexString(dataItem));
                        }
                    }
                });
            }
        }
    }

    /**
     * 提交一个只结束自身的同步任务
     */
    public static void sendSubcontract(byte[] dataInfo, byte length, byte add) {
        // Enqueues on TinySyncExecutor a task whose doTask calls finish right away, so the
        // executor moves straight on to its next task.
        BaseSyncTask task = new BaseSyncTask() {
            @Override
            public void doTask() {
                TinySyncExecutor.getInstance().finish();
            }
        };
        TinySyncExecutor.getInstance().enqueue(task);
    }

    //大数据分包
    public static synchronized void sendSubcontract(byte[] dataInfo, int length, String tag) {
        // Frames a payload for the big-data channel. The length parameter is the frame type: the
        // isBitV1 tests on its bits 7 and 6 choose the middle or big layout, and the packets are
        // built into a local list before being appended to the shared queue.
        KLog.i(ByteUtils.bytesToHexString(dataInfo));
        List<BigDataProtocolBean> dataInfoList = new ArrayList<>();
        int size = 0;
        // 判断是否为中数据or大数据
        if (ByteUtils.isBitV1((byte) length, 7) && !ByteUtils.isBitV1((byte) length, 6)) {
            // Packet count is ceil(length / 234); an empty payload gives 0.
            size = dataInfo.length % MIDDLE_DATA_CONTENT_LENGTH == 0 ? dataInfo.length / MIDDLE_DATA_CONTENT_LENGTH : dataInfo.length / MIDDLE_DATA_CONTENT_LENGTH + 1;
            // The start packet announces the packet count, using bytes 2 and 3 of IntToByte(size),
            // and has type 0 so processProtocol can restart from it.
            byte[] packageInfo = {(byte) 0xAA, (byte) length, 0, 2, ByteUtils.IntToByte(size)[2], ByteUtils.IntToByte(size)[3]};
            dataInfoList.add(new BigDataProtocolBean(tag, packageInfo, 0));
            // Payloads that fit in one packet skip the loop and get sequence number 0 directly.
            if (dataInfo.length > MIDDLE_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < size; i++) {
                    int start = i * MIDDLE_DATA_CONTENT_LENGTH;
                    // The last packet takes the remaining bytes; example: 500 bytes give packets
                    // of 234, 234 and 32.
                    int end = (dataInfo.length - i * MIDDLE_DATA_CONTENT_LENGTH < MIDDLE_DATA_CONTENT_LENGTH) ? (dataInfo.length - i * MIDDLE_DATA_CONTENT_LENGTH) : MIDDLE_DATA_CONTENT_LENGTH;
                    byte[] dataItem = subsection(dataInfo, start, end);
                    byte[] content = new byte[]{
                            (byte) 0xAA,
                            (byte) length,
                            ByteUtils.IntToByte(dataItem.length + 2)[2],
                            ByteUtils.IntToByte(dataItem.length + 2)[3],
                            //大数据下的包序从0开始
                            ByteUtils.IntToByte(i)[2],
                            ByteUtils.IntToByte(i)[3]};
                    // Each data packet header holds the payload length plus 2 and the sequence
                    // number counted from 0, followed by the payload.
                    dataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(content, dataItem), 1));
                }
                //添加完成包
                sendFinishSubcontract(dataInfoList, length, tag);
                ///1个包走这里
            } else {
                // An empty payload still produces one data packet that holds only the header with
                // length field 2.
                byte[] dataItem = dataInfo;
                byte[] content = new byte[]{
                        (byte) 0xAA,
                        (byte) length,
                        ByteUtils.IntToByte(dataItem.length + 2)[2],
                        ByteUtils.IntToByte(dataItem.length + 2)[3],
                        0,
                        0};
                dataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(content, dataItem), 1));
                //添加完成包
                sendFinishSubcontract(dataInfoList, length, tag);
            }
        } else if (ByteUtils.isBitV1((byte) length, 7) && ByteUtils.isBitV1((byte) length, 6)) {
            // Same scheme as the middle layout, but with 232-byte packets, a longer start packet
            // and the full IntToByte result as the length field.
            size = dataInfo.length % BIG_DATA_CONTENT_LENGTH == 0 ? dataInfo.length / BIG_DATA_CONTENT_LENGTH : dataInfo.length / BIG_DATA_CONTENT_LENGTH + 1;
            byte[] packageInfo = {(byte) 0xAA, (byte) length, 0, 0, 0, 2, ByteUtils.IntToByte(size)[2], ByteUtils.IntToByte(size)[3]};
            dataInfoList.add(new BigDataProtocolBean(tag, packageInfo, 0));
            if (dataInfo.length > BIG_DATA_CONTENT_LENGTH) {
                for (int i = 0; i < size; i++) {
                    int start = i * BIG_DATA_CONTENT_LENGTH;
                    int end = (dataInfo.length - i * BIG_DATA_CONTENT_LENGTH < BIG_DATA_CONTENT_LENGTH) ? (dataInfo.length - i * BIG_DATA_CONTENT_LENGTH) : BIG_DATA_CONTENT_LENGTH;
                    byte[] dataItem = subsection(dataInfo, start, end);
                    // The header here is 0xAA, the type, all of IntToByte(dataItem.length + 2) and
                    // two sequence bytes, so it is longer than the middle header.
                    byte[] content = ByteUtils.addBytes(ByteUtils.addBytes(new byte[]{//加上头部两个字节
                            (byte) 0xAA,
                            (byte) length}, ByteUtils.IntToByte(dataItem.length + 2)), new byte[]{
                            //大数据下的包序从0开始
                            ByteUtils.IntToByte(i)[2],
                            ByteUtils.IntToByte(i)[3]});
                    dataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(content, dataItem), 1));
                }
                sendFinishSubcontract(dataInfoList, length, tag);
            } else {
                byte[] dataItem = dataInfo;
                byte[] content = ByteUtils.addBytes(ByteUtils.addBytes(new byte[]{
                        (byte) 0xAA,
                        (byte) length}, ByteUtils.IntToByte(dataItem.length + 2)), new byte[]{0, 0});
                dataInfoList.add(new BigDataProtocolBean(tag, ByteUtils.addBytes(content, dataItem), 1));

                //添加完成包
                sendFinishSubcontract(dataInfoList, length, tag);
            }
        }
        // New packets always go to the tail, so a transfer already in progress finishes before
        // this one starts.
        DeviceWatchChildOrder.dataInfoList.addAll(dataInfoList);
        KLog.a("数据封装完成，总中包数===" + DeviceWatchChildOrder.dataInfoList.size());
        // Sending starts only when the shared queue holds exactly the packets just added, which
        // means it was empty before; otherwise the acknowledgements of earlier packets move the
        // queue forward.
        if (DeviceWatchChildOrder.dataInfoList.size() == dataInfoList.size()) {
            sendDeviceBigDataMsg(DeviceWatchChildOrder.dataInfoList.get(0).getProtocolData());
        }
    }

    /**
     * 截取byte数组   不改变原数组
     *
     * @param b      原数组
     * @param off    偏差值（索引）
     * @param length 长度
     * @return 截取后的数组
     */
    private static byte[] subsection(byte[] b, int off, int length) {
        // Copies length bytes starting at off into a new array; the caller must keep off + length
        // within b, or an ArrayIndexOutOfBoundsException is thrown.
        byte[] b1 = new byte[length];
        for (int i = 0; i < length; i++) {
            b1[i] = b[off + i];
        }
        return b1;
    }

    /**
     * Starts a reconnect scan only when not connected, when the last disconnect was not requested
     * through breakDevice, and when a stored device with a non-empty id exists; any failed check
     * ends the loop.
     */
    public static void autoConnectionDevice() {
        if (isConnect) {
            return;
        }
        // breakDevice sets this flag and connectSuccess clears it, so a deliberate disconnect
        // stops all automatic reconnects.
        if (ClientChildManager.getInstance().getIsActiveBreak()) {
            return;
        }
        KLog.i("蓝牙断开，开始重连...");
        //无设备信息直接返回
        if (ClientChildManager.getInstance().getDevice() == null) {
            KLog.e("设备信息为空,停止重连");
            return;
        }
        String mac = ClientChildManager.getInstance().getDevice().getDeviceId();
        if (StringUtil.isEmpty(mac)) {
            KLog.e("设备MAC地址为空,停止重连");
            return;
        }
        // The stored device id is compared without colons and ignoring case against scanned
        // addresses or advertised ids.
        getDeviceList(mac);
    }

    /**
     * Drops the link on purpose. The active-break flag is set before anything else so the search
     * and connect callbacks do not start reconnecting.
     */
    public static void breakDevice() {
        ClientChildManager.getInstance().setIsActiveBreak(true);
        joinRaceId = 0L;
        // Connection state and the link are cleared only when connected; the disconnect, request
        // clearing and cache refresh all use the stored device address.
        if (isConnect) {
            deviceBean = null;
            isConnect = false;
            isInResUpdate = false;
            repeatFailCount = 0;
            if (ClientChildManager.getInstance().getDevice() != null) {
                ClientChildManager.getClient().disconnect(ClientChildManager.getInstance().getDevice().getIme());
                ClientChildManager.getClient().clearRequest(ClientChildManager.getInstance().getDevice().getIme(), 0);
                ClientChildManager.getClient().refreshCache(ClientChildManager.getInstance().getDevice().getIme());
            }
        }
        KLog.a("断开连接成功");
    }

    public static SearchRequest getSearchRequest() {
        // One 3000 ms LE scan followed by three 5000 ms LE scans, built with the library's
        // SearchRequest builder.
        return new SearchRequest.Builder().searchBluetoothLeDevice(3000).searchBluetoothLeDevice(5000, 3).build();
    }

    //重连默认连接前设备
    private static void getDeviceList(String mac) {
        // Returning while Bluetooth is off ends the reconnect loop, since no scan callback will
        // arrive to restart it.
        if (isConnect) {
            return;
        }
        if (!ClientChildManager.getClient().isBluetoothOpened()) {
            return;
        }
        ClientChildManager.getClient().search(getSearchRequest(), new SearchResponse() {
            @Override
            public void onSearchStarted() {
                KLog.e("重连onSearchStarted+++++mac");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Only scan results whose advertisement parses into beacon items are examined;
                // others are just logged.
                Beacon beacon = new Beacon(device.scanRecord);
                if (beacon.mItems != null) {
                    WatchBean watchBean = new WatchBean();
                    watchBean.setIme(device.getAddress());
                    KLog.e("重连onDeviceFounded+++++mac" + device.getAddress());
                    watchBean.setDeviceName(device.getName());
                    // A device is skipped only when its connect status is 1 and its name is the
                    // text "NULL"; every other combination is examined.
                    if (ClientChildManager.getClient().getConnectStatus(device.getAddress()) != 1 || !"NULL".equals(device.getName())) {
                        boolean has = false;
                        for (int i = 0; i < beacon.mItems.size(); i++) {
                            BeaconItem item = beacon.mItems.get(i);
                            // Advertisement records of type 0xFF (manufacturer specific data) are
                            // turned into uppercase hex text and matched by prefix.
                            if (item.type == 0xFF) {
                                String status = DeviceOrder.getByteToString(item.type, item.bytes);
                                // For the first two prefixes the scanned address, without colons,
                                // must equal the stored id; they give watch types 2 and 3.
                                if (status.startsWith("836CAA01")) {
                                    if (device.getAddress().replace(":", "").toLowerCase().equals(mac.toLowerCase())) {
                                        watchBean.setWatchType(2);
                                        watchBean.setDeviceId(device.getAddress().replace(":", ""));
                                        has = true;
                                    }
                                }
                                if (status.startsWith("0A0A")) {
                                    if (device.getAddress().replace(":", "").toLowerCase().equals(mac.toLowerCase())) {
                                        watchBean.setWatchType(3);
                                        watchBean.setDeviceId(device.getAddress().replace(":", ""));
                                        has = true;
                                    }
                                }
                                // For this prefix the id is read from characters 10 to 21 of the
                                // hex text, twelve hex digits, instead of from the address; the
                                // length check keeps substring inside the text.
                                if (status.startsWith("836CAA04") && status.length() >= 22) {
                                    if (status.substring(10, 22).toLowerCase().equals(mac.toLowerCase())) {
                                        watchBean.setWatchType(4);
                                        watchBean.setDeviceId(status.substring(10, 22));
                                        has = true;
                                    }
                                }
                            }
                        }
                        // Stopping the search before connecting prevents further matches from
                        // starting a second connect; isConnecting then keeps the stop callback
                        // from rescanning.
                        if (has) {
                            isConnecting = true;

                            ClientChildManager.getClient().stopSearch();

                            ClientChildManager.getClient().connect(watchBean.getIme(), new BleConnectResponse() {
                                @Override
                                public void onResponse(int code, BleGattProfile data) {
                                    isConnecting = false;
                                    if (code == REQUEST_SUCCESS) {
                                        connectSuccess(watchBean);
                                        // When a game is running in P1 mode, motion input moves to
                                        // this watch: a connected DeviceMiniOrder has its
                                        // gyroscope closed and calibration reset, then this watch
                                        // gets the game start commands.
                                        if (DeviceOrder.gameId != 0 && isP1Play) {
                                            if (DeviceMiniOrder.isConnect) {
                                                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi());
                                                DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0));
                                            }

                                            AppAidlManager.getInstance().connectGSensor(1);
                                            sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(1), "gameReady");
                                            sendDeviceMsg(DeviceProtocolTools.openTuoluoyi());
                                            sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10));
                                        }
                                    } else if (code == REQUEST_FAILED) {
                                        // On failure the stored device's pending requests and
                                        // cache are cleared and the link dropped, then a new scan
                                        // starts unless isInConnectList is set.
                                        isConnectFail = true;
                                        ClientChildManager.getClient().clearRequest(ClientChildManager.getInstance().getDevice().getIme(), 0);
                                        ClientChildManager.getClient().refreshCache(ClientChildManager.getInstance().getDevice().getIme());
                                        ClientChildManager.getClient().disconnect(ClientChildManager.getInstance().getDevice().getIme());
                                        if (!isInConnectList) {
                                            autoConnectionDevice();
                                        }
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
                // Each finished or canceled scan starts another one, so the loop only ends through
                // the early returns in autoConnectionDevice or getDeviceList, or while a connect
                // is pending.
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
     * Renders advertisement bytes as text. Record types 0x08 and 0x09 are printed as characters,
     * every other type as two uppercase hex digits per byte, so the bytes 0x0A 0x0A give "0A0A".
     */
    public static String getByteToString(int type, byte[] uuidByte) {
        String formatType = "%02X";
        // 判断是否是字符串
        if (type == 0x08 || type == 0x09) {
            formatType = "%c";
        }

        StringBuilder stringBuilder = new StringBuilder();

        try {
            for (byte aByteArray : uuidByte) {
                // Masking with 0xFF turns each signed byte into 0 to 255, so 0xAA prints as "AA"
                // and not as a negative number.
                stringBuilder.append(String.format(formatType, aByteArray & 0xFF));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            // A formatting failure returns the four-letter text "null", not a null reference, so
            // callers can still call startsWith on it.
            return "null";
        }
    }

    /**
     * Completes a connection. isConnect is set first because every send below checks it; the
     * per-connection id lists are cleared, notifications and the SMS listener are opened, then
     * time, user data and the version query are sent and any queued big-data transfer is resumed.
     */
    public static void connectSuccess(WatchBean deviceInfo) {
        try {
            // Any exception thrown later is caught and only logged, leaving isConnect true even if
            // the setup stopped halfway.
            isConnect = true;
            isShowDeviceDialog = false;
            meetUidList.clear();
            lifeIdList.clear();
            activityIdList.clear();
            couponIdList.clear();
            redPacketIdList.clear();
            // The previous device is read before being replaced so the permission check below can
            // compare the two addresses.
            WatchBean oldDevice = ClientChildManager.getInstance().getDevice();
            if (deviceInfo != null) {
                ClientChildManager.getInstance().setDevice(deviceInfo);

            }
            // needPush becomes true only when an earlier device with a non-null, different address
            // existed and notification listener access is not granted; only then is the permission
            // dialog requested.
            boolean needPush = false;
            if (oldDevice == null)
            {
                needPush = false;
            } else if (oldDevice.getIme() == null || oldDevice.getIme().equals(deviceInfo.getIme()) || isEnabled())
            {
                needPush = false;
            } else {
                needPush = true;
            }
            sendDeviceMsgByRepeat(DeviceProtocolTools.setAppCamera(), "setAppCamera");
            ClientChildManager.getInstance().setBleConnectStatusListener();

            //notify
            ClientChildManager.getInstance().opennotify();
            ClientChildManager.getInstance().openBigDataNotify();
            ClientChildManager.getInstance().openReadBigDataNotify();
            BaseApplication.getInstance().registerSmsListener();
            KLog.i("连接成功");
            ClientChildManager.getInstance().setIsActiveBreak(false);
            //设置时间
            sendDeviceMsg(DeviceProtocolTools.setTimeAndLanguage());
            //设置个人资料
            LoginInfoBean loginInfo = TokenManager.getInstance().getLogin();
            sendDeviceMsg(DeviceProtocolTools.setUserInfo(loginInfo.getUid(), loginInfo.getGender(), loginInfo.getAge(), 0, 0, 0, 0, 0, ConstellationUtil.getConstellationId(loginInfo.getBirth())));
            // Resumes a big-data transfer left in the queue from an earlier connection, starting
            // at its next start packet.
            processProtocol();
            //查询版本
            sendDeviceMsg(DeviceProtocolTools.getDeviceVersion());
            //定时检测版本发送
            DeviceWatchChildOrder.timer.cancel();
            DeviceWatchChildOrder.timer.start();
            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BINDED_CHILD));
            if (needPush) {
                RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_PERMESSION_DIALOG));
            }

        } catch (Exception e) {
            e.printStackTrace();
            KLog.a("连接异常" + e.getMessage());
        }
    }

    /**
     * Restarts the queue from a start packet. If the head already is one it is sent at once;
     * otherwise packets are removed up to the next start packet, which is sent after 750 ms. When
     * no start packet remains the queue ends up empty.
     */
    private static synchronized void processProtocol() {
        if (dataInfoList.size() > 0) {
            //首包为启动包则直接发送
            if (dataInfoList.get(0).getType() == 0) {
                // The start packet stays at the head, so its acknowledgement removes it and moves
                // on to the data packets.
                sendDeviceBigDataMsg(dataInfoList.get(0).getProtocolData());
            } else {//否则移除下一个启动包之前的数据，延时发送该启动包
                final Iterator<BigDataProtocolBean> iterator = dataInfoList.iterator();
                while (iterator.hasNext()) {
                    final BigDataProtocolBean bean = iterator.next();
                    if (bean.getType() == 0) {
                        // Example: for [data A1, finish A, start B, data B0] the two A packets are
                        // removed and start B goes out after 750 ms.
                        Observable.timer(750, TimeUnit.MILLISECONDS).subscribe(s ->
                                {
                                    sendDeviceBigDataMsg(bean.getProtocolData());
                                }
                                , e ->
                        {
                            e.printStackTrace();
                        });
                        break;
                    }
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Loads the watch settings stored for the current uid, creating and saving defaults on first
     * use, and sends only the anti-lose value as the find-phone status.
     */
    public static void processSetting() {
        WatchSettingBean object = (WatchSettingBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_function_msg_setting" + TokenManager.getInstance().getUid());
        if (object == null) {
            object = new WatchSettingBean();
            object.setLowPower(1);
            object.setAntiLose(1);
            object.setLiftUpTheScreen(1);
            object.setHeatAuto(0);
            object.setWrithing(0);
            PreferencesUtils.putObject(BaseApplication.getInstance(), "watch_function_msg_setting" + TokenManager.getInstance().getUid(), object);
        }
        sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(object.getAntiLose()));
    }

    //获取免费赞次数
    private static void getFreeGiftCount() {
        // Asks the server for the free gift count and forwards it to the watch; errors are
        // ignored, so the watch keeps its old count.
        new CommonInteractor().getGiftCount(new RxSubscribe<GiftCountBean>(BaseApplication.getInstance()) {
            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onNext(GiftCountBean giftCountBean) {
                //告诉手表多少次赞
                sendDeviceMsg(DeviceProtocolTools.setGiftCount(giftCountBean.getGiftCount()));
            }
        });
    }

    /**
     * Views are updated through runOnUiThread, so this may be called from the BLE callback
     * threads. When connected the battery level is shown in green while charging and orange
     * otherwise; when disconnected the text is cleared.
     */
    public static void changeWatchStatus(TextView textView, ImageView imageView, AppCompatActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isConnect) {
                    if (isCharge) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_dianliang));
                        textView.setText(quantity + "");

                        // The colour is the only difference between the charging and non-charging
                        // branches.
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_0AD253));
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_dianliang));
                        textView.setText(quantity + "");
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_F69346));
                    }
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_unconnect));
                    textView.setText("");
                }
                // The click listener is set again on every call; each call replaces the previous
                // one with the same action.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        watchClick(activity);
                    }
                });
            }
        });
    }

    public static void changeWatchConnectStatus(TextView textView, ImageView imageView, AppCompatActivity activity) {
        // Unlike changeWatchStatus this touches views directly, so it must be called on the main
        // thread.
        textView.setVisibility(View.GONE);
        if (isConnect) {
            imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_health_top_connected));
            textView.setText("");
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_health_top_disconnected));
            textView.setText("");
        }
        // A tap on the icon opens the device status dialog through watchClick.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchClick(activity);
            }
        });
    }

    /**
     * With Bluetooth on, any running scan is stopped unless the user broke the link on purpose,
     * the connect flags are reset and the status dialog is shown; with Bluetooth off only a toast
     * appears.
     */
    public static void watchClick(AppCompatActivity activity) {
        //开关是否打开
        if (ClientChildManager.getClient().isBluetoothOpened()) {
            if (!ClientChildManager.getInstance().getIsActiveBreak()) {
                ClientChildManager.getClient().stopSearch();
            }
            // Clearing these flags lets the dialog start a fresh connect without being blocked by
            // state from an earlier attempt.
            isConnecting = false;
            isConnectFail = false;
            new DeviceStatusBottomDialog(activity).show();
        } else {
            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.please_open_blue_tooth));
        }
    }

    /**
     * Reports whether this app holds notification listener access, using the current activity for
     * both the package name and the content resolver.
     */
    public static boolean isEnabled() {
        String pkgName = AppManager.getAppManager().currentActivity().getPackageName();
        // The secure setting holds flattened component names joined by ':', such as
        // "pkg/.Svc:other/.Listener".
        final String flat = Settings.Secure.getString(AppManager.getAppManager().currentActivity().getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                // Entries that do not parse give null and are skipped; the first entry whose
                // package equals this app's returns true.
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

    public static void writeFile(byte[] obj) {
    }

    public static void writeFileCome(byte[] obj) {
    }
}
