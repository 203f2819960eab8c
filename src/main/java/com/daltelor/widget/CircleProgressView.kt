/*
 * Draws a 90° orange arc inset by half the stroke width. Each draw moves the start angle 10° and
 * schedules the next frame 30 ms later while the view is shown, so it spins without a timer.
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
 * Spinning quarter arc of the game loading view.
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.parseColor("#F69346")
    }
    private val oval = RectF()
    private var start = 0f

    override fun onDraw(canvas: Canvas) {
        val half = paint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, start, 90f, false, paint)
        // The modulo keeps the start angle between 0 and 350.
        start = (start + 10f) % 360f
        if (isShown) postInvalidateDelayed(30)
    }
}
