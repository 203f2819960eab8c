/*
 * Decodes a code 112 reply whose first byte is 96 into a sleep-improve notify setting bean and
 * hands the bean to the callback; other frames return false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceSleepImproveNotifySettingBean;

public class SleepImproveSettingHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public SleepImproveSettingHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        // The first byte is compared without masking, which still matches because 96 fits in a
        // signed byte. The data must hold at least two bytes.
        if (code != 112 || data[0] != 96) {
            return false;
        }
        int settingCode = data[1] & 255;
        if (this.callback != null) {
            this.callback.onSuccess(new MyDeviceSleepImproveNotifySettingBean().decodeSetting(settingCode));
        }
        return true;
    }
}
