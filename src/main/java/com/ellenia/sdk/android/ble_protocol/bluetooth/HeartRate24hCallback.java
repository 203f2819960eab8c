/*
 * On command 72, hands the payload and the caller's callback to the report manager's
 * saveHeartRateList, with a HeartRate24hListener to react to how the save goes. onResult returns
 * false in every case, this command included.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class HeartRate24hCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public HeartRate24hCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        if (command == 72) {
            outer.napReportManager.saveHeartRateList(data, new HeartRate24hListener(this), callback);
        }
        return false;
    }
}
