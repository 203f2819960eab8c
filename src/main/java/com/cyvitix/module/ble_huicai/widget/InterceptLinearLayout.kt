/*
 * A LinearLayout that, while isIntercept is true, takes every touch event away from its children
 * and calls interceptAction on each ACTION_DOWN. When isIntercept is false, it intercepts
 * normally.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var isIntercept = false
    var interceptAction: ((MotionEvent) -> Unit) = {}
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isIntercept && ev?.action == MotionEvent.ACTION_DOWN) {
            interceptAction(ev)
        }
        return if (isIntercept) isIntercept else super.onInterceptTouchEvent(ev)
    }

}
