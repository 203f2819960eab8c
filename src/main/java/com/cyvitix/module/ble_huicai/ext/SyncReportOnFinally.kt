/*
 * A callback that resumes a waiting coroutine with the report fixed at construction, ignoring the
 * scope and any throwable. The waiter therefore gets the bean even if the block failed; it must
 * run only once.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean
import kotlinx.coroutines.CancellableContinuation

internal class SyncReportOnFinally(
    private val continuation: CancellableContinuation<MyExerciseReportBean>,
    private val bean: MyExerciseReportBean
) : (AndroidScope, Throwable?) -> Unit {

    override fun invoke(scope: AndroidScope, e: Throwable?) {
        continuation.resumeWith(Result.success(bean))
    }
}
