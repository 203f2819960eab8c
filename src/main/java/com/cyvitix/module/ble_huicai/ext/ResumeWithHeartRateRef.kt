package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes continuation with ref.element read at invoke time, not at construction. The error goes
 * unused, so the result is always success.
 */
private class ResumeWithHeartRateRef(
    private val continuation: CancellableContinuation<List<MyHeartRateBean>>,
    private val ref: Ref.ObjectRef<List<MyHeartRateBean>>
) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        continuation.resumeWith(Result.success(ref.element))
    }
}
