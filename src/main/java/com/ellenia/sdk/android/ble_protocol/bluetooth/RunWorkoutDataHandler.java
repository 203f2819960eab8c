package com.ellenia.sdk.android.ble_protocol.bluetooth;

import ble.sdk.core.protocol.impl.device.BaseDeviceHelper;

/**
 * Feeds code 32 packets to the run workout decoder; the paired listener requests the next one.
 */
public class RunWorkoutDataHandler extends BaseDeviceHelper.DeviceCallbackAdapter {
    public RunWorkoutDataHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean handleResponse(int code, byte[] data) {
        if (code == 32) {
            this.helper.napReportManager.decodeRunWorkoutProcessData(data, new RunWorkoutProcessListener(this), this.callback);
        }
        // Returns false for every code, including 32 after decoding.
        return false;
    }
}
