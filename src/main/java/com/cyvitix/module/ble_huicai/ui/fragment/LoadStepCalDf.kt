/*
 * Counts distinct hours, within the target hour window, that have a record of at least 250 steps,
 * and returns how far that count falls short of targetHourlyDiff, never below zero.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.ext.cleanHour
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.dao.StepCalDataDaoUtil

internal suspend fun HealthFm.loadStepCalDf(loadTime: Long) = runIo {
    StepCalDataDaoUtil.queryByCleanDayTime(loadTime).filter {
        it.step >= 250
    }.filter {
        // The until range leaves out targetHourlyEnd, so a start of 8 and an end of 20 keep hours
        // 8 through 19.
        it.dateTime.toDataString("HH").toInt() in LocalSave.targetHourlyStart until LocalSave.targetHourlyEnd
    }.distinctBy {
        it.dateTime.cleanHour()
    }.size.let {
        val target = LocalSave.targetHourlyDiff.value!!
        // With a target of 8, five qualifying hours give 3, and nine give 0.
        if (it <= target) {
            target - it
        } else {
            0
        }
    }
}.await()
