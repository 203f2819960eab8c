/*
 * Stores one exercise report through ExerciseReportDaoUtil.save. A null report is skipped and the
 * call returns null.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.ExerciseReportDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean

internal fun saveWorkoutBlock(workout: MyExerciseReportBean?) = workout?.let {
    ExerciseReportDaoUtil.save(workout)
}
