/*
 * Decodes the command 75 reply into a bean of total steps, calories and distance. It logs the bean
 * and hands it to the caller's callback when one is set.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class SummaryDataCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public SummaryDataCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 75) {
            return false;
        }
        // The reply holds the day's total steps (u32), then calories and distance in metres (floats).
        long totalStep = Util.buildUint32((new byte[]{data[0], data[1], data[2], data[3]}));
        float calories = Util.byte2float((new byte[]{data[4], data[5], data[6], data[7]}));
        float distanceM = Util.byte2float((new byte[]{data[8], data[9], data[10], data[11]}));
        MySummaryDataBean summaryData = new MySummaryDataBean(totalStep, calories, distanceM);
        Log.d(this.helper.tag, "syncCaloriesStepTotalValue-->" + summaryData.toString());
        if (this.callback != null) {
            // Only the per-request callback receives the result; the parent callback passed to the
            // superclass is not called here.
            this.callback.onSuccess(summaryData);
        }
        return true;
    }
}
