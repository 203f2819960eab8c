/*
 * Turns a reply to command 112 whose first byte is 64 into a list of at most one alarm, flagged
 * with setAIAlarm(true), and passes it to the caller's callback. The hour, minute, repeat value
 * and on flag are read from payload bytes 1 to 4.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.ellenia.sdk.android.ble_protocol.bean.MyAlarmBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

import java.util.ArrayList;
import java.util.List;

public class AiAlarmCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public AiAlarmCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        // A reply with another command, a null payload or a first byte other than 64 returns false
        // and is left unclaimed.
        if (command == 112 && data != null) {
            if ((data[0] & 0xff) == 64) {
                // When byte 1 is 0xff the callback still gets this list, empty rather than null.
                // Masking with 0xff keeps byte values 128 to 255 positive.
                List<MyAlarmBean> aiAlarmList = new ArrayList<>();
                // 0xff 表示没有设置闹钟
                if ((data[1] & 0xff) != 0xff) {
                    int hour = data[1] & 0xff;
                    int min = data[2] & 0xff;
                    int repertory = data[3] & 0xff;
                    boolean isOn = (data[4] & 0xff) == 1;
                    MyAlarmBean newAlarm = new MyAlarmBean(hour, min, repertory, isOn).setAIAlarm(true);
                    aiAlarmList.add(newAlarm);
                }
                if (callback != null) {
                    callback.onSuccess(aiAlarmList);
                }
                return true;
            }
        }
        return false;
    }
}
