/*
 * Decodes command 107 replies holding up to two body measurements and saves each through the nap
 * report manager. The second byte selects the case: 0 saves one zeroed placeholder, any other
 * value saves the first record, and 2 also saves a second record whose time is an offset from the
 * first. Measurement sync is finished for every non-empty reply.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class MeasurementSyncCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public MeasurementSyncCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 107) {
            return false;
        }
        byte recordType = data[1];
        // Type 0 is the only empty case; any value other than 0 and 2 is decoded as a single
        // record.
        boolean isEmpty = recordType == 0;
        if (isEmpty) {
            // The placeholder passes true in the flag slot, while real records pass false.
            this.helper.napReportManager.saveTempReport(0.0f, 0.0f, 0.0f, 0L, true, this.callback);
        }
        else {
            // Bytes 2-5: timestamp
            long timestamp = Util.buildUint32((new byte[]{data[2], data[3], data[4], data[5]}));
            // Bytes 6-7: weight, in tenths
            float weight = Util.buildInt16(data[6], data[7]) / 10.0f;
            // Byte 8: impedance, offset by 320 and in tenths
            float impedance = (float)((data[8] & 255) + 320) / 10.0f;
            // Bytes 9-10: heart rate, in tenths
            float heartRate = Util.buildInt16(data[9], data[10]) / 10.0f;
            // Example: a raw weight of 700 gives 70.0, and an impedance byte of 100 gives (100 +
            // 320) / 10 = 42.0.
            this.helper.napReportManager.saveTempReport(weight, impedance, heartRate, timestamp, false, this.callback);
            if (recordType == 2) {
                // Bytes 11-12: offset added to the first timestamp
                long secondTimestamp = timestamp + (long)Util.buildUint16(data[11], data[12]);
                // Bytes 13-14: weight, in tenths
                float secondWeight = Util.buildInt16(data[13], data[14]) / 10.0f;
                // Byte 15: impedance, offset by 320 and in tenths
                float secondImpedance = (float)((data[15] & 255) + 320) / 10.0f;
                // Bytes 16-17: heart rate, in tenths
                float secondHeartRate = Util.buildInt16(data[16], data[17]) / 10.0f;
                this.helper.napReportManager.saveTempReport(secondWeight, secondImpedance, secondHeartRate,
                        secondTimestamp, false, this.callback);
            }
        }
        // An empty reply does not finish measurement sync.
        if (!isEmpty) {
            DeviceSyncHelper.finishMeasurementSync(this.helper, true, this.callback);
        }
        return true;
    }
}
