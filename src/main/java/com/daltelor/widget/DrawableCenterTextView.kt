/*
 * Shifts a text view's whole drawing so that its left compound drawable and its text sit together
 * in the middle. Without a left drawable the view draws as usual.
 */
package com.daltelor.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that centres its left drawable and its text together as one block.
 */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null) {
            // The block width is the measured text plus the icon's intrinsic width plus the gap
            // between them.
            val content = paint.measureText(text.toString()) + left.intrinsicWidth + compoundDrawablePadding
            canvas.save()
            // For example, view width 200, block 80 and left padding 10 give a shift of (200 - 80)
            // / 2 - 10 = 50.
            canvas.translate((width - content) / 2 - paddingLeft, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
