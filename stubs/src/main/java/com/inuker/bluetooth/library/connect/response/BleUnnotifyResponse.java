// Stand-in for BluetoothKit's BleUnnotifyResponse (not served): the result of switching notifications off, 0 on success.
package com.inuker.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
