/*
 * Handles response code 111 only when the first payload byte is 3, and reports the second byte to
 * the user callback as an int from 0 to 255.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class IntValueResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback userCallback;

    public IntValueResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 111 || data[0] != 3) {
            return false;
        }
        // Masking with 0xff keeps bytes above 127 positive; for example, 0xC8 becomes 200 instead
        // of -56.
        int val = data[1] & 0xff;
        if (userCallback != null) {
            userCallback.onSuccess(val);
        }
        return true;
    }
}
