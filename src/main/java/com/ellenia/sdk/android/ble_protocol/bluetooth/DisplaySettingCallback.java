/*
 * Decodes the reply to command 105 into a display-settings bean for heart rate and HRV, and passes
 * it to the caller's callback.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MyDisplaySettingBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class DisplaySettingCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public DisplaySettingCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback, BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 105) {
            return false;
        }
        byte subCmd = data[0];
        // The bean is built only when the second byte is 1; with any other value the reply is
        // still claimed by returning true, but no result is delivered.
        if (data[1] == 1) {
            // Both settings are read unsigned, so each ranges from 0 to 255.
            int heartRateDisplay = data[2] & 255;
            int hrvDisplay = data[3] & 255;
            MyDisplaySettingBean displaySetting = new MyDisplaySettingBean(heartRateDisplay, hrvDisplay);
            Log.d(this.helper.tag, "getDeviceDisplaySetting-->" + displaySetting.toString());
            if (this.callback != null) {
                this.callback.onSuccess(displaySetting);
            }
            return true;
        }
        return true;
    }
}
