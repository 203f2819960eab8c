package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean
import kotlinx.coroutines.CancellableContinuation

/**
 * Completion callback like SyncReportOnFinally, but the report may be null and is read late.
 */
internal class SyncReportOnFinallyRef(
    private val continuation: CancellableContinuation<MyExerciseReportBean?>,
    // Read only when the block finishes, so the latest report is resumed
    private val bean: () -> MyExerciseReportBean?
) : (AndroidScope, Throwable?) -> Unit {

    override fun invoke(scope: AndroidScope, e: Throwable?) {
        // bean() is read now and may be null; e is ignored, so errors still resume successfully.
        continuation.resumeWith(Result.success(bean()))
    }
}
