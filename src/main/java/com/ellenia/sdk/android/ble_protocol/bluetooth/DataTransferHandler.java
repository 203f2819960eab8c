/*
 * Passes each code 33 frame's data to the report manager to save the workout heart-rate curve. A
 * DataTransferListener bound to this handler lets decode progress trigger the next request. The
 * method returns false for every frame, including code 33 frames.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class DataTransferHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public DataTransferHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code == 33) {
            this.helper.napReportManager.saveWorkoutHeartRateCurve(data, new DataTransferListener(this), this.callback);
        }
        return false;
    }
}
