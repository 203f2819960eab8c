/*
 * Answers response code 98 by telling the user callback whether the first payload byte equals 1;
 * any other code returns false and is not reported.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class BooleanFlagResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback userCallback;

    public BooleanFlagResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 98) {
            return false;
        }
        if (userCallback != null) {
            // Only the exact byte 1 yields true; 0, 2 or any other value yields false.
            userCallback.onSuccess(data[0] == 1);
        }
        return true;
    }
}
