/*
 * Acts as an AndroidScope finishing callback that reports running step and calorie totals. Both
 * Ref cells are shared with the code filling them, so the summary reflects their values when
 * invoked, not when built.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.scope.scope.AndroidScope
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting caller with a summary built from the accumulated values.
 */
internal class StepSummaryFinally(private val continuation: CancellableContinuation<MySummaryDataBean>,
                                  private val stepCount: Ref.LongRef,
                                  private val cal: Ref.FloatRef) : (AndroidScope, Throwable?) -> Unit {

    override fun invoke(scope: AndroidScope, e: Throwable?) {
        // Reads both cells at this moment: cells holding 1200 and 45.5f give
        // MySummaryDataBean(1200, 45.5f, 0.0f), and the Throwable is ignored.
        continuation.resume(MySummaryDataBean(stepCount.element, cal.element, 0.0f))
    }
}
