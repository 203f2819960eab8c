/*
 * Manages a single BLE device link. Notify packets arrive through onReceiveDeviceData, are split
 * into a leading opcode byte and a payload, and are handed to dispatchOptionCode on the main
 * thread. That dispatcher gives each packet to the auth, sync and raw helpers, then to the
 * operation queue's current CommandTask, whose callback may finish it. Outgoing beans pass through
 * sendDataToDevice, which remembers the last bean so that a later 0x00 ack can be matched to it.
 * init loads device info after construction, and release shuts the helpers down. sendData2Device,
 * getDeviceType, needPrepareForUpgrade, getMtu and a few other interface methods are left to
 * subclasses.
 */
package com.ellenia.sdk.android.ble_protocol;

import device.sync.CommandTask;
import device.sync.DataSyncOperationQueue;
import device.sync.DeviceDataSync;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.ble.bean.AckResultBean;
import com.android.ble.bean.DataBean;
import com.android.core.Utils;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceInfoBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.DeviceAuthHelper;
import com.ellenia.sdk.android.ble_protocol.bluetooth.DeviceSyncHelper;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceAuthCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceGPSCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceNotifyCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IManagerInitCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.OnDeviceDataSyncCallback;
import com.ellenia.sdk.android.ble_protocol.constants.DeviceConstants;

import java.util.Objects;
import java.util.UUID;

public abstract class MyBleDeviceManager implements IBleDeviceManager, DataSyncOperationQueue.OperationListener {
    public final String logTag = "MyBleDeviceManager";
    // 最后一次给设备发送的数据
    public DataBean lastDataBean = new DataBean();

    // 连接设备的MAC地址
    public String macAddr;
    // 设备通知回调
    public IDeviceNotifyCallback notifyCallback;
    // 设备授权回调
    public IDeviceAuthCallback authCallback;
    // 设备GPS状态回调
    public IDeviceGPSCallback gpsCallback;
    // 设备数据同步进度回调
    public OnDeviceDataSyncCallback syncStatusCallback;
    // 设备信息
    public MyDeviceInfoBean deviceInfo;
    // 是否初始化完成
    public boolean initialized = false;
    /**
     * Created in the constructor. getOperationQueue recreates it if the field has been set to
     * null.
     */
    public DataSyncOperationQueue operationQueue;
    public DeviceAuthHelper authHelper;
    public DeviceSyncHelper syncHelper;
    // 通用的raw数据指令交互
    public DeviceDataSync rawSyncHelper;

