/*
 * Clips an ImageView's drawing to a rounded rectangle whose four corner radii come from XML
 * attributes. The radii are read once in init into rids, and onDraw clips the canvas to that shape
 * before the image is drawn.
 */
package com.daltelor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.daltelor.R

class RoundedImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {
    private var rids = FloatArray(0)

    private var radius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0)
        // riv_radius is the shared default, and each absent corner attribute falls back to it. For
        // example, riv_radius 8dp with round_top_left_radius 0 leaves only the top-left corner
        // square.
        radius = ta.getDimension(R.styleable.RoundedImageView_riv_radius, 0f)
        topLeftRadius = ta.getDimension(R.styleable.RoundedImageView_round_top_left_radius, radius)
        topRightRadius = ta.getDimension(R.styleable.RoundedImageView_round_top_right_radius, radius)
        bottomLeftRadius = ta.getDimension(R.styleable.RoundedImageView_round_bottom_left_radius, radius)
        bottomRightRadius = ta.getDimension(R.styleable.RoundedImageView_round_bottom_right_radius, radius)
        ta.recycle()
        // Path.addRoundRect takes x,y radius pairs clockwise from top-left, so each corner's value
        // appears twice, in the order top-left, top-right, bottom-right, bottom-left.
        rids = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius,
            bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
    }

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val width = width.toFloat()
        val height = height.toFloat()
        path.addRoundRect(RectF(0f, 0f, width, height), rids, Path.Direction.CW)
        // Clipping before super.onDraw keeps the image inside the rounded path; the background is
        // drawn earlier in draw() and is not clipped here. The rect uses the view's current size,
        // so it follows resizes.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
