/*
 * Syncs blood oxygen report records from the current device manager, or returns null without a
 * manager.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.syncSpo2ReportData
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean

suspend fun spo2Df():List<MySpo2Bean>?{
    return DeviceCtrl.bleDeviceManager?.syncSpo2ReportData()
}
