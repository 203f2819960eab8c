/*
 * Collects alarms page by page from replies to command 74, adding each one to the list held on
 * DeviceSyncHelper, and asks for the next page while pages come back full. When a shorter page
 * arrives, the caller gets a copy of the gathered list and the shared list is emptied, so the next
 * sync starts from nothing. The index field is the page that was just requested.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.ellenia.sdk.android.ble_protocol.bean.MyAlarmBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

import java.util.ArrayList;

/**
 * 只有同步闹钟列表callback
 */
public class AlarmListSyncCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final int index;
    public final BaseDeviceCallback callback;

    public AlarmListSyncCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, int index, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        if (command == 74 && data != null) {
            // Byte 0 is the alarm count. Each alarm then takes 6 bytes, and the first 4 of them
            // are read; for example alarm i = 1 uses bytes 7 to 10.
            int alarmCount = data.length > 0 ? data[0] : 0;
            for (int i = 0; i < alarmCount; i++) {
                // Stops at the first alarm whose fourth byte would lie past the end, so a
                // cut-short payload still gives the alarms before it.
                if (1 + 6 * i + 3 >= data.length) {
                    break;
                }
                int hour = data[1 + 6 * i] & 0xff;
                int min = data[1 + 6 * i + 1] & 0xff;
                int repertory = data[1 + 6 * i + 2] & 0xff;
                boolean isOn = (data[1 + 6 * i + 3] & 0xff) == 1;
                // The first argument is the list size before adding, so alarms are numbered 0, 1,
                // 2 and on across all pages.
                MyAlarmBean newAlarm = new MyAlarmBean(DeviceSyncHelper.getAlarmList(outer).size(), hour, min, repertory, isOn);
                DeviceSyncHelper.getAlarmList(outer).add(newAlarm);
            }
            // 每页最多3个闹钟，满页时继续请求下一页
            if (alarmCount == 3) {
                // The shared list is not cleared on this path, so the next page's alarms are added
                // after these.
                DeviceSyncHelper.requestAlarmList(outer, index + 1, callback);
            } else {
                if (callback != null) {
                    // A copy is passed so that the clear below does not empty the list the caller
                    // received.
                    callback.onSuccess(new ArrayList<>(DeviceSyncHelper.getAlarmList(outer)));
                }
                DeviceSyncHelper.getAlarmList(outer).clear();
            }
            return true;
        }
        return false;
    }
}