    public Context context;
    /**
     * Bound to the main looper, so every dispatch triggered by incoming data runs on the main
     * thread, whatever thread the Bluetooth callback used.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public MyBleDeviceManager(Context context, String macAddr) {
        this.context = context;
        this.macAddr = macAddr;
        // This manager is registered as the queue's OperationListener, so queue progress and
        // completion come back through onOperationRun and onAllOperationFinish.
        this.operationQueue = new DataSyncOperationQueue(context, this);

        // Each helper gets the MAC and this manager. dispatchOptionCode feeds each of them every
        // ack and data packet until release nulls them.
        syncHelper = new DeviceSyncHelper(macAddr, this);
        authHelper = new DeviceAuthHelper(macAddr, this);
        rawSyncHelper = new DeviceDataSync(macAddr, this);
    }

    /**
     * 按optionCode分发设备返回的数据
     *
     * @param optionCode 操作码
     * @param data       去掉操作码后的数据
     */
    public void dispatchOptionCode(int optionCode, byte[] data) {
        // 0xf1 packets carry device log output. They are logged and passed to onLogData only,
        // never to the helpers or the queue.
        if (optionCode == 0xf1) {
            Log.d(logTag, "onLog--> Mac:" + getMacAddr() + "/// optionCode :" + Integer.toHexString(optionCode) + "/// data:[" + Utils.byteArrayToHexStrWithSpaceSplit(data) + "]");
            onLogData(data);
            return;
        }

        //发出的数据有对应的确认消息
        if (optionCode == 0x00) {
            // The ack payload itself is ignored. Every AckResultBean is built from lastDataBean,
            // which holds the option code and data of the most recent bean given to
            // sendDataToDevice, or the bean created at field initialization if nothing has been
            // sent yet.
            if (lastDataBean != null) {
                Log.d(logTag, "onAckReceived--> Mac:" + getMacAddr() + "/// optionCode: " + " " + Integer.toHexString(lastDataBean.optionCode) + "/// data:[" + Utils.byteArrayToHexStrWithSpaceSplit(lastDataBean.data) + "]");
                if (authHelper != null) {
                    // A fresh AckResultBean is built for each receiver. The helpers see the ack
                    // before onAckReceived can finish the queue's current task.
                    authHelper.onAckResult(new AckResultBean(lastDataBean.optionCode, lastDataBean.data, getMacAddr()));
                }
                if (syncHelper != null) {
                    syncHelper.onAckResult(new AckResultBean(lastDataBean.optionCode, lastDataBean.data, getMacAddr()));
                }
                if (rawSyncHelper != null) {
                    rawSyncHelper.onAckResult(new AckResultBean(lastDataBean.optionCode, lastDataBean.data, getMacAddr()));
                }
                onAckReceived(new AckResultBean(lastDataBean.optionCode, lastDataBean.data, getMacAddr()));
            }
            return;
        }
        // 0x80 packets are dropped silently: there is no log, no helper call and no queue
        // callback.
        if (optionCode == 0x80) {
            return;
        }
        // Any other opcode lands here. For example, a notify value {0x81, 0x02, 0x03} arrives as
        // optionCode 0x81 with data {0x02, 0x03} and is wrapped as a STATUS_RECEIVES DataBean for
        // each receiver.
        Log.d(logTag, "onData--> Mac:" + getMacAddr() + "/// optionCode :" + Integer.toHexString(optionCode) + "/// data:[" + Utils.byteArrayToHexStrWithSpaceSplit(data) + "]");
        //授权助手
        if (authHelper != null) {
            authHelper.onDataSent(new DataBean(DataBean.STATUS_RECEIVES, data, optionCode, getMacAddr()));
        }
        //其它数据上传
        if (syncHelper != null) {
            syncHelper.onDataSent(new DataBean(DataBean.STATUS_RECEIVES, data, optionCode, getMacAddr()));
        }
        //通用的raw数据上传
        if (rawSyncHelper != null) {
            rawSyncHelper.onDataSent(new DataBean(DataBean.STATUS_RECEIVES, data, optionCode, getMacAddr()));
        }
        // Queue completion is tried last, after every helper has seen the packet.
        onDataReceiver(new DataBean(DataBean.STATUS_RECEIVES, data, optionCode, getMacAddr()));
    }

    /**
     * 日志数据回调，默认空实现，子类重写此方法即可收到日志数据
     */
    public void onLogData(byte[] data) {

    }

    /**
     * Acks can only complete a task with type 1. The task finishes only when its callback
     * returns true; otherwise it stays current.
     */
    public void onAckReceived(AckResultBean ackResultBean) {
        CommandTask commandTask = operationQueue.getCurrent();
        if (commandTask != null && commandTask.type == CommandTask.TYPE_ACK) {
            // The option code and data handed to the callback describe the last packet sent, not
            // bytes received from the device.
            if (commandTask.getCallback().onResult(ackResultBean.optionCode, ackResultBean.data)) {
                operationQueue.finishCurrent();
            }
        }
    }

    /**
     * Incoming data can only complete a task with type 2. Acks never finish these tasks.
     */
    public void onDataReceiver(DataBean dataBean) {
        CommandTask commandTask = operationQueue.getCurrent();
        if (commandTask != null && commandTask.type == CommandTask.TYPE_DATA) {
            // Here the option code and payload are those the device just sent, with the opcode
            // byte already stripped.
            if (commandTask.getCallback().onResult(dataBean.optionCode, dataBean.data)) {
                operationQueue.finishCurrent();
            }
        }
    }

