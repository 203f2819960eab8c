package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes continuation with the captured list. Both scope and error go unused, so it always
 * resumes with success.
 */
private class ResumeWithHeartRateList(
    private val continuation: CancellableContinuation<List<MyHeartRateBean>>,
    private val list: List<MyHeartRateBean>
) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        continuation.resumeWith(Result.success(list))
    }
}
