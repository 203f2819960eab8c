/*
 * Suspends the caller while saveSpo2ListBlock runs inside runIo, and returns only after that work
 * has been awaited.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveSpo2ListAsync(spo2List: List<MySpo2Bean>?) {
    runIo {
        saveSpo2ListBlock(spo2List)
    }.await()
}
