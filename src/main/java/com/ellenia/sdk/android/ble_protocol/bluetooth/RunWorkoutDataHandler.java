/*
 * Passes each code 32 frame to the report manager to store run workout process data. A
 * RunWorkoutProcessListener bound to this handler then continues or ends the sync. The method
 * returns false for every frame, including code 32 frames.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class RunWorkoutDataHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public RunWorkoutDataHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code == 32) {
            this.helper.napReportManager.saveRunWorkoutProcessData(data, new RunWorkoutProcessListener(this), this.callback);
        }
        return false;
    }
}
