/*
 * Defines the link between OTA logic and a BLE transport. The receive methods and onMtuChanged
 * carry incoming results, and the others request writes, reads, notifications, MTU and priority
 * changes. Each characteristic is addressed by a service UUID plus a characteristic UUID.
 */
package com.telnovia.lib_ota

import java.util.UUID

interface IOtaManager {

    fun receiveDeviceRead(serviceUuid: UUID, chartUUID: UUID, byteArray: ByteArray)

    fun receiveDeviceData(serviceUuid: UUID, chartUUID: UUID, byteArray: ByteArray)

    fun onMtuChanged(code: Int, mtu: Int)

    fun sendDataToDevice(serviceUuid: UUID, chartUUID: UUID, byteArray: ByteArray)

    fun sendDataToDeviceNoResponse(serviceUuid: UUID, chartUUID: UUID, byteArray: ByteArray)

    fun readDeviceData(serviceUuid: UUID, chartUUID: UUID)

    fun notifyService(serviceUuid: UUID, chartUUID: UUID)

    fun changeMtu(mtu: Int)

    fun requestConnectionPriorityBar()

    fun requestConnectionPriorityHigh()


}
