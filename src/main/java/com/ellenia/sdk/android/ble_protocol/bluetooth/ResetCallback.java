/*
 * On a command 24 reply, zeroes the helper's sync counter and starts sleep progress decoding,
 * whose outcome SyncFinishListener handles. A timeout ends the sleep report instead of failing.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class ResetCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback targetCallback;

    public ResetCallback(DeviceSyncHelper helper, BaseDeviceCallback target, BaseDeviceCallback callback) {
        helper.super(target);
        this.helper = helper;
        this.targetCallback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        if (command == 24) {
            DeviceSyncHelper.resetSyncCounter(this.helper, 0);
            this.helper.napReportManager.initSleepProgress(data, new SyncFinishListener(this));
        }
        // Always false, even for command 24, so SyncFinishListener releases the operation.
        return false;
    }

    @Override
    public void onFail(int errorCode) {
        if (errorCode == RESULT_TIMEOUT) {
            this.helper.napReportManager.finishSleepReport(this.targetCallback);
        } else {
            super.onFail(errorCode);
        }
    }
}
