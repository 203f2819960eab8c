/*
 * Picks one 16-bit value out of a reply to command 108 and passes it to the caller. Byte 0 gives
 * how many values there are, byte 1 gives the 1-based position wanted, and the values follow as
 * two-byte pairs from byte 2.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

/**
 * 单值PDU callback
 */
public class SingleValueCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public SingleValueCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
            if (command == 108) {
                int dataLen = data[0] & 0xff;
                int tmpIndex = data[1] & 0xff;

                // A zero count claims the reply without calling the callback.
                if (dataLen == 0) {
                    return true;
                }

                for (int i = 0; i < dataLen; i++) {
                    if (i * 2 + 2 >= data.length) {
                        return true;
                    }
                    if (i * 2 + 3 >= data.length) {
                        return true;
                    }
                    // Only the pair whose position matches byte 1 is reported. For example, if
                    // byte 1 is 2 then i = 1 matches, and bytes 4 and 5 form the value.
                    if (tmpIndex == i + 1) {
                        int value = Util.buildUint16(data[2 + i * 2], data[2 + i * 2 + 1]);
                        if (callback != null) {
                            callback.onSuccess(value);
                        }
                    }
                }
                return true;
            }
        return false;
    }
}
