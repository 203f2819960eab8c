/*
 * Refreshes the health screen's data. When a device is connected, the timestamp falls on the
 * current day and needRequestBle is set, it starts seven device syncs concurrently through runIo
 * and async and waits for all of them. In every case it then calls finishRefresh and reloads the
 * data through requestFromRoomDb for the same timestamp.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.async
import com.cyvitix.module.ble_huicai.ext.getWalkReminderSettingSave
import com.cyvitix.module.ble_huicai.ext.isCurrentDay
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.syncCaloriesStepReport
import com.cyvitix.module.ble_huicai.ext.timeout
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.daltelor.other_connect.NjyBleManager
import kotlinx.coroutines.CoroutineScope

suspend fun HealthFm.loadHealthData(
    scope: CoroutineScope,
    currentTimeStamp: Long
) {
    var isDay: Boolean
    scope.let {
        val isConnect = DeviceCtrl.isConnect
        if (isConnect) {
            // Runs on every connected load, whatever the day or the value of needRequestBle.
            DeviceCtrl.bleDeviceManager?.getWalkReminderSettingSave()
            isDay = currentTimeStamp.isCurrentDay
        } else {
            isDay = false
        }
        if (isConnect && isDay && needRequestBle) {

            val caloriesStepTotalDeferred = runIo {
                caloriesStepTotalDf()
            }.async(scope)
            val tempSleepGet = runIo {
                tempSleepAwit()
            }
            // Only an NjyBleManager device has timeout(3000L) called on the sleep request, and
            // this happens before async launches it.
            if (DeviceCtrl.bleDeviceManager is NjyBleManager) {
                tempSleepGet.timeout(3000L)
            }
            val tempSleepDeferred = tempSleepGet.async(scope)

            val tempDeferred = runIo {
                tempDf()
            }.async(scope)
            val workoutDeferred = runIo {
                workoutDf()
            }.async(scope)
            val spo2Deferred = runIo {
                spo2Df()
            }.async(scope)
            val heartRateDeferred = runIo {
                heartRateDf()
            }.async(scope)
            // The hourly steps feed the hourly-activity card and screen.
            val stepDeferred = runIo {
                DeviceCtrl.bleDeviceManager?.syncCaloriesStepReport()
            }.async(scope)

            // Awaiting every job holds back finishRefresh and the database reload until all seven
            // syncs have returned.
            caloriesStepTotalDeferred.await()
            tempSleepDeferred.await()
            tempDeferred.await()
            workoutDeferred.await()
            spo2Deferred.await()
            heartRateDeferred.await()
            stepDeferred.await()
        }

        // Reached on every path, so the refresh ends and the database is read even when no device
        // sync ran.
        finishRefresh()
        requestFromRoomDb(currentTimeStamp,scope)
    }
}
