package com.cyvitix.module.ble_huicai.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the accumulated summary on the IO side and waits until it is stored.
 */
internal suspend fun CoroutineScope.syncStepSummarySave(stepCount: Ref.LongRef,
                                                        cal: Ref.FloatRef) {
    // The refs are read when the block runs, so their values at that moment are stored.
    runIo {
        saveStepSummary(stepCount,cal)
    }.await()
}
