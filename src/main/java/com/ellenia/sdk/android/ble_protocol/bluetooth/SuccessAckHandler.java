/*
 * Completes a request when a code 114 reply arrives whose first byte is 1, calling onSuccess with
 * null; a different code or first byte returns false. Because 1 is below 128, the unmasked compare
 * gives the same result as an unsigned one. The data must hold at least one byte.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class SuccessAckHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public SuccessAckHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code != 114 || data[0] != 1) {
            return false;
        }
        if (this.callback != null) {
            this.callback.onSuccess(null);
        }
        return true;
    }
}
