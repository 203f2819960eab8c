/*
 * Saves the list held in ref through saveHeartRateRefIo inside runIo, suspending until await
 * returns.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveHeartRateRef(ref: Ref.ObjectRef<List<MyHeartRateBean>>) {
    runIo {
        saveHeartRateRefIo(ref)
    }.await()
}
