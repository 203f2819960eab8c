/*
 * Handles replies to command 55. A payload whose first byte is 1 goes to saveSpo2List with a
 * SpozReportListener, and onResult returns false every time. On failure, saveSpo2List is called
 * with no data and no listener before the base failure handling runs.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class SpozReportCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public SpozReportCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        if (command == 55) {
            int session = data[0] & 0xff;
            if (session == 1) {
                outer.napReportManager.saveSpo2List(data, new SpozReportListener(this), callback);
            }
        }
        return false;
    }

    @Override
    public void onFail(int errCode) {
        outer.napReportManager.saveSpo2List(null, null, callback);
        super.onFail(errCode);
    }
}
