/*
 * Picks the active BLE manager by checking three sources in a fixed order: ClientManager's address
 * first, then ClientTwoManager's, then NjyBleManager's current MAC. It returns the manager of the
 * first source whose address BaseDevice.isBaseDevice accepts. haveDevice and isConnect both read
 * bleDeviceManager, so each read repeats the whole lookup and nothing is cached between calls.
 */
package com.cyvitix.module.ble_huicai.util

import com.cyvitix.module.ble_huicai.ext.isConnected
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.other_connect.IBleManager
import com.daltelor.other_connect.NjyBleManager

object DeviceCtrl {
    val haveDevice: Boolean
        get() = bleDeviceManager != null

    val bleDeviceManager: IBleManager?
        get() {
            if (BaseDevice.isBaseDevice(ClientManager.getInstance().address)) {
                return (ClientManager.getClient().bleManager as IBleManager)
            }
            if (BaseDevice.isBaseDevice(ClientTwoManager.getInstance().address)) {
                return (ClientTwoManager.getClient().bleManager as IBleManager)
            }

            if (BaseDevice.isBaseDevice(NjyBleManager.getInstance().currentMac)) {
                return NjyBleManager.getInstance()
            }

            return null
        }

    val isConnect: Boolean
        get() {
            // A null manager and a manager reporting false both count as not connected.
            return bleDeviceManager?.isConnected == true
        }
}
