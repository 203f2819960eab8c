/*
 * Drives a paged data sync. A 77 reply carries a header whose next timestamp decides whether more
 * pages follow. A 78 reply carries curve data that is saved before the sync goes on through
 * SyncStepListener.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class DataSyncCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback targetCallback;

    public DataSyncCallback(DeviceSyncHelper helper, BaseDeviceCallback target, BaseDeviceCallback callback) {
        helper.super(target);
        this.helper = helper;
        this.targetCallback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        if (command == 77) {
            // The first four payload bytes are read as a 32-bit value; zero means no further
            // record.
            long nextTs = Util.buildUint32(new byte[]{data[0],
                    data[1], data[2], data[3]});
            int flags = data[18] & 255;
            // The sync counts as finished when byte 18 is 0xFF or its lowest bit is clear, so 0x03
            // leaves data pending and 0x02 does not.
            boolean syncDone = (flags == 255) ||
                    (flags & 1) != 1;
            DeviceSyncHelper.setHasPendingData(this.helper, !syncDone);
            if (nextTs != 0) {
                this.helper.napReportManager.parseSleepReportHeader(data);
                this.helper.operationQueue.scheduleTimeoutCheck();
                // Returning false keeps the operation open while the header is parsed and the
                // timeout watch restarts.
                return false;
            }
            if (this.targetCallback != null) {
                this.targetCallback.onSuccess(null);
            }
            return true;
        }
        if (command == 78) {
            this.helper.napReportManager.saveSleepCurve(data, new SyncStepListener(this));
            return false;
        }
        return false;
    }

    @Override
    public void onFail(int errorCode) {
        if (errorCode == RESULT_TIMEOUT) {
            // A timeout restarts the data sync with the same target instead of failing it.
            DeviceSyncHelper.retryDataSync(this.helper, this.targetCallback);
        } else {
            super.onFail(errorCode);
        }
    }
}
