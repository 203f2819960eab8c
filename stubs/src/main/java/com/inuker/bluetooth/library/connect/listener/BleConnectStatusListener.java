// Stand-in for BluetoothKit's BleConnectStatusListener (not served): told 16 when a device connects and 32 when its link
// drops, the values the app's listeners test.
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
