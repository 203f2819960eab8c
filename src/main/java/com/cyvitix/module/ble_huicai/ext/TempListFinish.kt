/*
 * Completion callback that resumes the suspended caller with the temperature list fixed at
 * construction. The scope and throwable are unused, so a failure still resumes normally.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class TempListFinish(
    private val continuation: CancellableContinuation<List<MyTempDataBean>?>,
    private val tempList: List<MyTempDataBean>?,
) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, tr: Throwable?) {
        continuation.resume(tempList)
    }
}
