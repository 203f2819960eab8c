/*
 * Passes each code 31 frame to the report manager to save workout process data, together with the
 * callback for results. A WorkoutProcessListener bound to this handler then continues or ends the
 * sync. The method returns false for every frame, including code 31 frames.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class WorkoutDataHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public WorkoutDataHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code == 31) {
            this.helper.napReportManager.saveWorkoutProcessData(data, new WorkoutProcessListener(this), this.callback);
        }
        return false;
    }
}
