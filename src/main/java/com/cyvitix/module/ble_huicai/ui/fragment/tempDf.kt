/*
 * Syncs temperature report records from the current device manager, or returns null without a
 * manager.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.syncTempReport
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean

suspend fun tempDf():List<MyTempDataBean>?{
    return DeviceCtrl.bleDeviceManager?.syncTempReport()
}
