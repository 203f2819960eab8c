/*
 * Clips an image view's drawing to a rounded rectangle with an 8 dp radius. The path is rebuilt
 * from the current size on every draw.
 */
package com.daltelor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView clipped to 8 dp rounded corners.
 */
class CornerImageEightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // Converts 8 dp to pixels, so at density 2.0 the radius is 16 px.
        val r = 8 * resources.displayMetrics.density
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, r, r, Path.Direction.CW)
        // save and restore keep the clip from affecting anything drawn on the canvas after this
        // view.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