    @Override
    public void onOperationRun(int position) {
        // position is forwarded unchanged as the sync progress value. With no status callback set,
        // the progress is dropped.
        if (getDeviceSyncStatusCallback() != null) {
            getDeviceSyncStatusCallback().onDataSyncProgress(position);
        }
    }

    /**
     * Timeouts are not reported to any callback by this class.
     */
    @Override
    public void onOperationTimeout(String operationDesc) {

    }

    @Override
    public void onAllOperationFinish() {
        if (getDeviceSyncStatusCallback() != null) {
            getDeviceSyncStatusCallback().onDataSyncFinish();
        }
    }

    public DeviceAuthHelper getAuthHelper() {
        return authHelper;
    }

    public DeviceDataSync getRawSyncHelper() {
        return rawSyncHelper;
    }

    public DeviceSyncHelper getSyncHelper() {
        return syncHelper;
    }

    @Override
    public IDeviceGPSCallback getDeviceGpsCallback() {
        // Returns the GPS callback only while the auth helper reports the device as authorised.
        // getGpsCallback returns it without that check.
        return isDeviceAuth() ? gpsCallback : null;
    }

    public IDeviceGPSCallback getGpsCallback() {
        return gpsCallback;
    }

    public void setGpsCallback(IDeviceGPSCallback gpsCallback) {
        this.gpsCallback = gpsCallback;
    }

    public void setSyncStatusCallback(OnDeviceDataSyncCallback syncStatusCallback) {
        this.syncStatusCallback = syncStatusCallback;
    }

    @Override
    public OnDeviceDataSyncCallback getDeviceSyncStatusCallback() {
        return syncStatusCallback;
    }

    public void stopSync() {
        if (operationQueue != null) {
            // Empties the operation queue. release calls this before shutting the helpers down.
            operationQueue.clearAll();
        }
    }

    public boolean isSyncing() {
        if (operationQueue != null) {
            // A null queue counts as not syncing.
            return !operationQueue.isIdle();
        }
        return false;
    }

