package com.cyvitix.module.explore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The handle of the map's bottom sheet: a line from the left end to the middle and on to the right
 * end. Both ends sit at startY and the middle at stopY, so stopY == startY draws a flat bar and a
 * larger stopY bends it into a downward arrow. The map screen moves stopY while the sheet slides.
 */
class BottomSheetArrowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Height of the two ends, in pixels; a quarter of the view's height until set. */
    var startY: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    /** Height of the middle, in pixels. */
    var stopY: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = 0xFFBABABA.toInt()
        strokeWidth = resources.displayMetrics.density * 4
    }
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (startY == 0.0) {
            startY = h / 4.0
            stopY = startY
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        path.reset()
        path.moveTo(inset, startY.toFloat())
        path.lineTo(width / 2f, stopY.toFloat())
        path.lineTo(width - inset, startY.toFloat())
        canvas.drawPath(path, paint)
    }
}
