/*
 * Reports an on/off switch state from response code 118 when byte 0 is 5 and byte 1 is 1, passing
 * whether byte 2 equals 1 to the user callback. Null payloads, payloads shorter than three bytes
 * and other byte combinations return false. SosRecordsResponse also uses code 118 but keys on byte
 * 0 values 0x01 and 0x02.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class SwitchStateResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback userCallback;

    public SwitchStateResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 118 || data == null || data.length < 3) {
            return false;
        }

        int iExtendOpResult = data[0] & 0xFF;
        int iExtendCommand = data[1] & 0xFF;

        if (iExtendOpResult == 5 && iExtendCommand == 1) {
            int state = data[2] & 0xFF;
            if (userCallback != null) {
                userCallback.onSuccess(state == 1);
            }
            return true;
        }
        return false;
    }
}
