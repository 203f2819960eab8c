// Stand-in for BluetoothKit's BleReadResponse (not served): the result of a characteristic read, 0 and the value on success.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
