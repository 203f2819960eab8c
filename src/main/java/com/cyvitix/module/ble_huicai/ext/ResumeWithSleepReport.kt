package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes continuation with the captured bean, which may be null. The error goes unused, so it
 * always resumes with success.
 */
private class ResumeWithSleepReport(
    private val continuation: CancellableContinuation<MySleepReportBean?>,
    private val bean: MySleepReportBean?
) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        continuation.resumeWith(Result.success(bean))
    }
}
