/*
 * Runs a foreground Android service that opens a GATT server for media control. Connected
 * Bluetooth LE peripherals can learn what the phone is playing and send playback commands back.
 * Peripherals subscribe by writing client configuration descriptors and attribute-id lists; those
 * writes fill per-attribute subscriber sets and start or stop a handler loop. Each loop pass reads
 * the active media sessions and compares actions, play state, package, volume and track metadata
 * with cached fields. On a change it writes a framed value to a characteristic and notifies
 * subscribed devices on the allow-list, while incoming command bytes become media key events or
 * volume steps.
 */
package com.ellenia.sdk.android.ble_protocol.service.ams;

import app.core.sdk.android.base.event.BaseService;
import app.event.UserEvent;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.android.core.Utils;
import com.android.core.base.BaseEvent;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.BleConstants;
import com.ellenia.sdk.android.ble_protocol.service.ancs.notification.NotifyManager;
import com.ellenia.sdk.android.ble_protocol.service.bean.MediaInfo;
import com.ellenia.sdk.android.ble_protocol.service.callback.IMediaServiceCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 多媒体服务: 通过GATT服务向外围设备通知多媒体状态,并接收外围设备的媒体控制指令
 */
public abstract class IMediaService extends BaseService implements IMediaServiceCallback {

    public final String logTag = "MediaService";

    public Context context;

    /**
     * Built once by startForegroundNotification and reused on later start commands, so the channel
     * and builder work runs only while this is still null.
     */
    public Notification notification;
    public BluetoothManager bluetoothManager;
    /**
     * Null until initGattServer opens it, and set back to null in the finally block of
     * releaseResources.
     */
    public BluetoothGattServer gattServer;
    /**
     * Notify characteristic that carries the list of command ids the current player supports;
     * peripherals also write single command bytes to it.
     */
    public BluetoothGattCharacteristic remoteCommandCharacteristic;
    /**
     * Shared notify characteristic for player and track attributes. Its value is overwritten with
     * each frame just before notifying, which is why the two methods that do so are synchronized
     * on the service.
     */
    public BluetoothGattCharacteristic updateCharacteristic;
    /**
     * Registered with the service for reads and writes; read requests for it go through the
     * generic read handler in the callback.
     */
    public BluetoothGattCharacteristic stateCharacteristic;

    /**
     * Created lazily on the first bind and reused for every later bind.
     */
    public IMediaService.MediaBinder binder;

    /**
     * Last PlaybackState action bitmask sent to remote-command subscribers. The poll compares
     * against it so the command list is sent only when a player's capabilities change; it is reset
     * to 0 when no session remains.
     */
    public long mediaActions;

    /**
     * Devices registered per attribute. A device joins through a write to the entity-update
     * characteristic, or for remote commands by enabling notifications, and leaves on disconnect,
     * on disabling notifications and in releaseResources. The sets are synchronized because GATT
     * callbacks and the polling handler can run on different threads.
     */
    public Set<BluetoothDevice> appSubscribers = Collections.synchronizedSet(new HashSet<>());
    public Set<BluetoothDevice> playStateSubscribers = Collections.synchronizedSet(new HashSet<>());
    public Set<BluetoothDevice> volumeSubscribers = Collections.synchronizedSet(new HashSet<>());
    public Set<BluetoothDevice> artistSubscribers = Collections.synchronizedSet(new HashSet<>());
    public Set<BluetoothDevice> albumSubscribers = Collections.synchronizedSet(new HashSet<>());
    public Set<BluetoothDevice> titleSubscribers = Collections.synchronizedSet(new HashSet<>());
    public Set<BluetoothDevice> durationSubscribers = Collections.synchronizedSet(new HashSet<>());
    /**
     * Only this set and the play-state set decide in refreshPolling whether the poll keeps
     * running.
     */
    public Set<BluetoothDevice> remoteCommandSubscribers = Collections.synchronizedSet(new HashSet<>());

    /**
     * Attribute ids for the player entity; each one is written as the second byte of a player
     * frame and selects which subscriber set receives it.
     */
    public final int appNameNotifyType = 0;
    public final int playStateNotifyType = 1;
    public final int volumeNotifyType = 2;

    /**
     * Attribute ids for the track entity; the duration id is the literal 3 used in
     * notifyTrackStatus and in the poll.
     */
    public final int trackArtistType = 0;
    public final int trackAlbumType = 1;
    public final int trackTitleType = 2;

    /**
     * Values sent as the first number of the play-state text; see mapPlayState for which Android
     * state yields each one.
     */
    public final int playStateStopped = 0;
    public final int playStatePlaying = 1;
    public final int playStatePaused = 2;
    public final int playStateSkipping = 3;

    public final int volumeNone = 0;
    public final int volumeLow = 1;
    public final int volumeMid = 2;
    public final int volumeHigh = 3;

    /**
     * Raw Android PlaybackState state of the last polled session, translated by mapPlayState only
     * when a frame is built.
     */
    public int playState;

    public long lastUpdateTime = 0;

    /**
     * Delay between poll passes, and before the first pass after startPolling.
     */
    public long pollIntervalMs = 500;
    /**
     * Last track snapshot, compared by equals in the poll. An unequal new snapshot triggers
     * notifications for every track attribute, and notifyTrackStatus reads its values from here.
     */
    public MediaInfo currentMediaInfo = null;

    /**
     * This service's own component, passed to getActiveSessions as the notification listener that
     * grants access to media sessions.
     */
    public ComponentName componentName;

