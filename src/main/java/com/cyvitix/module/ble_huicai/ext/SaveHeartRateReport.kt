/*
 * Saves the given list through saveHeartRateListIo inside runIo, suspending the caller until await
 * returns.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveHeartRateReport(list: List<MyHeartRateBean>) {
    runIo {
        saveHeartRateListIo(list)
    }.await()
}
