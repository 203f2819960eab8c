/*
 * Syncs the exercise report from the current device manager, or returns null when no manager is
 * set.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.syncWorkoutReportData
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean

suspend fun workoutDf(): MyExerciseReportBean?{
    return DeviceCtrl.bleDeviceManager?.syncWorkoutReportData()
}
