/*
 * Suspends the caller until saveWorkoutBlock, run through runIo, has stored the exercise report
 * and its result has been awaited.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveWorkoutAsync(workout: MyExerciseReportBean?) {
    runIo {
        saveWorkoutBlock(workout)
    }.await()
}
