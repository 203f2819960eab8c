/*
 * Turns a code 115 reply whose first byte is sub-type 5 into a Boolean for the callback. A reply
 * with another code or sub-type, or with null or empty data, returns false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class BooleanSettingHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public BooleanSettingHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code != 115 || data == null || data.length == 0 || (data[0] & 255) != 5) {
            return false;
        }
        // Only a second byte of exactly 1 gives true. A value of 0, 2 or anything else gives
        // false.
        boolean value = (data[1] & 255) == 1;
        if (this.callback != null) {
            this.callback.onSuccess(Boolean.valueOf(value));
        }
        return true;
    }
}
