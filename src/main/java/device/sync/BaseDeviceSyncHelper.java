/*
 * Queues commands for one BLE device and sends them through the device manager: sendOperation and
 * its variants wrap each DataBean in a CommandTask on the manager's shared operation queue, and
 * when the queue runs that task it re-checks the manager state and either fails the callback and
 * moves on, or calls sendData. sendData posts the write to the main thread. The
 * DeviceCallbackAdapter subclasses turn queue result codes into FailResult codes and ACK codes
 * into success. The stopped flag, set by shutdown, silences queued tasks and callbacks. A static
 * helper decodes version, producer and model strings from a raw info byte array.
 */
package device.sync;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.android.ble.bean.AckResultBean;
import com.android.ble.bean.DataBean;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.IBleDeviceManager;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

/**
 * 设备数据同步帮助类：通过操作队列向设备发送数据
 */
public abstract class BaseDeviceSyncHelper {
    public String tag = "DeviceSyncHelper";
    /**
     * Read by queued task bodies and callbacks, which all return early or fail once this is true;
     * only shutdown sets it.
     */
    public boolean stopped = false;
    public IBleDeviceManager deviceManager;
    public DataSyncOperationQueue operationQueue;
    public String deviceId;
    /**
     * Device writes and the updating-refusal callbacks are posted here, so they run on the main
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced in the constructor by a handler on handlerThread's looper.
     */
    public Handler workHandler = new Handler();
    public HandlerThread handlerThread;

    /**
     * Keys for decodeBO001InfoByteString that select which field to extract.
     */
    public static final int DEVICE_SOFTWARE_VERSION = 0x0;
    public static final int DEVICE_HARDWARE_VERSION = 0x1;
    public static final int DEVICE_PRODUCER_NAME = 0x2;
    public static final int DEVICE_MODEL_NAME = 0x3;

    public BaseDeviceSyncHelper(String deviceId, IBleDeviceManager manager) {
        this.deviceId = deviceId;
        this.deviceManager = manager;
        // Shared with the manager, so duplicate checks and idle state cover tasks queued by anyone
        // using it.
        this.operationQueue = manager.getOperationQueue();

        handlerThread = new HandlerThread(tag);
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
    }

    // 为 true 时，发送前设备须已认证
    private boolean requiresInit(final DataBean bean) {
        // Every bean that needs this also needs requiresAuth, minus the listed option codes, which
        // are sent without device authentication.
        return requiresAuth(bean) && bean.optionCode != 0x32 &&
                bean.optionCode != 0x57 &&
                bean.optionCode != 0x31 &&
                bean.optionCode != 0x35 &&
                bean.optionCode != 0x34 &&
                bean.optionCode != 0x30 &&
                bean.optionCode != 0x73;
    }

    // 为 true 时，发送前 manager 须已初始化
    private boolean requiresAuth(final DataBean bean) {
        return bean.optionCode != 0x41 && bean.optionCode != 0x92;
    }

    /**
     * Needs at least 19 bytes for the model key, because it reads offsets 13 to 18; an unknown key
     * returns an empty string.
     */
    public static final String decodeBO001InfoByteString(int key, byte[] originData) {
        byte[] data;
        byte[] result;
        int count;
        switch (key) {
            case DEVICE_SOFTWARE_VERSION:
                // 版本
                data = new byte[3];
                System.arraycopy(originData, 12, data, 0, 1);
                System.arraycopy(originData, 0, data, 1, 2);
                // Byte 12 is the major part and bytes 0 and 1 the minor parts, e.g. bytes '1','2'
                // at 0 and 1 with byte 12 zero give "0.1.2".
                return (data[0] == 0 ? '0' : (char) data[0]) + "." + (char) data[1] + "." + (char) data[2];
            case DEVICE_HARDWARE_VERSION:
                // 硬件版本
                data = new byte[2];
                System.arraycopy(originData, 2, data, 0, 2);
                return (char) data[0] + "." + (char) data[1];
            case DEVICE_PRODUCER_NAME:
                // 厂商
                count = 0;
                // Counts non-zero bytes in offsets 4 to 11 and copies that many bytes from offset
                // 4, so a name padded with trailing zeros, such as 'A','B',0..., becomes "AB".
                for (int i = 0; i < 8; i++) {
                    if (originData[i + 4] != 0) {
                        count++;
                    }
                }
                result = new byte[count];
                System.arraycopy(originData, 4, result, 0, count);
                return new String(result);
            case DEVICE_MODEL_NAME:
                // 型號
                count = 0;
                for (int i = 0; i < 6; i++) {
                    if (originData[i + 13] != 0) {
                        count++;
                    }
                }
                result = new byte[count];
                System.arraycopy(originData, 13, result, 0, count);

                return new String(result);
        }
        return "";
    }

    public void shutdown() {
        // Marks the helper stopped before quitting the looper; quitSafely lets already-due
        // messages run, and those see stopped and return.
        this.stopped = true;

        if (handlerThread != null && handlerThread.getLooper() != null) {
            handlerThread.getLooper().quitSafely();
        }

    }

    public void sendOperation(int operationType, final DataBean bean, final CommandTask.ResultCallback callback) {
        sendOperation(operationType, bean, callback, false);
    }

