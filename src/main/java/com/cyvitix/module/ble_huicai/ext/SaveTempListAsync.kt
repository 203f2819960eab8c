/*
 * Suspends the caller until saveTempListBlock, run inside runIo, has finished and been awaited, so
 * the temperature save is complete on return.
 */
package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveTempListAsync(tempList: List<MyTempDataBean>?) {
    runIo {
        saveTempListBlock(tempList)
    }.await()
}
