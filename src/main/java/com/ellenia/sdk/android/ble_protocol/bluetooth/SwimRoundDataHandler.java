/*
 * Passes each code 26 frame to the report manager to save swim round data, with a
 * SwimRoundProcessListener bound to this handler. Unlike the other transfer handlers, it passes no
 * callback to the save call. The method returns false for every frame.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class SwimRoundDataHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public SwimRoundDataHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code == 26) {
            this.helper.napReportManager.saveSwimRoundData(data, new SwimRoundProcessListener(this));
        }
        return false;
    }
}
