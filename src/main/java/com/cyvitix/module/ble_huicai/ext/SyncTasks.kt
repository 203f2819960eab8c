/*
 * Pairs each kind of data the sync receives with a store step and a resume step. Store steps are
 * CoroutineScope extensions that delegate to save helpers. Finish steps resume the caller's
 * CancellableContinuation with the received data, either directly or through a helper object
 * invoked with the AndroidScope and null. A continuation can be resumed only once, so each finish
 * may run at most once per request. Njy variants take non-null data where the plain ones accept
 * null.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/*
 * The two halves of each sync in BleManagerExt: xTask stores what the watch sent in Room (run in
 * scope{}), xFinish then hands it to the waiting caller (run in finally{}, whether the store
 * succeeded or not).
 */

internal suspend fun CoroutineScope.summaryTotalTask(data: MySummaryDataBean?) = syncCalorieSummarySave(data)

/**
 * Resumes with the data unchanged, including null, so the waiting caller sees exactly what arrived
 * regardless of how the store went.
 */
internal fun summaryTotalFinish(continuation: CancellableContinuation<MySummaryDataBean?>, data: MySummaryDataBean?) =
    continuation.resume(data)

/**
 * Wraps the two numbers in fresh Ref holders because the save helper takes a LongRef and a
 * FloatRef; for example, stepNum 1200 and cal 45.5f become holders with those elements.
 */
internal suspend fun CoroutineScope.summaryTotalNjyTask(stepNum: Long, cal: Float) =
    syncStepSummarySave(Ref.LongRef().apply { element = stepNum }, Ref.FloatRef().apply { element = cal })

/**
 * Builds its own holders again, so these are separate objects from the ones the task received; the
 * helper is then invoked as a function with this scope and null.
 */
internal fun AndroidScope.summaryTotalNjyFinish(continuation: CancellableContinuation<MySummaryDataBean?>, stepNum: Long, cal: Float) =
    StepSummaryFinally(continuation, Ref.LongRef().apply { element = stepNum }, Ref.FloatRef().apply { element = cal })(this, null)

internal suspend fun CoroutineScope.tempTask(data: List<MyTempDataBean>?) = saveTempListAsync(data)

internal fun AndroidScope.tempFinish(continuation: CancellableContinuation<List<MyTempDataBean>?>, data: List<MyTempDataBean>?) =
    TempListFinish(continuation, data)(this, null)

internal suspend fun CoroutineScope.sleepTask(data: MySleepReportBean?) = saveSleepReport(data)

internal fun sleepFinish(continuation: CancellableContinuation<MySleepReportBean?>, data: MySleepReportBean?) =
    continuation.resume(data)

internal suspend fun CoroutineScope.sleepNjyTask(data: MySleepReportBean?) = saveSleepReport(data)

internal fun sleepNjyFinish(continuation: CancellableContinuation<MySleepReportBean?>, data: MySleepReportBean?) =
    continuation.resume(data)

internal suspend fun CoroutineScope.heartTask(data: List<MyHeartRateBean>?) {
    // A null list skips storage, while heartFinish still resumes the caller with null.
    if (data != null) saveHeartRateReport(data)
}

internal fun heartFinish(continuation: CancellableContinuation<List<MyHeartRateBean>?>, data: List<MyHeartRateBean>?) =
    continuation.resume(data)

internal suspend fun CoroutineScope.heartNjyTask(data: List<MyHeartRateBean>) = saveHeartRateReport(data)

internal fun heartNjyFinish(continuation: CancellableContinuation<List<MyHeartRateBean>?>, data: List<MyHeartRateBean>) =
    continuation.resume(data)

internal suspend fun CoroutineScope.spo2Task(data: List<MySpo2Bean>?) = saveSpo2ListAsync(data)

/**
 * The plain and Njy SpO2 finish steps both use Spo2ListFinish; only the nullability of data
 * differs.
 */
internal fun AndroidScope.spo2Finish(continuation: CancellableContinuation<List<MySpo2Bean>?>, data: List<MySpo2Bean>?) =
    Spo2ListFinish(continuation, data)(this, null)

internal suspend fun CoroutineScope.spo2NjyTask(data: List<MySpo2Bean>) = saveSpo2ListAsync(data)

internal fun AndroidScope.spo2NjyFinish(continuation: CancellableContinuation<List<MySpo2Bean>?>, data: List<MySpo2Bean>) =
    Spo2ListFinish(continuation, data)(this, null)

internal suspend fun CoroutineScope.workoutTask(data: MyExerciseReportBean?) = saveWorkoutAsync(data)

/**
 * The report reaches SyncReportOnFinallyRef as a lambda returning data rather than as a plain
 * value.
 */
internal fun AndroidScope.workoutFinish(continuation: CancellableContinuation<MyExerciseReportBean?>, data: MyExerciseReportBean?) =
    SyncReportOnFinallyRef(continuation) { data }(this, null)

internal suspend fun CoroutineScope.workoutNjyTask(data: MyExerciseReportBean) = saveWorkoutAsync(data)

internal fun AndroidScope.workoutNjyFinish(continuation: CancellableContinuation<MyExerciseReportBean?>, data: MyExerciseReportBean) =
    SyncReportOnFinallyRef(continuation) { data }(this, null)

internal suspend fun CoroutineScope.stepTask(data: List<MyStepCalDataBean>?) = syncCalorieStepSave(data)

internal fun stepFinish(continuation: CancellableContinuation<List<MyStepCalDataBean>?>, data: List<MyStepCalDataBean>?) =
    continuation.resume(data)
