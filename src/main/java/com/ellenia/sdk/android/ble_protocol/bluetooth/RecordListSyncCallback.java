/*
 * Decodes command 93 replies listing up to three records of slot number and time, and saves each
 * as a distance report. A full batch of three means more are expected, so no record is flagged
 * last and the record-list step is finished. A shorter batch flags its final record, and an empty
 * one saves a single zero entry flagged last.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class RecordListSyncCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public RecordListSyncCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 93 || data == null || data.length == 0) {
            return false;
        }
        // The count is a signed byte, so a value of 128 or more is negative and no record is
        // saved.
        byte recordCount = data[0];
        // Each record takes 6 bytes after the count byte, so three records need 19 bytes; a
        // shorter payload is ignored.
        if (recordCount > 0 && data.length < recordCount * 6 + 1) {
            return false;
        }
        boolean hasMore = recordCount == 3;
        if (recordCount == 0) {
            this.helper.napReportManager.saveDistanceReport(0, 0L, true, this.callback);
        }
        else {
            int offset = 0;
            while(true) {
                if (offset >= recordCount) {
                    break;
                }
                int slot = Util.buildUint16(data[offset * 6 + 1], data[offset * 6 + 2]);
                long timestamp = Util.buildUint32((new byte[]{
                        data[offset * 6 + 3], data[offset * 6 + 4],
                        data[offset * 6 + 5], data[offset * 6 + 6]}));
                // With 2 records, only offset 1 is flagged.
                boolean lastFlag = !hasMore && offset == recordCount - 1;
                this.helper.napReportManager.saveDistanceReport(slot,timestamp, lastFlag, this.callback);
                offset++;
            }
        }
        if (hasMore) {
            DeviceSyncHelper.finishRecordList(this.helper, true, this.callback);
        }
        return true;
    }
}
