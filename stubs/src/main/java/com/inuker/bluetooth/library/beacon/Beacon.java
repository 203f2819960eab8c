// Stand-in for BluetoothKit's Beacon (not served): splits a scan record into its AD structures
// ([length][type][data...], length counting type and data; a zero length ends the record).
package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Beacon {
    public List<BeaconItem> mItems;

    public Beacon(byte[] scanRecord) {
        mItems = new ArrayList<>();
        if (scanRecord == null) {
            return;
        }
        int i = 0;
        while (i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + 1 + len > scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            mItems.add(new BeaconItem(type, Arrays.copyOfRange(scanRecord, i + 2, i + 1 + len)));
            i += len + 1;
        }
    }
}
