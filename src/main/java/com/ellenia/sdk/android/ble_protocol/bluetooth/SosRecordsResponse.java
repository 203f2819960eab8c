/*
 * Collects SOS records over response code 118 in two stages. Extended command 0x01 announces how
 * many records to expect and stores that count on the helper. Each extended command 0x02 packet
 * carries a count followed by 5-byte records, which are appended to the caller-supplied list. When
 * the list size matches the expected count, the list goes to the user callback. A packet of other
 * than three records that leaves the total unmet reports DEVICE_LOST_PKG.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bean.MySOSRecordBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

import java.util.Arrays;
import java.util.List;

public class SosRecordsResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final List records;
    public final BaseDeviceCallback userCallback;

    public SosRecordsResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, List records, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.records = records;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 118 || data == null || data.length < 2) {
            return false;
        }

        int iExtendCommand = data[0] & 0xFF;
        if (iExtendCommand != 0x01) {
            if (iExtendCommand != 0x02) {
                return false;
            }
            int iRecordCount = data[1] & 0xFF;
            // each record: 4-byte timestamp followed by 1-byte event type
            for (int i = 0; i < iRecordCount; i++) {
                int iStartIndex = (i * 5) + 2;
                // Record i starts at 2 + 5i, and its event byte at start + 4 must be a valid
                // index. For example, with 2 records the second starts at 7, so the data length
                // must be at least 12.
                if (iStartIndex + 4 <= data.length - 1) {
                    long timestampSec = Util.buildUint32(Arrays.copyOfRange(data, iStartIndex, iStartIndex + 4));
                    int eventType = data[iStartIndex + 4] & 0xff;
                    records.add(new MySOSRecordBean(timestampSec, eventType));
                }
            }

            // The expected count is helper state set by the 0x01 packet. It is compared with all
            // records collected so far across packets.
            if (DeviceSyncHelper.getExpectedCount(helper) == records.size()) {
                if (userCallback != null) {
                    userCallback.onSuccess(records);
                }
            } else if (iRecordCount != 3) {
                if (userCallback != null) {
                    userCallback.onFail(FailResult.DEVICE_LOST_PKG);
                }
                return true;
            } else {
                helper.operationQueue.scheduleTimeoutCheck();
                return false;
            }
            return true;
        } else {
            int recordSize = data[1] & 0xFF;
            DeviceSyncHelper.setExpectedCount(helper, recordSize);
            // An announced count of zero finishes at once without calling the user callback. Any
            // other count reschedules the timeout check to wait for record packets.
            if (DeviceSyncHelper.getExpectedCount(helper) == 0) {
                return true;
            }
            helper.operationQueue.scheduleTimeoutCheck();
            return false;
        }
    }
}
