package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.DeviceSyncHelper2;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class BooleanStatusCallback extends DeviceSyncHelper2.DeviceCallbackAdapter {
    public final DeviceSyncHelper this$0;
    public final BaseDeviceCallback val$callback;


    public BooleanStatusCallback(DeviceSyncHelper deviceSyncHelper, BaseDeviceCallback baseDeviceCallback,
            BaseDeviceCallback baseDeviceCallback2) {
        deviceSyncHelper.super(baseDeviceCallback);
        this.this$0 = deviceSyncHelper;
        this.val$callback = baseDeviceCallback2;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 102) {
            return false;
        }
        if (this.val$callback != null) {
            this.val$callback.onSuccess((data[0] & 255) == 1);
        }
        return true;
    }
}
