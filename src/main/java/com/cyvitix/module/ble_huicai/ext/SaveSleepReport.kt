/*
 * Saves a possibly null sleep report through saveSleepReportIo inside runIo, suspending until
 * await returns.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveSleepReport(bean: MySleepReportBean?) {
    runIo {
        saveSleepReportIo(bean)
    }.await()
}
