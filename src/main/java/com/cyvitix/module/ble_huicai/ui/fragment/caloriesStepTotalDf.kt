/*
 * Syncs the calorie and step total summary from the current device manager, or returns null when
 * no manager is set.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.syncCaloriesStepTotalValue
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean

suspend fun caloriesStepTotalDf():MySummaryDataBean?{
    return DeviceCtrl.bleDeviceManager?.syncCaloriesStepTotalValue()
}
