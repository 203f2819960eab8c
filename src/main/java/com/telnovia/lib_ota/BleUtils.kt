/*
 * Uses a throwaway BluetoothGattCharacteristic, with zero properties and permissions, only as a
 * value container for outgoing bytes and for integer encoding.
 */
package com.telnovia.lib_ota

import android.bluetooth.BluetoothGattCharacteristic

object BleUtils {

    /**
     * 传数据
     */
    fun getBluetoothGattCharData(byteArray: ByteArray): BluetoothGattCharacteristic {
        val socketResponseChar =
            BluetoothGattCharacteristic(Statics.SPOTA_GPIO_MAP_UUID, 0, 0)
        socketResponseChar.value = byteArray
        return socketResponseChar
    }

    /**
     * 将整数按指定格式转换为字节数组
     */
    fun getBluetoothGattCharByteArray(valueInt: Int, formatType: Int, offset: Int = 0): ByteArray {
        val socketRequestChar =
            BluetoothGattCharacteristic(Statics.SPOTA_GPIO_MAP_UUID, 0, 0)
        // Android encodes the value little-endian into a new array of offset plus format size; for
        // example, 0x0102 as FORMAT_UINT16 gives [0x02, 0x01], and offset 2 with FORMAT_UINT8
        // leaves two leading zero bytes.
        socketRequestChar.setValue(valueInt, formatType, offset)
        return socketRequestChar.value
    }
}
