/*
 * Acknowledges a code 115 reply whose first byte is sub-type 6, passing null to the callback as a
 * plain success signal; other frames return false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class Code6AckHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public Code6AckHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        // The & 255 turns the signed byte into a value from 0 to 255 before the compare, so the
        // sub-type is read unsigned and data must hold at least one byte.
        if (code != 115 || (data[0] & 255) != 6) {
            return false;
        }
        if (this.callback != null) {
            this.callback.onSuccess(null);
        }
        return true;
    }
}
