/*
 * Routes workout replies by command: 29 goes to saveGpsWorkoutHeader, 30 to saveExerciseHeader and
 * 25 to saveExerciseInfo, each with a listener that picks the next request. onResult returns false
 * in all cases but one: a command 29 reply whose first byte is 0 tells the caller onSuccess(null)
 * and returns true.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class WorkOutReportCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public WorkOutReportCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        if (command == 29) {
            if (data[0] == 0) {
                Log.d(outer.tag, "暂无更多运动报告");
                if (callback != null) {
                    callback.onSuccess(null);
                }
                return true;
            }
            // The payload is kept in WorkOutReportListener, which reads bytes 0 and 16 after the
            // save succeeds.
            outer.napReportManager.saveGpsWorkoutHeader(data, outer.deviceManager.getDeviceGpsCallback(), new WorkOutReportListener(this, data));
        } else if (command == 30) {
            outer.napReportManager.saveExerciseHeader(data, outer.deviceManager.getDeviceGpsCallback(), new RunWorkOutReportListener(this));
        } else if (command == 25) {
            outer.napReportManager.saveExerciseInfo(data, new SwimWorkOutReportListener(this));
        }
        return false;
    }
}
