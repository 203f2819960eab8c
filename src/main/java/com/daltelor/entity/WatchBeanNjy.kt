/*
 * Serializable scan result for a watch that holds text fields and derives the Bluetooth device,
 * the scan record bytes and a request name from them on each access.
 */
package com.daltelor.entity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.daltelor.utils.ext.hexToBytes
import java.io.Serializable

class WatchBeanNjy : Serializable {
    var mac: String = ""
    var scanRecordHex: String = ""
    var name: String = ""
    var bindMac: String = ""
    var version = ""

    /**
     * mac must be a valid Bluetooth address, because getRemoteDevice rejects malformed ones.
     */
    val device: BluetoothDevice
        get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)

    val scanRecord: ByteArray?
        get() = scanRecordHex.hexToBytes()

    /**
     * GT3 MAX maps to Watch Round and Watch 9 maps to Watch Square, while any unlisted name gives
     * an empty string.
     */
    val requestName: String
        get() = when (name) {
            "Watch Round" -> "Watch Round"
            "Watch Square" -> "Watch Square"
            "GT3 MAX" -> "Watch Round"
            "Watch 9" -> "Watch Square"
            else -> ""
        }
}
