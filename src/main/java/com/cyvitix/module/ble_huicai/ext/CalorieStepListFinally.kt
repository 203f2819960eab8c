package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting caller with the received records once the scope finishes.
 */
internal class CalorieStepListFinally(private val continuation: CancellableContinuation<List<MyStepCalDataBean>>,private val list: List<MyStepCalDataBean>) :
        (AndroidScope, Throwable?) -> Unit {
    /**
     * The error is ignored, so the caller gets the list even when the scope failed. A second call
     * throws.
     */
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        continuation.resume(list)
    }
}
