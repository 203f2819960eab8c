/*
 * Decodes the walk reminder setting from either of two response codes into a
 * MyWalkRemindSettingBean, logs it and passes it to the user callback. Code 91 carries the fields
 * from byte 0. Code 110 carries them from byte 1 and is handled only when byte 0 is extended
 * command 2; ResultCodeResponse reads code 110 with extended command 0x01.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MyWalkRemindSettingBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class WalkReminderResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback userCallback;

    public WalkReminderResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value == 91) {
            int startHour = data[0] & 0xFF;
            int durationHour = data[1] & 0xFF;
            // Only the byte value 0x01 enables the reminder.
            boolean enabled = data[2] == 0x01;
            int interval = data[3] & 0xFF;
            // The end hour is start plus duration with no wrap at 24; for example, start 20 and
            // duration 6 gives 26.
            MyWalkRemindSettingBean setting = new MyWalkRemindSettingBean(startHour, startHour + durationHour, enabled, interval);
            Log.d(helper.tag, "getWalkReminderSetting-->" + setting.toString());
            if (userCallback != null) userCallback.onSuccess(setting);
            return true;
        } else if (value == 110) {
            int extendCommand = data[0] & 0xFF;
            if (extendCommand != 2) {
                return false;
            }
            int startHour = data[1] & 0xFF;
            int durationHour = data[2] & 0xFF;
            boolean enabled = data[3] == 0x01;
            int interval = data[4] & 0xFF;
            // This uses the same layout shifted by one byte; for example, payload 02 08 0A 01 3C
            // gives start 8, end 18, enabled and interval 60.
            MyWalkRemindSettingBean setting = new MyWalkRemindSettingBean(startHour, startHour + durationHour, enabled, interval);
            Log.d(helper.tag, "getWalkReminderSetting-->" + setting.toString());
            if (userCallback != null) userCallback.onSuccess(setting);
            return true;
        } else {
            return false;
        }
    }
}
