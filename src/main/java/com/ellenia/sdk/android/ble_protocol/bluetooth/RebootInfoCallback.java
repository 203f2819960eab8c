/*
 * Reads a reply to command 147 as two unsigned 32-bit values, built by Util.buildUint32 from
 * payload bytes 0–3 and 4–7, and passes them to the caller inside a MyDeviceRebootInfoBean. Other
 * commands return false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceRebootInfoBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class RebootInfoCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public RebootInfoCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        switch (command) {
            case 147:
                // The payload must hold at least 8 bytes. A shorter one throws
                // ArrayIndexOutOfBoundsException and a null one throws NullPointerException. A
                // long holds the full unsigned 32-bit range.
                long dataValue = Util.buildUint32(new byte[]{data[0], data[1], data[2], data[3]});
                long launcherValue = Util.buildUint32(new byte[]{data[4], data[5], data[6], data[7]});

                if (callback != null) {
                    callback.onSuccess(new MyDeviceRebootInfoBean(dataValue, launcherValue));
                }
                return true;
            default:
                return false;
        }
    }
}
