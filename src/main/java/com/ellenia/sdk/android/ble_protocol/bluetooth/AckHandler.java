/*
 * Completes a pending device request when a reply frame with code 90 arrives, calling onSuccess
 * with null; any other code returns false. Because of helper.super(parentCallback), the handler is
 * an inner-class instance whose enclosing object is the given helper.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class AckHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public AckHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code != 90) {
            return false;
        }
        if (this.callback != null) {
            this.callback.onSuccess(null);
        }
        return true;
    }
}
