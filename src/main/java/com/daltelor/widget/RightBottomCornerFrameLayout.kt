package com.daltelor.widget

import android.content.Context
import android.util.AttributeSet

/**
 * FrameLayout whose content is clipped to an 8 dp rounded bottom-right corner.
 */
class RightBottomCornerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MyCornerFrameLayout(context, attrs) {

    override fun radii(r: Float) = floatArrayOf(0f, 0f, 0f, 0f, r, r, 0f, 0f)
}