    public void sendOperation(int operationType, final DataBean bean, final CommandTask.ResultCallback callback, boolean insertHead) {
        // Any refusal here, including after shutdown, is reported as DEVICE_BUSY_UPDATING on the
        // main thread and nothing is queued.
        if (!this.stopped && (canEnqueueInUpdating(bean) || !deviceManager.isDeviceUpdating())) {
            operationQueue.addOperation(new CommandTask(operationType, bean, () -> {
                // Runs when the queue reaches this task, so state is checked again because it may
                // have changed while the task waited.
                if (deviceManager == null || deviceManager.getMacAddr() == null || stopped ||
                        ((!deviceManager.isInit()) && requiresAuth(bean))
                        || ((!deviceManager.isDeviceAuth()) && requiresInit(bean))
                ) {
                    // The task is finished by hand and runNext is called, otherwise the queue
                    // would stall on a task that never sent anything.
                    operationQueue.getCurrent().setFinished();
                    if (callback != null) {
                        // Stays RESULT_INVALID unless the cause is a missing device
                        // authentication, which gives DEVICE_UNVERIFIED.
                        int errorCode = CommandTask.ResultCallback.RESULT_INVALID;
                        if (!deviceManager.isInit() && requiresAuth(bean)) {
                            Log.w(tag, "发送失败，manager 未初始化完毕");
                        } else if (!deviceManager.isDeviceAuth() && requiresInit(bean)) {
                            Log.w(tag, "发送失败，设备未认证");
                            errorCode = FailResult.DEVICE_UNVERIFIED;
                        } else {
                            Log.w(tag, "发送失败，服务未准备好");
                        }

                        callback.onFail(errorCode);
                    }
                    operationQueue.runNext();
                    return;
                }

                sendData(bean, operationQueue.getCurrent());

            }, callback), insertHead);
            // Enqueuing alone does not start the task, so the queue is kicked here.
            operationQueue.runNext();
        } else {
            Log.d(tag, "设备正在升级，请勿同步!");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFail(FailResult.DEVICE_BUSY_UPDATING);
                    }
                }
            });
        }
    }


    /**
     * Only option code 0x73 may be queued while the device is updating.
     */
    public final boolean canEnqueueInUpdating(final DataBean bean) {
        return bean.optionCode == 0x73;
    }

    /**
     * Empties the queue and drops pending posts on both handlers but leaves stopped unchanged, so
     * the helper can still accept new operations.
     */
    public void stop() {
        Log.d(tag, "stop");
        if (operationQueue != null) {
            operationQueue.clearAll();
        }
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public void sendUnique(int operationType, final DataBean bean, final CommandTask.ResultCallback callback) {
        sendUnique(operationType, bean, callback, false);
    }

    public void sendUnique(int operationType, final DataBean bean, final CommandTask.ResultCallback callback, boolean insertHead) {
        // A duplicate is only logged and its callback is never called.
        if (operationQueue.containsOperation(bean)) {
            Log.d(tag, "存在重复任务  operationCode:" + Integer.toHexString(bean.optionCode));
        } else {
            sendOperation(operationType, bean, callback, insertHead);
        }
    }

    public abstract class DeviceCallbackAdapter implements CommandTask.ResultCallback {
        public BaseDeviceCallback callback;

        public DeviceCallbackAdapter(BaseDeviceCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFail(int errorCode) {
            if (stopped) {
                return;
            }
            int errCode = errorCode;
            if (errorCode == RESULT_TIMEOUT && callback != null) {
                errCode = FailResult.TIME_OUT;
            } else if (errorCode == RESULT_BUSY && callback != null) {
                errCode = FailResult.WRITE_FAIL;
            } else if (callback == null) {
                return;
            }
            callback.onFail(errCode);
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onAckResult(AckResultBean result) {
    }

    public void onDataSent(DataBean bean) {

    }

    public final boolean isSyncingData() {
        return operationQueue != null && !operationQueue.isIdle();
    }

    public final void sendData(DataBean bean) {
        sendData(bean, null);
    }

    public final void sendData(final DataBean bean, final CommandTask oper) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (deviceManager != null && bean != null) {
                    // Beans whose status is no longer STATUS_SEND are skipped silently.
                    if (bean.status != DataBean.STATUS_SEND) {

                        return;
                    }
                    // A refused write reports RESULT_BUSY to the task callback, which
                    // DeviceCallbackAdapter turns into WRITE_FAIL.
                    if (!deviceManager.sendDataToDevice(bean)) {
                        if (oper != null && oper.callback != null) {
                            oper.callback.onFail(CommandTask.ResultCallback.RESULT_BUSY);
                        }
                    }
                }
            }
        });
    }

    public final void syncDataWithAckCheck(final DataBean bean, BaseDeviceCallback<Void> callback, boolean sendByUI) {
        // sendByUI is passed as insertHead, and the same callback gets both the mapped failures
        // and the success.
        sendOperation(CommandTask.TYPE_ACK, bean, new AckSyncCallback(callback, bean, callback), sendByUI);
    }

    public final void syncDataWithAckRepeatCheck(final DataBean bean, BaseDeviceCallback<Void> callback, boolean sendByUI) {
        if (operationQueue.containsOperation(bean)) {
            Log.d(tag, "存在重复任务  operationCode:" + Integer.toHexString(bean.optionCode));
        } else {
            syncDataWithAckCheck(bean, callback, sendByUI);
        }
    }

    public class AckSyncCallback extends DeviceCallbackAdapter {
        private final DataBean bean;
        private final BaseDeviceCallback resultCallback;

        public AckSyncCallback(BaseDeviceCallback callback, DataBean bean, BaseDeviceCallback resultCallback) {
            super(callback);
            this.bean = bean;
            this.resultCallback = resultCallback;
        }

        @Override
        public boolean onResult(int code, byte[] ackBytes) {
            if (code == bean.optionCode && resultCallback != null && !stopped) {
                resultCallback.onSuccess(null);
            }
            return code == bean.optionCode;
        }
    }
}
