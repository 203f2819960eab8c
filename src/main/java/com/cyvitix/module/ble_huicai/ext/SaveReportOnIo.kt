/*
 * Saves a report through ExerciseReportDaoUtil inside runIo and suspends until that work finishes;
 * a null bean saves nothing.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.ExerciseReportDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean

internal suspend fun saveReportOnIo(bean: MyExerciseReportBean?) {
    runIo {
        bean?.let { ExerciseReportDaoUtil.save(it) }
    }.await()
}
