/*
 * Passes each code 34 frame to the report manager to save workout step info. A
 * WorkoutFetchListener then decides what follows, based on the workoutType kept here. The method
 * returns false for every frame.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

public class WorkoutFetchHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public WorkoutFetchHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, int workoutType, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.workoutType = workoutType;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    /**
     * The caller sets this value and only WorkoutFetchListener reads it: types 31 and 38 start the
     * transfer chain after a successful save.
     */
    public final int workoutType;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code == 34) {
            this.helper.napReportManager.saveWorkoutStepInfo(data, new WorkoutFetchListener(this));
        }
        return false;
    }
}
