/*
 * Completion callback that resumes the waiting continuation with the reference's element as it
 * stands when invoked, not at construction. Later assignments are therefore seen, and the scope
 * and throwable are ignored.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class Spo2RefFinish(
    private val continuation: CancellableContinuation<List<MySpo2Bean>?>,
    private val spo2List: Ref.ObjectRef<List<MySpo2Bean>>,
) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, tr: Throwable?) {
        continuation.resume(spo2List.element)
    }
}
