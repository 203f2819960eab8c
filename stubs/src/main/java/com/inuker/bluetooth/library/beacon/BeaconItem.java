// Stand-in for BluetoothKit's BeaconItem (not served): one AD structure of an advertisement, its type and its data.
package com.inuker.bluetooth.library.beacon;

public class BeaconItem {
    public int type;
    public byte[] bytes;

    public BeaconItem(int type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }
}
