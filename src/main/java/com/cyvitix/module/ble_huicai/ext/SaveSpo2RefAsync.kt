/*
 * Suspends the caller until saveSpo2RefBlock, run inside runIo, has saved the list held by the
 * reference and its result has been awaited.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveSpo2RefAsync(spo2List: Ref.ObjectRef<List<MySpo2Bean>>) {
    runIo {
        saveSpo2RefBlock(spo2List)
    }.await()
}
