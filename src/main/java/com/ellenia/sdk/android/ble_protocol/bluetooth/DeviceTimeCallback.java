/*
 * Handles command 106 replies. Sub-command 1 checks a 32-bit value and, if it is non-zero, ends
 * time sync with code 2. Sub-commands 2 and 3 carry one day's usage totals, which are decoded and
 * saved. Sub-command 2 also ends time sync, with code 2 when the date is set and code 3 when it is
 * blank, while 3 only saves. Any other sub-command returns false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class DeviceTimeCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public DeviceTimeCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 106) {
            return false;
        }
        byte subCmd = data[0];
        if (subCmd == 1) {
            // A zero value in bytes 1 to 4 finishes nothing but still returns true.
            if ((Util.buildUint32((new byte[]{data[1], data[2], data[3], data[4]}))) != 0) {
                DeviceSyncHelper.finishTimeSync(this.helper, true, 2, this.callback);
            }
        }
        else {
            if (subCmd == 2 || subCmd == 3) {
                // The year is stored as an offset, so a raw 0 becomes 2000, which is the value
                // treated as blank below.
                int year = (data[1] & 255) + 2000;
                int month = data[2] & 255;
                int day = data[3] & 255;
                // Bytes 4-5: step count
                int stepCount = Util.buildUint16(data[4], data[5]);
                // Bytes 6-7: distance
                int distance = Util.buildUint16(data[6], data[7]);
                // Bytes 8-9: calories
                int calories = Util.buildUint16(data[8], data[9]);
                // Bytes 10-13: timestamp
                long timestamp = Util.buildUint32((new byte[]{data[10], data[11], data[12], data[13]}));
                // Bytes 14-15: sport time, scaled by 10
                int sportTime = Util.buildUint16(data[14], data[15]) * 10;
                // Bytes 16-17: sleep time
                int sleepTime = Util.buildUint16(data[16], data[17]);
                // If any of year 2000, month 0 or day 0 appears, a sub-command 2 reply takes the
                // code 3 path and nothing is saved.
                if(subCmd == 2 && year != 2000 && month != 0 && day != 0) {
                    this.helper.napReportManager.saveDeviceUsageReport(year, month, day, stepCount, distance, calories, timestamp, sportTime, sleepTime,this.helper.deviceId, true, this.callback);
                    DeviceSyncHelper.finishTimeSync(this.helper, true, 2, this.callback);
                }
                else if(subCmd == 2) {
                    DeviceSyncHelper.finishTimeSync(this.helper, true, 3, this.callback);
                }
                if(subCmd == 3){
                    // Sub-command 3 passes false where sub-command 2 passes true, and it does not
                    // finish the time sync.
                    this.helper.napReportManager.saveDeviceUsageReport(year, month, day, stepCount, distance, calories, timestamp, sportTime, sleepTime,this.helper.deviceId, false, this.callback);
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
}
