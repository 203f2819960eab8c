/*
 * Answers a code 16 reply by giving the callback its first byte as an Integer from 0 to 255; other
 * codes return false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class SingleByteCallbackHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public SingleByteCallbackHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code != 16) {
            return false;
        }
        // Masking with 255 keeps the value unsigned, so a byte of -1 (0xFF) becomes 255, not -1.
        // The data must hold at least one byte.
        int value = data[0] & 255;
        if (this.callback != null) {
            this.callback.onSuccess(Integer.valueOf(value));
        }
        return true;
    }
}
