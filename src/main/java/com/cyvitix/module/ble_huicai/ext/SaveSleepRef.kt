/*
 * Saves the sleep report held in ref through saveSleepRefIo inside runIo, suspending until await
 * returns.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveSleepRef(ref: Ref.ObjectRef<MySleepReportBean?>) {
    runIo {
        saveSleepRefIo(ref)
    }.await()
}