    public void init(final IManagerInitCallback callback) {
        // For Realtek types that need it, the upgrade-ready notification is issued before the
        // device info request. It is passed a null callback, so its outcome is not observed here.
        if (DeviceConstants.isRealtekDeviceType(getDeviceType())) {
            // Realtek设备在请求设备信息前先发送升级准备通知
            if (needPrepareForUpgrade()) {
                syncHelper.notifyReady4Upgrade(null);
            }
        }

        // Initialization succeeds only when getDeviceInfo delivers a non-null MyDeviceInfoBean.
        // syncHelper must still be set, so init has to come before release.
        syncHelper.getDeviceInfo(new BaseDeviceCallback<MyDeviceInfoBean>() {

            @Override
            public void onSuccess(MyDeviceInfoBean deviceInfo) {
                // deviceInfo is stored even when it is null, which makes both version getters
                // return null. A null result then returns early, leaving initialized unchanged and
                // calling neither method of the caller's callback.
                MyBleDeviceManager.this.deviceInfo = deviceInfo;
                if (deviceInfo == null) {
                    return;
                }
                initialized = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(int e) {
                // A failure clears initialized even if an earlier init succeeded. The code e is
                // passed through unchanged.
                initialized = false;
                Log.e(logTag, "设备初始化失败 code:" + e);
                if (callback != null) {
                    callback.onFail(e);
                }
            }
        });
    }

    @Override
    public boolean isDeviceAuth() {
        // Authorisation is delegated to the auth helper. After release the helper is null, so the
        // device reads as unauthorised.
        return getAuthHelper() != null && getAuthHelper().isDeviceAuth();
    }

    @Override
    public boolean isInit() {
        return initialized;
    }

    @Override
    public void onReceiveDeviceData(BluetoothGattCharacteristic characteristic,
                                    final byte[] value) {
        // Packets from any characteristic other than the notify one are ignored. All packets are
        // ignored when the device type has no known notify UUID.
        if (characteristic == null) return;
        if (getNotifyCharacteristicUUID() == null) return;
        if (Objects.equals(characteristic.getUuid().toString(), getNotifyCharacteristicUUID().toString())) {
            // The first byte is the opcode, read as unsigned, so 0xF1 becomes 241 rather than -15.
            // The value must hold at least that byte. The rest is copied into its own array, which
            // may be empty.
            final int optionCode = value[0] & 0xFF;
            final byte[] data = new byte[value.length - 1];
            System.arraycopy(value, 1, data, 0, data.length);
            if (handler != null) {
                // Dispatch is posted rather than run inline, so the helpers and the queue are
                // touched only from the main thread, in arrival order.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchOptionCode(optionCode, data);
                    }
                });
            }
        }
    }

    public void release() {
        // The queue is cleared before the helpers shut down. The helpers are then nulled, so the
        // null checks in dispatchOptionCode skip them afterwards.
        stopSync();
        if (authHelper != null) {
            authHelper.shutdown();
            authHelper = null;
        }
        if (syncHelper != null) {
            syncHelper.shutdown();
            syncHelper = null;
        }
        if (rawSyncHelper != null) {
            rawSyncHelper.shutdown();
            rawSyncHelper = null;
        }
        if (handler != null) {
            // Removes dispatches already posted by onReceiveDeviceData that have not run yet.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only the service UUID differs between the two chip families. The notify (ff05) and write
     * (ff04) characteristics are shared. Unknown device types get null from all three lookups.
     */
    public UUID getServiceUUID() {
        String deviceType = getDeviceType();
        if (DeviceConstants.isDialogDeviceType(deviceType)) {
            return UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
        } else if (DeviceConstants.isRealtekDeviceType(deviceType)) {
            return UUID.fromString("0000ff06-0000-1000-8000-00805f9b34fb");
        } else {
            return null;
        }
    }

    public UUID getNotifyCharacteristicUUID() {
        String deviceType = getDeviceType();
        if (DeviceConstants.isDialogDeviceType(deviceType)) {
            return UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb");
        } else if (DeviceConstants.isRealtekDeviceType(deviceType)) {
            return UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb");
        } else {
            return null;
        }
    }

    public UUID getWriteCharacteristicUUID() {
        String deviceType = getDeviceType();
        if (DeviceConstants.isDialogDeviceType(deviceType)) {
            return UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
        } else if (DeviceConstants.isRealtekDeviceType(deviceType)) {
            return UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
        } else {
            return null;
        }
    }

    public UUID getDescriptorUUID() {
        // 0x2902 is the standard Client Characteristic Configuration Descriptor, through which BLE
        // notifications are enabled.
        return UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    @Override
    public DataSyncOperationQueue getOperationQueue() {
        // Lazily recreates the queue if the field was nulled. stopSync and release clear the queue
        // but keep the instance.
        if (operationQueue == null) {
            operationQueue = new DataSyncOperationQueue(context, this);
        }
        return operationQueue;
    }

    @Override
    public IDeviceNotifyCallback getDeviceSyncCallback() {
        // Like the GPS callback, the notify callback is withheld until the device is authorised.
        return isDeviceAuth() ? notifyCallback : null;
    }

    @Override
    public IDeviceAuthCallback getDeviceAuthCallback() {
        return authCallback;
    }

    public void setNotifyCallback(IDeviceNotifyCallback notifyCallback) {
        this.notifyCallback = notifyCallback;
    }

    public void setAuthCallback(IDeviceAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    @Override
    public String getDeviceSoftVersion() {
        // Both version getters return null until init stores a non-null device info bean.
        return deviceInfo == null ? null : deviceInfo.getSoftWareVersion();
    }

    @Override
    public String getDeviceHardwareVersion() {
        return deviceInfo == null ? null : deviceInfo.getHardWareVersion();
    }

    @Override
    public boolean sendDataToDevice(DataBean sendDataBean) {
        // A null bean is rejected before lastDataBean changes, so ack matching stays on the
        // previous bean.
        if (sendDataBean == null) {
            return false;
        }
        // The bean is recorded before sending and kept even if sendData2Device returns false. An
        // incoming 0x00 ack is matched against it until the next send.
        lastDataBean = sendDataBean;
        return sendData2Device(sendDataBean.packData);
    }

    @Override
    public String getMacAddr() {
        return macAddr;
    }
}
