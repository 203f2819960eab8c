/*
 * Decodes command 76 replies listing records of two 16-bit ids and a 32-bit time, and saves each
 * as a calorie and step report. A count of exactly 2 finishes the record sync; any other count
 * leaves it open.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class RecordSyncCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public RecordSyncCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 76 || data == null || data.length == 0) {
            return false;
        }
        byte playItemTotal = data[0];
        // Records take 8 bytes each after the count byte, so 2 records need 17 bytes.
        if (playItemTotal > 0 && data.length < playItemTotal * 8 + 1) {
            return false;
        }
        // Only a count of 2 clears this flag.
        boolean hasMoreRecords = playItemTotal != 2;
        if (playItemTotal == 0) {
            // An empty reply saves one zeroed report flagged true.
            this.helper.napReportManager.saveCalAndStepReport(0, 0, 0L, true, this.callback);
        }
        else {
            for(int i = 0; i < playItemTotal; i++) {
                int playItemId = Util.buildUint16(data[i * 8 + 1], data[i * 8 + 2]);
                int sportId = Util.buildUint16(data[i * 8 + 3], data[i * 8 + 4]);
                long timestamp = Util.buildUint32((new byte[]{
                                data[i * 8 + 5], data[i * 8 + 6],
                                data[i * 8 + 7], data[i * 8 + 8]
                }));
                // The last record is flagged only while the flag is set: with a count of 1, record
                // 0 is flagged, and with a count of 2, none is.
                this.helper.napReportManager.saveCalAndStepReport(playItemId, sportId, timestamp, hasMoreRecords && i == playItemTotal - 1, this.callback);
            }
        }
        if (!hasMoreRecords) {
            DeviceSyncHelper.finishRecordSync(this.helper, true, this.callback);
        }
        return true;
    }
}