    /**
     * Package of the session the poll last reported; null means no player, and the app-name frame
     * then carries an empty payload.
     */
    public String currentPackage;
    /**
     * 当前处于active状态的媒体包名
     */
    public Set<String> activePackages = new HashSet<>();
    /**
     * Volume as the ratio of current to maximum, from 0 to 1, sent as decimal text; for example 7
     * of 15 is stored as 0.46666667.
     */
    public float volume = 0;

    /**
     * Allow-list of device addresses; subscribed devices whose address is missing here are skipped
     * by every notify method.
     */
    public final HashSet<String> notifyDeviceMacs = new HashSet<>();

    /**
     * 已发送的歌曲信息缓存: Map<type, value>
     */
    public Map<Integer, byte[]> trackInfoCache = new HashMap<>();

    /**
     * Bound to the looper of the thread that creates the service, so each poll pass runs on that
     * thread.
     */
    public Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new MediaBinder();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(logTag, "onCreate");
        context = this;
        startForegroundNotification();
        // Must be set before any poll or key dispatch, since getActiveSessions uses it.
        componentName = getComponentName();
        initGattServer();
    }

    /**
     * Handles all peripheral requests on the GATT server. Write callbacks update the subscriber
     * sets and drive refreshPolling, and connection changes drop departed devices.
     */
    public BluetoothGattServerCallback gattServerCallback = new BluetoothGattServerCallback() {
        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {

        }

        @Override
        public void onCharacteristicReadRequest(final BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
            Log.d(logTag, String.format("onCharacteristicReadRequest:%s,%s,%s,%s,%s", device.getName(), device.getAddress(), requestId, offset, characteristic.getUuid()));
            String value = "CHAR_" + (int) (Math.random() * 100);
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value.getBytes());
            Log.d(logTag, "客户端读取Characteristic[" + characteristic.getUuid() + "]:\n" + value);
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
            Log.d(logTag, String.format("onDescriptorReadRequest:%s,%s,%s,%s,%s", device.getName(), device.getAddress(), requestId, offset, descriptor.getUuid()));
            String value = "DESC_" + (int) (Math.random() * 100);
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value.getBytes());
            Log.d(logTag, "客户端读取Descriptor[" + descriptor.getUuid() + "]:\n" + value);
        }

        @Override
        public void onCharacteristicWriteRequest(final BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset,
                final byte[] value) {
            String str_value = new String(value);
            Log.d(logTag, String.format("onCharacteristicWriteRequest:%s,%s,%s,%s,%s,%s,%s,%s", device.getName(), device.getAddress(), requestId,
                    characteristic.getUuid(), preparedWrite, responseNeeded, offset, str_value));
            Log.d(logTag, "客户端写入Characteristic[" + characteristic.getUuid() + "]:\n" + Utils.GSON.toJson(value));
            // The response echoes the written bytes and is sent before the command is processed;
            // writes that ask for no response are still processed.
            if (responseNeeded) {
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
            }

            // A remote-command write carries the command id in its first byte, and any further
            // bytes are ignored. An empty write matches neither branch.
            if (characteristic.getUuid().equals(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_REMOTE_COMMAND))
                    && value.length != 0) {
                Log.d(logTag, "外围设备向主设备发起媒体控制请求\n" + Arrays.toString(value));
                int cmd = -1;
                // Maps the protocol command id to an Android key code; ids outside the seven cases
                // leave cmd at -1, and the write is dropped after the response.
                switch (value[0]) {
                    case BleConstants.AMS_REMOTE_COMMAND_ID_PLAY:
                        //play
                        cmd = KeyEvent.KEYCODE_MEDIA_PLAY;
                        break;
                    case BleConstants.AMS_REMOTE_COMMAND_ID_PAUSE:
                        //pause
                        cmd = KeyEvent.KEYCODE_MEDIA_PAUSE;
                        break;
                    case BleConstants.AMS_REMOTE_COMMAND_ID_TOGGLE_PLAY_PAUSE:
                        //playPause
                        cmd = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
                        break;
                    case BleConstants.AMS_REMOTE_COMMAND_ID_NEXT_TRACK:
                        //next
                        cmd = KeyEvent.KEYCODE_MEDIA_NEXT;
                        break;
                    case BleConstants.AMS_REMOTE_COMMAND_ID_PREVIOUS_TRACK:
                        //previous
                        cmd = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                        break;
                    case BleConstants.AMS_REMOTE_COMMAND_ID_VOLUME_UP:
                        //volumeUp
                        cmd = KeyEvent.KEYCODE_VOLUME_UP;
                        break;
                    case BleConstants.AMS_REMOTE_COMMAND_ID_VOLUME_DOWN:
                        //volumeDown
                        cmd = KeyEvent.KEYCODE_VOLUME_DOWN;
                        break;
                }
                if (cmd == -1) {
                    return;
                }
                // Media keys reach every active session as a press and release, while the two
                // volume keys become volume steps.
                dispatchMediaKey(cmd);
            } else if (characteristic.getUuid().equals(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_ENTITY_UPDATE)) && value.length != 0) {
                // A lone entity id lists no attributes, so there is nothing to subscribe to.
                if (value.length <= 1) {
                    return;
                }
                switch (value[0]) {
                    // Player entity: each listed id adds the device to its set and sends the
                    // current value at once. Ids other than 0 to 2 are passed on too, but
                    // notifyPlayerStatus returns early for them.
                    case (byte) 0x00:
                        // 开始取值
                        for (int i = 1; i < value.length; i++) {
                            if (value[i] == 0x01) {
                                Log.d(logTag, "使能了状态播放状态更新");
                                playStateSubscribers.add(device);
                            } else if (value[i] == 0x02) {
                                Log.d(logTag, "使能了音量状态更新");
                                volumeSubscribers.add(device);
                            } else if (value[i] == 0x00) {
                                Log.d(logTag, "使能了播放器状态更新");
                                appSubscribers.add(device);
                            }
                            //最开始主动上报一次
                            notifyPlayerStatus(value[i]);
                        }
                        break;
                    // Track entity: ids 0 to 3 add the device to the artist, album, title or
                    // duration set, and notifyTrackStatus then sends the current value. That send
                    // is skipped while no track snapshot exists or when the same frame was already
                    // sent.
                    case 2:
                        // 开始取值
                        for (int i = 1; i < value.length; i++) {
                            if (value[i] == 0x00) {
                                Log.d(logTag, "使能了歌手名更新");
                                artistSubscribers.add(device);
                            } else if (value[i] == 0x01) {
                                Log.d(logTag, "使能了专辑更新");
                                albumSubscribers.add(device);
                            } else if (value[i] == 0x02) {
                                Log.d(logTag, "使能了歌名更新");
                                titleSubscribers.add(device);
                            } else if (value[i] == 0x03) {
                                Log.d(logTag, "使能了歌曲长度更新");
                                durationSubscribers.add(device);
                            }
                            //最开始主动上报一次
                            notifyTrackStatus(value[i]);
                        }
                        break;
                    default:

                        break;
                }
                // Runs after any entity-update write longer than one byte, including an unknown
                // entity id, so polling starts as soon as a play-state subscriber exists.
                refreshPolling();
            }
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // The written bytes are compared through their Arrays.toString text against the
            // standard enable and disable descriptor values, for example [1, 0] for enabling
            // notifications.
            String str_value = Arrays.toString(value);
            Log.d(logTag, String.format("onDescriptorWriteRequest:%s,%s,%s,%s,%s,%s,%s,%s", device.getName(), device.getAddress(), requestId, descriptor.getUuid(), preparedWrite, responseNeeded, offset, str_value));
            Log.d(logTag, "客户端写入Descriptor[" + descriptor.getUuid() + "]:\n" + str_value);
            // Branches on the characteristic that owns the descriptor, not on the descriptor UUID,
            // and only when the peripheral asked for a response.
            UUID characteristicUuid = descriptor.getCharacteristic().getUuid();
            if (responseNeeded
                    && characteristicUuid.equals(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_REMOTE_COMMAND))
                    && Arrays.toString(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE).equals(str_value)) {
                Log.d(logTag, "客户端请求开启 REMOTE_COMMAND NOTIFY");
                // The command list sent here uses the cached mediaActions, which is 0 before the
                // first poll, so a device that subscribes early first sees only the two volume
                // ids.
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);

                // 写入通知使能
                remoteCommandSubscribers.add(device);
                // 主动通知指令
                notifyRemoteCommandFor(mediaActions);
                // 根据订阅情况，重新开始轮询线程
                refreshPolling();
            } else if (responseNeeded
                    && characteristicUuid.equals(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_REMOTE_COMMAND))
                    && Arrays.toString(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE).equals(str_value)) {
                Log.d(logTag, "客户端请求关闭 REMOTE_COMMAND NOTIFY");
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);

                // 取消通知使能
                remoteCommandSubscribers.remove(device);
                // 根据订阅情况，重新开始轮询线程
                refreshPolling();
            } else if (responseNeeded
                    && characteristicUuid.equals(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_ENTITY_UPDATE))
                    && Arrays.toString(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE).equals(str_value)) {
                // Enabling entity-update notifications adds no subscriber; the device must still
                // write the attribute ids it wants to that characteristic.
                Log.d(logTag, "客户端请求开启 ENTITY_UPDATE NOTIFY");
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
            } else if (responseNeeded
                    && characteristicUuid.equals(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_ENTITY_UPDATE))
                    && Arrays.toString(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE).equals(str_value)) {
                Log.d(logTag, "客户端请求关闭 ENTITY_UPDATE NOTIFY");
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);

                // Disabling entity-update notifications drops the device from all seven entity
                // sets but keeps its remote-command subscription.
                playStateSubscribers.remove(device);
                volumeSubscribers.remove(device);
                appSubscribers.remove(device);
                artistSubscribers.remove(device);
                albumSubscribers.remove(device);
                titleSubscribers.remove(device);
                durationSubscribers.remove(device);
                // 根据订阅情况，重新开始轮询线程
                refreshPolling();
            }
        }

        @Override
        public void onServiceAdded(int status, BluetoothGattService service) {
            Log.d(logTag, String.format("onServiceAdded:%s,%s", status, service.getUuid()));
            // Only logs the result; addService reports success or failure asynchronously through
            // this callback.
            Log.d(logTag, String.format((status == BluetoothGatt.GATT_SUCCESS) ? "添加服务[%s]成功" : "添加服务[%s]失败,错误码:" + status, service.getUuid()));
        }

        @Override
        public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {

        }

        @Override
        public void onMtuChanged(BluetoothDevice device, int mtu) {

        }

        @Override
        public void onConnectionStateChange(final BluetoothDevice device, int status, int newState) {
            Log.d(logTag, String.format("onConnectionStateChange:%s,%s,%s,%s", device.getName(), device.getAddress(), status, newState));
            Log.d(logTag, String.format((status == BluetoothGatt.GATT_SUCCESS)
                    ? (newState == BluetoothGatt.STATE_CONNECTED ? "与[%s]连接成功" : "与[%s]连接断开")
                    : "与[%s]连接出错,错误码:" + status, device));
            // The sent-track cache is cleared on every connection change, so the next track
            // notifications go out even when identical to earlier frames.
            trackInfoCache.clear();
            // Any non-success status, or any state other than connected, counts as a departure:
            // the device leaves all eight sets and the server drops its connection.
            if (status != BluetoothGatt.GATT_SUCCESS || newState != BluetoothGatt.STATE_CONNECTED) {
                // 取消使能
                playStateSubscribers.remove(device);
                // 取消使能
                volumeSubscribers.remove(device);
                // 取消使能
                appSubscribers.remove(device);
                // 取消使能
                remoteCommandSubscribers.remove(device);

                // 取消使能
                artistSubscribers.remove(device);
                // 取消使能
                albumSubscribers.remove(device);
                // 取消使能
                titleSubscribers.remove(device);
                // 取消使能
                durationSubscribers.remove(device);
                // 根据订阅情况，重新开始轮询线程
                refreshPolling();
                // 断开Gatt连接
                if (gattServer != null) {
                    gattServer.cancelConnection(device);
                }
            }
        }
    };

    /**
     * One poll pass reads the active sessions, reports changes of the first session that has a
     * playback state, then reschedules itself. The loop ends only when stopPolling or
     * releaseResources removes the callback.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            try {

                // Without notification-listener access the session list cannot be read, so the
                // pass just retries after the interval.
                if (!NotifyManager.getInstance().isNotificationListenerEnabled(getApplicationContext(), getComponentName().getClassName())) {
                    handler.postDelayed(this, pollIntervalMs);
                    return;
                }
                MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);

                List<MediaController> activeSessions = mediaSessionManager.getActiveSessions(componentName);
                // Runs before the empty check, so listeners hear about packages going away even
                // when no frame is sent.
                updateActiveSessionsFor(activeSessions);

                // Runs once when the last session disappears: the player is reported as gone and
                // the command list shrinks to the two volume ids. The cleared cache lets the same
                // track be resent when a player returns.
                if (activeSessions.size() == 0 && currentPackage != null) {
                    currentPackage = null;
                    //没有了播放源,清除播放信息的缓存.
                    trackInfoCache.clear();
                    mediaActions = 0;
                    notifyRemoteCommandFor(mediaActions);
                    notifyPlayerStatus(appNameNotifyType);
                }

                // Only the first controller with a playback state is reported; the break below
                // ends the loop after it, so later sessions are ignored for that pass.
                for (MediaController controller : activeSessions) {
                    if (controller == null) {
                        continue;
                    }
                    PlaybackState playBackState = controller.getPlaybackState();
                    if (playBackState == null) {
                        continue;
                    }
                    int newStatus = playBackState.getState();
                    //播放器支持的操作
                    long actions = playBackState.getActions();
                    // Each field is compared with its cached value and notified only on change.
                    // The command list is sent before mediaActions is updated, but it is built
                    // from the new actions.
                    if (actions != mediaActions) {
                        notifyRemoteCommandFor(actions);
                        mediaActions = actions;
                    }
                    if (newStatus != playState) {
                        playState = newStatus;
                        notifyPlayerStatus(playStateNotifyType);
                    }
                    String packageName = controller.getPackageName();
                    if (!Objects.equals(currentPackage, packageName)) {
                        currentPackage = packageName;
                        notifyPlayerStatus(appNameNotifyType);
                    }
                    if (controller.getPlaybackInfo() != null) {
                        // The cast to float comes before the division, so 7 of 15 gives about
                        // 0.467 rather than the integer 0.
                        float newVolume = (float) controller.getPlaybackInfo().getCurrentVolume() / controller.getPlaybackInfo().getMaxVolume();
                        // 有细微的变化,会通知
                        if (newVolume != volume) {
                            volume = newVolume;
                            notifyPlayerStatus(volumeNotifyType);
                        }
                    }

                    // A snapshot that is not equal to the last one resends all four track
                    // attributes; the per-type cache in notifyTrackStatus then suppresses those
                    // whose frames did not change.
                    MediaInfo buildMediaInfo = buildMediaInfo(controller);
                    if (buildMediaInfo != null && !buildMediaInfo.equals(currentMediaInfo)) {
                        currentMediaInfo = buildMediaInfo;
                        notifyTrackStatus(trackArtistType);
                        notifyTrackStatus(trackAlbumType);
                        notifyTrackStatus(trackTitleType);
                        // 歌曲长度
                        notifyTrackStatus(3);
                    }

                    break;
                }
                handler.postDelayed(this, pollIntervalMs);
            } catch (Exception e) {
                e.printStackTrace();
                startPolling();
            }
        }
    };

    /**
     * Keeps the poll running while at least one device wants play state or remote commands; volume
     * or track subscribers alone do not start it.
     */
    private void refreshPolling() {
        if ((playStateSubscribers == null || playStateSubscribers.size() == 0) && (remoteCommandSubscribers == null || remoteCommandSubscribers.size() == 0)) {
            stopPolling();
            return;
        }
        startPolling();
    }

    private void startPolling() {
        // Removing the pending run first means repeated calls never stack two loops on the
        // handler.
        handler.removeCallbacks(pollRunnable);
        // Clearing the cache on (re)start lets the first track notifications after a restart go
        // out even if their content is unchanged.
        trackInfoCache.clear();
        handler.postDelayed(pollRunnable, pollIntervalMs);
    }

    private void stopPolling() {
        handler.removeCallbacks(pollRunnable);
        trackInfoCache.clear();
    }

    /**
     * 通知已订阅的设备当前播放器支持的控制指令
     */
    private void notifyRemoteCommandFor(long actions) {
        // Returns silently until the server exists; otherwise the command bytes are built even
        // when nobody is subscribed.
        if (gattServer == null) {
            return;
        }
        byte[] commandBs = buildRemoteCommands(actions);
        if (remoteCommandSubscribers != null && remoteCommandSubscribers.size() != 0) {
            remoteCommandCharacteristic.setValue(commandBs);
            // The value is set once, then sent to each allowed device from a copy of the set, so a
            // concurrent subscribe or unsubscribe cannot break the loop.
            for (BluetoothDevice subscriber : new ArrayList<>(remoteCommandSubscribers)) {
                if (subscriber != null && isNotifyDevice(subscriber.getAddress())) {
                    gattServer.notifyCharacteristicChanged(subscriber, remoteCommandCharacteristic, false);
                }
            }
        }
    }

    /**
     * 将PlaybackState的actions转换为指令列表,音量加减始终支持
     */
    private byte[] buildRemoteCommands(long actions) {
        // Each supported action bit adds its command id in a fixed order, and the volume ids come
        // last. For example, ACTION_PLAY | ACTION_SKIP_TO_NEXT gives [PLAY, NEXT, VOLUME_UP,
        // VOLUME_DOWN], and 0 gives only the two volume ids.
        List<Byte> commands = new ArrayList<>();
        if ((PlaybackState.ACTION_PLAY & actions) != 0L) {
            commands.add((byte) BleConstants.AMS_REMOTE_COMMAND_ID_PLAY);
        }
        if ((PlaybackState.ACTION_PAUSE & actions) != 0L) {
            commands.add((byte) BleConstants.AMS_REMOTE_COMMAND_ID_PAUSE);
        }
        if ((PlaybackState.ACTION_PLAY_PAUSE & actions) != 0L) {
            commands.add((byte) BleConstants.AMS_REMOTE_COMMAND_ID_TOGGLE_PLAY_PAUSE);
        }
        if ((PlaybackState.ACTION_SKIP_TO_NEXT & actions) != 0L) {
            commands.add((byte) BleConstants.AMS_REMOTE_COMMAND_ID_NEXT_TRACK);
        }
        if ((PlaybackState.ACTION_SKIP_TO_PREVIOUS & actions) != 0L) {
            commands.add((byte) BleConstants.AMS_REMOTE_COMMAND_ID_PREVIOUS_TRACK);
        }
        commands.add((byte) BleConstants.AMS_REMOTE_COMMAND_ID_VOLUME_UP);
        commands.add((byte) BleConstants.AMS_REMOTE_COMMAND_ID_VOLUME_DOWN);
        // Unboxes the list into the byte array that becomes the characteristic value.
        byte[] commandBs = new byte[commands.size()];
        for (int i = 0; i < commands.size(); i++) {
            commandBs[i] = commands.get(i);
        }
        return commandBs;
    }

    /**
     * 活跃的媒体包名发生变化时,发送事件
     */
    private void updateActiveSessionsFor(List<MediaController> sessions) {
        // Null names and packages that NotifyManager reports as telecom are left out of the
        // reported player set.
        Set<String> packages = new HashSet<>();
        if (sessions != null) {
            for (MediaController controller : sessions) {
                String packageName = controller.getPackageName();
                if (packageName != null && !NotifyManager.getInstance().isTelecom(packageName)) {
                    packages.add(packageName);
                }
            }
        }
        // Sets of different size always differ. For equal sizes both set differences are checked:
        // {a, b} to {a, c} removes b and adds c, so the event is still posted.
        if (activePackages.size() == packages.size()) {
            List<String> removedPackages = new ArrayList<>(activePackages);
            List<String> addedPackages = new ArrayList<>(packages);
            removedPackages.removeAll(packages);
            addedPackages.removeAll(activePackages);
            if (removedPackages.size() == 0 && addedPackages.size() == 0) {
                return;
            }
        }
        // The new set replaces the old one before posting, and the event carries that same set
        // instance.
        activePackages = packages;
        BaseEvent event = UserEvent.create(1001);
        event.setData(packages);
        EventBus.getDefault().post(event);
    }

    private void dispatchMediaKey(int keyCode) {
        // Media keys fall through to the key-event dispatch below. Volume keys become volume
        // steps, and any other key code is ignored, which also limits what MediaBinder callers can
        // trigger.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                adjustVolume(keyCode);
                return;
            default:
                return;
        }
        // Down and up share one timestamp and a repeat count of 0, forming a single press.
        long eventTime = SystemClock.uptimeMillis();
        KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);
        KeyEvent upEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0);

        MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        List<MediaController> activeSessions = mediaSessionManager.getActiveSessions(componentName);
        if (activeSessions.size() == 0) {
            return;
        }
        // Every active session receives the press, not only the one the poll reports.
        for (MediaController controller : activeSessions) {
            controller.dispatchMediaButtonEvent(downEvent);
            controller.dispatchMediaButtonEvent(upEvent);
        }
    }

    /**
     * 调整第一个有播放信息的会话的音量,并通知音量变化
     */
    private void adjustVolume(int keyCode) {
        MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        List<MediaController> activeSessions = mediaSessionManager.getActiveSessions(componentName);
        if (activeSessions.size() == 0) {
            return;
        }
        // Only the first session with playback info is changed. It steps by one and clamps: with
        // max 15, current 15 stays 15 on volume up, and current 0 stays 0 on volume down.
        for (MediaController controller : activeSessions) {
            if (controller == null || controller.getPlaybackInfo() == null) {
                continue;
            }
            int maxVolume = controller.getPlaybackInfo().getMaxVolume();
            int currentVolume = controller.getPlaybackInfo().getCurrentVolume();
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                currentVolume = Math.min(maxVolume, currentVolume + 1);
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                currentVolume = Math.max(0, currentVolume - 1);
            }
            // Flags 0 sets the volume without asking the system to show volume UI.
            controller.setVolumeTo(currentVolume, 0);
            // Updating the field here lets the notification below carry the new ratio at once; the
            // next poll then sees no change.
            volume = (float) currentVolume / maxVolume;
            break;
        }
        // Sent after the loop, so a volume frame goes out even when no session had playback info
        // and the ratio is unchanged.
        notifyPlayerStatus(volumeNotifyType);
    }

    /**
     * Maps Android states to protocol values: PLAYING to 1, FAST_FORWARDING to 3, REWINDING to 2,
     * and every other state, STATE_PAUSED included, to 0. These are the AMS PlaybackState values
     * (0 paused, 1 playing, 2 rewinding, 3 fast forwarding), whatever the constants are named.
     */
    private int mapPlayState(int androidPlayState) {
        switch (androidPlayState) {
            case PlaybackState.STATE_PLAYING:
                return playStatePlaying;
            case PlaybackState.STATE_FAST_FORWARDING:
                return playStateSkipping;
            case PlaybackState.STATE_REWINDING:
                return playStatePaused;
            default:
                return playStateStopped;
        }
    }


    /**
     * Builds the media service with the remote-command, entity-update and entity-attribute
     * characteristics and registers it. It is synchronized so a Bluetooth-on callback and onCreate
     * cannot interleave two setups.
     */
    private void initGattServer() {
        synchronized (this) {
            // Releasing first drops any earlier server and its subscribers, so the open below
            // starts from a null server.
            releaseResources();
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            //1.创建GATT服务:创建服务
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(BleConstants.AMS_SERVICE_UUID),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            //2.添加远程控制Characteristic
            remoteCommandCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_REMOTE_COMMAND),
                    //只可发通知,可写,必须以写响应的形式传递
                    BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE
            );
            // Each notify characteristic gets two descriptors. Writes to them arrive in
            // onDescriptorWriteRequest, which tells them apart only by the written value and the
            // owning characteristic.
            remoteCommandCharacteristic.addDescriptor(
                    new BluetoothGattDescriptor(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2900), BluetoothGattDescriptor.PERMISSION_WRITE_SIGNED)
            );
            // 开启通知功能
            remoteCommandCharacteristic.addDescriptor(
                    new BluetoothGattDescriptor(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2902), BluetoothGattDescriptor.PERMISSION_WRITE)
            );
            //3.添加Characteristic到创建的GATT服务中
            service.addCharacteristic(remoteCommandCharacteristic);

            updateCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_ENTITY_UPDATE),
                    //只可发通知,可写,必须以写响应的形式传递
                    BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY
                            | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE
            );
            updateCharacteristic.addDescriptor(
                    new BluetoothGattDescriptor(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2900), BluetoothGattDescriptor.PERMISSION_WRITE_SIGNED)
            );
            // 开启通知功能
            updateCharacteristic.addDescriptor(
                    new BluetoothGattDescriptor(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2902), BluetoothGattDescriptor.PERMISSION_WRITE)
            );
            //3.添加Characteristic到创建的GATT服务中
            service.addCharacteristic(updateCharacteristic);

            // Unlike the other two, this characteristic has no notify property and no notification
            // configuration descriptor.
            stateCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_ENTITY_ATTRIBUTE),
                    BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS
                            | BluetoothGattCharacteristic.PROPERTY_READ
                            | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ |
                            BluetoothGattCharacteristic.PERMISSION_WRITE
            );
            stateCharacteristic.addDescriptor(
                    new BluetoothGattDescriptor(UUID.fromString(BleConstants.AMS_CHARACTERISTICS_DESCRIPTOR_CONFIG_2900), BluetoothGattDescriptor.PERMISSION_WRITE)
            );
            service.addCharacteristic(stateCharacteristic);
            //开启GATT服务
            if (bluetoothManager != null && gattServer == null) {
                try {
                    // Any exception is only logged; the check below then skips addService while
                    // the server is still null.
                    gattServer = bluetoothManager.openGattServer(getApplicationContext(), gattServerCallback);
                    Log.d(logTag, "initAdvertise 开启GattServer 成功");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(logTag, "initAdvertise 开启GattServer 失败");
                }
            } else {
                Log.e(logTag, "initAdvertise 开启GattServer 失败");
            }

            // Registering is skipped when a service with the same UUID is already on the server.
            if (gattServer != null && null == gattServer.getService(UUID.fromString(BleConstants.AMS_SERVICE_UUID))) {
                gattServer.addService(service);
                Log.d(logTag, "initAdvertise addService 成功");
            } else {
                Log.e(logTag, "initAdvertise addService 失败");
            }
        }
    }

    /**
     * 通知已经开启的APP状态改变
     *
     * @param flag 通知的事件类型.
     */
    private synchronized void notifyPlayerStatus(int flag) {
        // Builds a player frame of three header bytes [0x00, attribute id, 0x00] followed by text,
        // stores it in the entity-update characteristic and notifies that attribute's subscribers.
        // Ids other than 0 to 2 send nothing.
        if (flag != appNameNotifyType &&
                flag != playStateNotifyType &&
                flag != volumeNotifyType) {
            return;
        }

        byte[] valueBytes = new byte[]{};

        switch (flag) {
            case appNameNotifyType:
                //上报当前播放器名称.
                String packageName = currentPackage;
                // A null package yields an empty payload, which is how a missing player is
                // reported: the frame is just [0, 0, 0].
                valueBytes = packageName != null ? packageName.getBytes() : new byte[]{};
                break;
            case playStateNotifyType:
                //播放状态,播放速率,播放指针位置
                String playStatus = mapPlayState(playState) + ",0,0";
                valueBytes = playStatus.getBytes();
                break;
            case volumeNotifyType:
                // Text of the float ratio, for example "0.46666667" or "1.0".
                String nowVolume = String.valueOf(volume);
                valueBytes = nowVolume.getBytes();
                break;
        }

        //实际的数据
        byte[] returnBs = new byte[valueBytes.length + 3];
        returnBs[0] = 0x00;
        //通知事件
        returnBs[1] = (byte) flag;
        returnBs[2] = 0x00;
        //最终value
        System.arraycopy(valueBytes, 0, returnBs, 3, valueBytes.length);
        //打印输出当前通知的数据.
        Log.d(logTag, "notifyMediaPlayerStatusChange-->" + Arrays.toString(returnBs));

        // The characteristic value is replaced even when no device is subscribed to this
        // attribute.
        updateCharacteristic.setValue(returnBs);

        //使能了播放状态更新后,播放状态发生改变时,notifyType值返回与自定义flag值相同,值为00H~02H
        Set<BluetoothDevice> subscribers = null;
        switch (flag) {
            //通知播放器的变化
            case appNameNotifyType:
                subscribers = appSubscribers;
                break;
            case playStateNotifyType:
                subscribers = playStateSubscribers;
                break;
            case volumeNotifyType:
                subscribers = volumeSubscribers;
                break;
        }
        if (subscribers == null) {
            return;
        }
        // Iterating a synchronized set requires holding its lock; otherwise a concurrent add or
        // remove from a GATT callback could break the loop.
        synchronized (subscribers) {
            for (BluetoothDevice subscriber : subscribers) {
                if (subscriber != null) {
                    if (!isNotifyDevice(subscriber.getAddress())) {
                        continue;
                    }
                    gattServer.notifyCharacteristicChanged(subscriber, updateCharacteristic, false);
                }
            }
        }
    }

    /**
     * Builds a track frame [0x02, attribute id, 0x00] plus a payload from currentMediaInfo. It
     * sends the frame only when it differs from the last frame cached for that id; ids outside 0
     * to 3, or a missing snapshot, send nothing.
     */
    private synchronized void notifyTrackStatus(int flag) {
        if (flag != trackArtistType &&
                flag != trackAlbumType &&
                flag != trackTitleType &&
                flag != 3) {
            return;
        }
        if (currentMediaInfo == null) {
            return;
        }
        if (trackInfoCache == null) {
            trackInfoCache = new HashMap<>();
        }

        byte[] trackInfoBs = new byte[]{};
        String trackValue;
        switch (flag) {
            case trackArtistType:
                trackValue = currentMediaInfo.getArtist();
                trackInfoBs = trackValue.getBytes();
                break;
            case 3:
                // 歌曲长度
                ByteBuffer allocate = ByteBuffer.allocate(8);
                allocate.putLong(currentMediaInfo.getDuration());
                trackInfoBs = allocate.array();
                break;
            case trackTitleType:
                trackValue = currentMediaInfo.getTitle();
                trackInfoBs = trackValue.getBytes();
                break;
            // The album id lands here with an empty payload, and with no subscriber set chosen
            // below it is cached but not sent.
            default:
                break;
        }

        //实际的数据
        byte[] returnBs = new byte[trackInfoBs.length + 3];
        //动作类型
        returnBs[0] = 0x02;
        //通知事件
        returnBs[1] = (byte) flag;
        returnBs[2] = 0x00;
        //最终value
        System.arraycopy(trackInfoBs, 0, returnBs, 3, trackInfoBs.length);

        // A frame equal to the last one for this id means nothing changed. Connection changes and
        // poll restarts clear the cache to force a resend.
        byte[] cacheBs = trackInfoCache.get(flag);
        if (cacheBs != null && Arrays.equals(cacheBs, returnBs)) {
            //相同内容,不再发送.
            return;
        }

        Log.d(logTag, "notifyTrackStatusChange:" + Arrays.toString(returnBs));
        // The cache is updated before notifying, so a frame counts as sent even if no device
        // receives it.
        trackInfoCache.put(flag, returnBs);
        updateCharacteristic.setValue(returnBs);

        //使能了歌曲上报后
        Set<BluetoothDevice> subscribers = null;
        switch (flag) {
            case trackArtistType:
                subscribers = artistSubscribers;
                break;
            case trackTitleType:
                subscribers = titleSubscribers;
                break;
            case 3:
                subscribers = durationSubscribers;
                break;
        }
        if (subscribers == null) {
            return;
        }
        // Iterates a copy so that subscribe or unsubscribe callbacks running meanwhile cannot
        // break the loop.
        for (final BluetoothDevice subscriber : new ArrayList<>(subscribers)) {
            if (subscriber != null) {
                if (!isNotifyDevice(subscriber.getAddress())) {
                    continue;
                }
                gattServer.notifyCharacteristicChanged(subscriber, updateCharacteristic, false);
            }
        }
    }

    /**
     * Exact string match against the allow-list set by refreshNotifyDevicesMacSet.
     */
    private boolean isNotifyDevice(String address) {
        if (notifyDeviceMacs.contains(address)) {
            return true;
        }
        return false;
    }

    /**
     * Runs from onCreate and from every onStartCommand. The notification is built once; on API 26
     * and later it uses a minimum-importance channel hidden from the lock screen, which is created
     * before the notification is built.
     */
    private void startForegroundNotification() {
        // 先动态创建一个Notification
        if (notification == null) {
            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0))
                    .setSmallIcon(getServiceIconResId())
                    .setContentTitle(getServerTitle())
                    .setContentText(getServerContent())
                    .setWhen(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= 26) {
                String CHANNEL_ONE_ID = "2";
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, getServerChannelName(), NotificationManager.IMPORTANCE_MIN);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(notificationChannel);
                builder.setChannelId(CHANNEL_ONE_ID);
                builder.setGroupSummary(true);
                builder.setGroup("group");
            }
            notification = builder.build();
        }
        // Called on each start, so the service re-enters foreground state with the same
        // notification id.
        startForeground(12314, notification);
    }

    /**
     * Snapshot of the first active session that has metadata, or null.
     */
    private MediaInfo getCurrentMediaInfo() {
        MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        List<MediaController> activeSessions = mediaSessionManager.getActiveSessions(componentName);
        return findFirstMediaInfo(activeSessions);
    }

    /**
     * Finds this process's name by matching its pid in the running-process list; returns null for
     * a null context or when there is no match.
     */
    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processInfos) {
            if (runningAppProcessInfo.pid == pid) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

    /**
     * Returns the first session that yields a snapshot, skipping sessions without metadata;
     * returns null for an empty list.
     */
    private MediaInfo findFirstMediaInfo(List<MediaController> sessions) {
        if (sessions.size() == 0) {
            return null;
        }
        for (MediaController controller : sessions) {
            MediaInfo buildMediaInfo = buildMediaInfo(controller);
            if (buildMediaInfo == null) {
                continue;
            }
            return buildMediaInfo;
        }
        return null;
    }

    /**
     * Returns null without a controller or metadata. Title and artist may be null when the player
     * does not set them.
     */
    private MediaInfo buildMediaInfo(MediaController controller) {
        if (controller == null) {
            return null;
        }
        MediaMetadata mediaMetadata = controller.getMetadata();
        if (mediaMetadata == null) {
            return null;
        }
        String title = mediaMetadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        String artist = mediaMetadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        long duration = mediaMetadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        //这是播放器的包名
        String name = controller.getPackageName();
        return new MediaInfo(title, artist, duration, name);
    }

    @Override
    public void onDestroy() {
        Log.d(logTag, "onDestroy");
        // Removing all callbacks stops the poll before the server closes, so no pass runs against
        // a released server.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        releaseResources();
        super.onDestroy();
    }

    /**
     * Drops every subscriber and closes connections of remote-command subscribers, then closes the
     * GATT server and stops the handler. Used on destroy, on Bluetooth off and before each
     * re-initialisation.
     */
    private void releaseResources() {
        if (remoteCommandSubscribers != null && remoteCommandSubscribers.size() != 0) {
            //直接遍历有极小的概率抛异常
            for (BluetoothDevice subscriber : new HashSet<>(remoteCommandSubscribers)) {
                if (gattServer != null) {
                    gattServer.cancelConnection(subscriber);
                }
            }
            remoteCommandSubscribers.clear();
        }
        if (playStateSubscribers != null && playStateSubscribers.size() != 0) {
            playStateSubscribers.clear();
        }
        if (appSubscribers != null && appSubscribers.size() != 0) {
            appSubscribers.clear();
        }
        if (volumeSubscribers != null && volumeSubscribers.size() != 0) {
            volumeSubscribers.clear();
        }
        if (artistSubscribers != null && artistSubscribers.size() != 0) {
            artistSubscribers.clear();
        }
        if (albumSubscribers != null && albumSubscribers.size() != 0) {
            albumSubscribers.clear();
        }
        if (titleSubscribers != null && titleSubscribers.size() != 0) {
            titleSubscribers.clear();
        }
        if (durationSubscribers != null && durationSubscribers.size() != 0) {
            durationSubscribers.clear();
        }
        if (gattServer != null) {
            try {
                gattServer.clearServices();
                gattServer.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Nulled in finally, so initGattServer can open a new server even if close threw.
                gattServer = null;
            }
        }
        if (bluetoothManager != null) {
            bluetoothManager = null;
        }
        // This also cancels the poll, which restarts only when a later subscription calls
        // refreshPolling.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, final int flags, int startId) {
        startForegroundNotification();
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then re-enters foreground state.
        return START_STICKY;
    }

    /**
     * Replaces the allow-list and computes which addresses were dropped. Old {A, B} and new {B, C}
     * leave {B, C} allowed and {A} removed; a null list empties the allow-list and marks every old
     * address as removed.
     */
    public void refreshNotifyDevicesMacSet(HashSet<String> newList) {
        HashSet<String> removeList = new HashSet<>(notifyDeviceMacs);
        notifyDeviceMacs.clear();
        if (newList != null) {
            removeList.removeAll(newList);
            notifyDeviceMacs.addAll(newList);
        }
        if (appSubscribers != null && appSubscribers.size() != 0 && gattServer != null) {
            for (BluetoothDevice appSubscriber : appSubscribers) {
                if (appSubscriber == null) {
                    continue;
                }
                if (appSubscriber.getAddress() == null) {
                    continue;
                }
                boolean contains = removeList.contains(appSubscriber.getAddress());
            }
        }
    }

    /**
     * 绑定对象,提供控制媒体的接口
     */
    public class MediaBinder extends Binder {

        /**
         * Forwards to dispatchMediaKey, so binder callers get the same key filtering and volume
         * stepping as peripheral commands.
         */
        public void controlMedia(int keycode) {
            dispatchMediaKey(keycode);
        }
    }

    @Override
    public void onBluetoothOff() {
        // Drops all subscribers and closes the server when Bluetooth turns off; onBluetoothOn
        // rebuilds it through initGattServer.
        releaseResources();
    }

    @Override
    public void onBluetoothOn() {
        initGattServer();
    }
}
