/*
 * Acts as an AndroidScope finishing callback: the summary is fixed when this object is built, and
 * invoking it hands that summary to the suspended caller whatever Throwable arrives.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting caller with the received summary once the scope finishes.
 */
internal class CalorieSummaryFinally(private val continuation: CancellableContinuation<MySummaryDataBean>,
                                     private val bean: MySummaryDataBean) :
        (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        // A continuation may resume only once, since a second resume throws IllegalStateException,
        // so this callback must run at most once.
        continuation.resume(bean)
    }
}
