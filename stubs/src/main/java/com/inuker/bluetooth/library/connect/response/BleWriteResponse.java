// Stand-in for BluetoothKit's BleWriteResponse (not served): the result of a characteristic write, 0 on success.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
