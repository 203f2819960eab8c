/*
 * Completion callback that resumes a suspended caller with the SpO2 list captured at construction.
 * It ignores both the scope and any throwable passed in.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class Spo2ListFinish(
    private val continuation: CancellableContinuation<List<MySpo2Bean>?>,
    private val spo2List: List<MySpo2Bean>?,
) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, tr: Throwable?) {
        continuation.resume(spo2List)
    }
}
