// Stand-in for BluetoothKit's SearchResult (not served): one advertisement seen by a scan.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public byte[] scanRecord;
    private final String name;

    public SearchResult(BluetoothDevice device, String name, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.scanRecord = scanRecord;
    }

    /** The name the device advertises, null if it advertises none. */
    public String getName() {
        return name;
    }

    public String getAddress() {
        return device.getAddress();
    }
}
