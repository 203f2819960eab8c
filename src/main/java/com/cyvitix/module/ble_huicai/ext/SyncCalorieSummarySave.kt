package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the summary on the IO side and waits until it is stored.
 */
internal suspend fun CoroutineScope.syncCalorieSummarySave(bean: MySummaryDataBean?) {
    // Awaiting suspends the caller until storing ends; null saves nothing.
    runIo {
        bean.saveCalorieSummary()
    }.await()
}
