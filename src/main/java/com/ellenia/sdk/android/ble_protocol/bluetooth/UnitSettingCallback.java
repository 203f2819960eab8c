/*
 * Decodes the command 116 reply into a unit-settings bean when the first byte is 1. It logs the
 * bean and hands it to the caller's callback.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceUnitSettingBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class UnitSettingCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public UnitSettingCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 116 || data == null || data.length == 0) {
            return false;
        }
        if ((data[0] & 255) == 1) {
            int flags = data[1] & 255;
            // Each flag is inverted, so a set bit gives false: flags 0x01 give false, true and
            // flags 0x00 give true, true.
            MyDeviceUnitSettingBean unitSetting = new MyDeviceUnitSettingBean((flags & 1) != 1, (flags & 2) == 2 ? false : true);
            Log.d(this.helper.tag, "getDeviceUnitSettings-->" + unitSetting.toString());
            if (this.callback != null) {
                this.callback.onSuccess(unitSetting);
            }
            return true;
        }
        // Any first byte other than 1 leaves the reply unclaimed.
        return false;
    }
}
