package com.daltelor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout whose content is clipped to 8 dp rounded corners.
 */
open class MyCornerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val path = Path()
    private val rect = RectF()

    /** The corner radii in the order of Path.addRoundRect: TL, TR, BR, BL (x and y each). */
    protected open fun radii(r: Float) = floatArrayOf(r, r, r, r, r, r, r, r)

    override fun dispatchDraw(canvas: Canvas) {
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, radii(8 * resources.displayMetrics.density), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
