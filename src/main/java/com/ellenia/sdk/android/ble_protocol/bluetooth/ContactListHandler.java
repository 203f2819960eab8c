/*
 * Gathers a contact list that the device sends over several code 113 frames, chosen by the first
 * byte: 1 and 2 carry name chunks, 3 and 4 carry phone chunks, 5 carries nothing, and 9 ends the
 * transfer. Each step from 1 to 5 sends the command from buildOp0x72With1 and re-arms the queue's
 * timeout check, so frames arrive one at a time. Step 9 pairs the two maps the caller supplies
 * into a list, reports the list and releases the current operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;
import device.sync.ExtraCommandFactory;

import com.ellenia.sdk.android.ble_protocol.bean.MyContactBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class ContactListHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public ContactListHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, Map nameMap, Map phoneMap, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.nameMap = nameMap;
        this.phoneMap = phoneMap;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final Map nameMap;
    public final Map phoneMap;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code == 113 && data != null) {
            int val = data[0] & 255;
            if (val == 1 || val == 2 || val == 3 || val == 4 || val == 5) {
                if (val != 5) {
                    // A chunk frame holds the entry index in byte 1 and the payload length in byte
                    // 2, and the payload starts at byte 3. For example, [1, 7, 3, a, b, c] appends
                    // the three bytes a, b and c to the name entry with index 7.
                    int index = data[1] & 255;
                    int rem = data[2] & 255;
                    byte[] packData = new byte[rem];
                    System.arraycopy(data, 3, packData, 0, rem);
                    // Steps 1 and 2 fill nameMap and steps 3 and 4 fill phoneMap, both keyed by
                    // the same index.
                    if (val == 1 || val == 2) {
                        this.helper.napReportManager.appendPackData(this.nameMap, index, packData);
                    } else if (val == 3 || val == 4) {
                        this.helper.napReportManager.appendPackData(this.phoneMap, index, packData);
                    }
                }
                this.helper.sendData(ExtraCommandFactory.buildOp0x72With1());
                this.helper.operationQueue.scheduleTimeoutCheck();
            } else if (val == 9) {
                ArrayList list = new ArrayList();
                if (!(this.nameMap == null || this.phoneMap == null || this.nameMap.size() == 0 || this.phoneMap.size() == 0)) {
                    HashSet set = new HashSet(this.nameMap.keySet());
                    set.addAll(new HashSet(this.phoneMap.keySet()));
                    // The keys of both maps are unioned, but only an index present in both maps
                    // becomes a contact, so a name without a phone, or a phone without a name, is
                    // dropped. HashSet iteration order means the list order is not fixed.
                    for (Integer num : (HashSet<Integer>) set) {
                        if (this.nameMap.containsKey(num) && this.phoneMap.containsKey(num)) {
                            String name = new String((byte[]) this.nameMap.get(num));
                            String phone = new String((byte[]) this.phoneMap.get(num));
                            list.add(new MyContactBean(name, phone));
                        }
                    }
                }
                if (this.callback != null) {
                    this.callback.onSuccess(list);
                }
                this.helper.operationQueue.finishCurrent();
            }
        }
        return false;
    }
}
