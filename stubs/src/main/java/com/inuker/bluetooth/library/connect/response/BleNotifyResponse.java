// Stand-in for BluetoothKit's BleNotifyResponse (not served): the result of switching notifications on (0 on success),
// then every value the peer notifies on that characteristic.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
