/*
 * Treats a reply to command 109 as a bare acknowledgement: the payload is ignored and the caller's
 * callback gets onSuccess(null). Any other command returns false and is not claimed.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class EmptyAckCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public EmptyAckCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        switch (command) {
            case 109:
                if (callback != null) {
                    callback.onSuccess(null);
                }
                return true;
            default:
                return false;
        }
    }
}
