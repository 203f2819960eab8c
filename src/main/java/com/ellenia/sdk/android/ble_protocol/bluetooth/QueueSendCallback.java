/*
 * Sends a queue of commands one at a time. Each acknowledgement (command 112 with first byte 1)
 * removes the head of the shared list and hands the rest back to the helper's sendQueue.
 * onComplete runs once the list is empty.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import android.os.SystemClock;

import com.android.ble.bean.DataBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

import java.util.List;

public class QueueSendCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final DataBean bean;
    public final List queue;
    public final Runnable onComplete;
    public final BaseDeviceCallback callback;


    public QueueSendCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback,
                      DataBean bean, List queue, Runnable onComplete, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.bean = bean;
        this.queue = queue;
        this.onComplete = onComplete;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 112 || data[0] != 1) {
            return false;
        }
        // When the acknowledged command's payload is exactly 112, 1, this thread waits one second
        // before the next send.
        if(this.bean.data!=null && this.bean.data.length==2 && this.bean.data[0]== 112 && this.bean.data[1]== 1){
            SystemClock.sleep(1000);
        }
        // The head must be the command just acknowledged, and the list must be mutable because it
        // is shrunk in place.
        this.queue.remove(0);
        if (this.queue.size() != 0) {
            DeviceSyncHelper.sendQueue(this.helper, this.queue, this.onComplete, true, this.callback);
        }
        else if (this.onComplete != null) {
            this.onComplete.run();
        }
        return true;
    }

    @Override
    public void onFail(int code) {
        // A failure clears the helper's syncing flag before the inherited failure handling runs.
        DeviceSyncHelper.setSyncing(this.helper, false);
        super.onFail(code);
    }
}
