package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.DeviceSyncHelper2;

import android.os.SystemClock;

import com.android.ble.bean.DataBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

import java.util.List;

public class QueueSendCallback extends DeviceSyncHelper2.DeviceCallbackAdapter {
    public final DeviceSyncHelper this$0;
    public final DataBean val$bean;
    public final List val$queue;
    public final Runnable val$onComplete;
    public final BaseDeviceCallback val$callback;


    public QueueSendCallback(DeviceSyncHelper deviceSyncHelper, BaseDeviceCallback baseDeviceCallback,
                      DataBean dataBean, List list, Runnable runnable, BaseDeviceCallback baseDeviceCallback2) {
        deviceSyncHelper.super(baseDeviceCallback);
        this.this$0 = deviceSyncHelper;
        this.val$bean = dataBean;
        this.val$queue = list;
        this.val$onComplete = runnable;
        this.val$callback = baseDeviceCallback2;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 112 || data[0] != 1) {
            return false;
        }
        if(this.val$bean.data!=null && this.val$bean.data.length==2 && this.val$bean.data[0]== 112 && this.val$bean.data[1]== 1){
            SystemClock.sleep(1000);
        }
        this.val$queue.remove(0);
        if (this.val$queue.size() != 0) {
            DeviceSyncHelper.sendQueue(this.this$0, this.val$queue, this.val$onComplete, true, this.val$callback);
        }
        else if (this.val$onComplete != null) {
            this.val$onComplete.run();
        }
        return true;
    }

    @Override
    public void onFail(int code) {
        DeviceSyncHelper.setSyncing(this.this$0, false);
        super.onFail(code);
    }
}
