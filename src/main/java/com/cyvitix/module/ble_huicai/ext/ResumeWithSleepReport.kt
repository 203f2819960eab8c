package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes scop with the captured bean, which may be null. The error goes unused, so it always
 * resumes with success.
 */
private class ResumeWithSleepReport(
    private val scop: CancellableContinuation<MySleepReportBean?>,
    private val bean: MySleepReportBean?
) : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        scop.resumeWith(Result.success(bean))
    }
}
