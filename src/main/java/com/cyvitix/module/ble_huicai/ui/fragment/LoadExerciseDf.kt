/*
 * Queries exercise reports for the period from cleanWeekStart to cleanWeekEnd of the given time
 * inside runIo, suspending until the result arrives.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.RoomDb

internal suspend fun HealthFm.loadExerciseDf(it: Long) = runIo {
    RoomDb.exerciseReportDao.getSportsByPeriodTime(
        it.cleanWeekStart(),
        it.cleanWeekEnd()
    )
}.await()
