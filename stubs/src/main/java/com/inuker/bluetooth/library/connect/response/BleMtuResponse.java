// Stand-in for BluetoothKit's BleMtuResponse (not served): the result of an MTU request, 0 and the agreed MTU on success.
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, Integer data);
}
