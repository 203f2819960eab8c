/*
 * Draws a circular progress ring. The setter clamps progress to 0 to 100 and requests a redraw.
 * onDraw paints a full grey circle and then an orange arc of proportional sweep on top of it.
 */
package com.daltelor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring progress from 0 to 100: a grey track with an orange arc from the top, clockwise.
 */
class SimpleRoundProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress: Int = 0
        set(value) {
            // Values outside the range are clamped, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val stroke = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // Insetting by half the stroke keeps the ring inside the view, since a stroke is centred
        // on the oval's edge.
        oval.set(half, half, width - half, height - half)
        paint.color = Color.parseColor("#E3E3E3")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#F69346")
        // The arc starts at -90 degrees, the top, and sweeps 3.6 degrees per percent, so 25 gives
        // a 90 degree quarter arc.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
