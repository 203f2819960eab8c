/*
 * Syncs heart rate report records from the current device manager, or returns null when no manager
 * is set.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.syncHeartRateReportData
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean

suspend fun heartRateDf():List<MyHeartRateBean>?{
    return DeviceCtrl.bleDeviceManager?.syncHeartRateReportData()
}
