/*
 * Receives nap sleep records over response code 36 and stores each one through the helper's
 * napReportManager under the helper's device id. Byte 0 selects the format: 0x01 packets carry
 * several 6-byte entries, and 0x05 packets carry one entry with a sleep status. When a packet
 * completes the report, the manager finishes it with the user callback, an op 0x24 request is sent
 * with ack checking, and the queue's current operation is finished. In every case except zero
 * records, the timeout check is then rescheduled. Failures retry the request until a limit is
 * reached.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.CommandFactory;
import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

import java.util.ArrayList;

public class SyncDataResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    /**
     * This is the attempt number this handler was created with; onFail compares retryCount + 1
     * against 3.
     */
    public final int retryCount;
    public final BaseDeviceCallback userCallback;

    public SyncDataResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, int retryCount, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.retryCount = retryCount;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value == 36 && data[0] == 0x1) {
            int totalRecordCount = data[1] & 0xFF;
            // A total of zero reports an empty list and returns true without storing or sending
            // anything.
            if (totalRecordCount == 0) {
                if (userCallback != null) {
                    userCallback.onSuccess(new ArrayList());
                }
                return true;
            }

            int packetCount = data[2] & 0xFF;
            int currentCount = 0;
            // each entry: 4-byte timestamp followed by a 2-byte value
            for (int i = 0; i < packetCount && 3 + i * 6 + 5 < data.length; i++) {
                int offset = 3 + i * 6;

                long timestamp = Util.buildUint32(new byte[]{
                        data[offset],
                        data[offset + 1],
                        data[offset + 2],
                        data[offset + 3]
                });
                int deepSleepMin = Util.buildUint16(data[offset + 4], data[offset + 5]);

                // currentCount keeps the value returned by the last addSleepNap call. If no entry
                // fits in the payload, it stays 0 and the finishing block is skipped.
                currentCount = helper.napReportManager.addSleepNap(timestamp, deepSleepMin, helper.deviceId);
            }
            // Once the packet's entries are stored, finishes when the stored count reaches the
            // total or the packet count is not 2. The data is flushed and uploaded, a poll request
            // is sent, and the queue is completed.
            if (currentCount > 0 && (packetCount != 2 || currentCount >= totalRecordCount)) {
                helper.napReportManager.finishNapSleepReport(true, userCallback);

                helper.syncDataWithAckCheck(CommandFactory.createOp0x24(), null, true);
                helper.operationQueue.finishCurrent();
            }
        } else if (value == 36 && data[0] == 0x5) {
            int totalRecordCount = data[1] & 0xFF;
            if (totalRecordCount == 0) {
                if (userCallback != null) {
                    userCallback.onSuccess(new ArrayList());
                }
                return true;
            }

            int remainingPackets = data[2] & 0xFF;

            // The 0x05 payload has a fixed layout: start time at bytes 3 to 6, duration at 7 to 8,
            // sleep type at 9, sleeping flag at 10, deep sleep minutes at 11 to 12 and end time at
            // 13 to 14. It therefore needs at least 15 bytes.
            long startTime = Util.buildUint32(new byte[]{
                    data[3], data[4], data[5], data[6]
            });

            int durationMin = Util.buildUint16(data[7], data[8]);

            int sleepType = data[9] & 0xFF;
            boolean isSleeping = (data[10] & 0xFF) == 0x01;

            // Deep sleep minutes and end time are read as signed 16-bit values, unlike the
            // duration.
            short deepSleepMin = Util.buildInt16(data[11], data[12]);
            short sleepEndTime = Util.buildInt16(data[13], data[14]);

            int currentCount = helper.napReportManager.addSleepNapWithStatus(startTime, durationMin, sleepType, isSleeping, deepSleepMin, sleepEndTime, helper.deviceId);

            // This finishes unless exactly one packet remains and the stored count is still below
            // the total; for example, remaining 1 with 4 of 6 stored keeps waiting.
            if (remainingPackets != 1 || currentCount >= totalRecordCount) {
                helper.napReportManager.finishNapSleepReport(true, userCallback);

                helper.syncDataWithAckCheck(CommandFactory.createOp0x24(), null, true);
                helper.operationQueue.finishCurrent();
            }
        } else {
            return false;
        }
        // Both formats reach this point whether or not the report finished, so onResult returns
        // true only in the zero-record cases.
        helper.operationQueue.scheduleTimeoutCheck();
        return false;
    }

    @Override
    public void onFail(int errorCode) {
        int nextRetryCount = retryCount + 1;
        // DEVICE_BUSY_UPDATING fails at once. Otherwise, retryCount 0 and 1 retry with the next
        // count, and retryCount 2 passes the failure to the adapter.
        if (errorCode == FailResult.DEVICE_BUSY_UPDATING || nextRetryCount >= 3) {
            super.onFail(errorCode);
        } else {
            DeviceSyncHelper.retryRequest(helper, userCallback, nextRetryCount);
        }
    }
}
