/*
 * Passes each code 69 frame through DeviceSyncHelper.parseResultData, gives the parsed value to
 * the callback and returns true; any other code returns false. The data reaches the parser with no
 * null or length check in this handler.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class ResultHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public ResultHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code != 69) {
            return false;
        }
        if (this.callback != null) {
            this.callback.onSuccess(DeviceSyncHelper.parseResultData(this.helper, data));
        }
        return true;
    }
}
