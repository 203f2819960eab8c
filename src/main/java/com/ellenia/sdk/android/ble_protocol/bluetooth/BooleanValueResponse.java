/*
 * Reads a boolean state from a response-code-120 payload whose first byte is extended command
 * 0x02, and passes whether the second byte equals 1 to the user callback. Null or empty payloads,
 * other codes and other extended commands return false and are not reported.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class BooleanValueResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback userCallback;

    public BooleanValueResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 120 || data == null || data.length == 0) {
            return false;
        }

        int extendCommand = data[0] & 0xFF;
        if (extendCommand == 0x02) {
            // The second byte is read without a length check, so this command's payload must carry
            // at least two bytes.
            int state = data[1] & 0xFF;
            if (userCallback != null) {
                userCallback.onSuccess(state == 1);
            }
            return true;
        }
        return false;
    }
}
