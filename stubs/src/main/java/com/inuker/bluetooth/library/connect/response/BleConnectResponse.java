// Stand-in for BluetoothKit's BleConnectResponse (com.inuker.bluetooth:library is not served): the result of a connect,
// code 0 on success and -1 on failure, with the peer's GATT profile.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
