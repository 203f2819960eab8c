/*
 * Draws a pill-shaped horizontal bar: a full-width track in one colour and a fill from the left
 * whose width is progress percent of the view width. Both colours can be set by XML attributes and
 * otherwise keep the orange defaults. The size is cached in onSizeChanged, and changing progress
 * triggers a redraw.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyvitix.module.ble_huicai.R

class HorizontalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var realW = 0
    private var realH = 0
    /**
     * A percentage that is not clamped. A value above 100 draws a wider fill, but the clip path in
     * onDraw keeps it inside the rounded track.
     */
    var progress = 100
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    private var bgColor: Int = Color.parseColor("#FBC57C")
    private var pgColor: Int = Color.parseColor("#F69649")

    private val mPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    init {
        // Missing attributes fall back to the current field values, and the TypedArray is recycled
        // once both colours have been read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalProgress
        ).also {
            bgColor = it.getColor(R.styleable.HorizontalProgress_hp_bgColor, bgColor)
            pgColor = it.getColor(
                R.styleable.HorizontalProgress_hp_progColor,
                pgColor
            )
        }.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        realW = w
        realH = h
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.run {
            save()
            // The clip uses a corner radius of half the height, so the fill's left end follows the
            // track's rounding. For example, with width 200, height 20 and progress 30, the fill
            // spans 0 to 60 with radius 10.
            Path().also {
                it.addRoundRect(
                    RectF(0f, 0f, realW.toFloat(), realH.toFloat())
                    , realH / 2f
                    , realH / 2f
                    , android.graphics.Path.Direction.CCW
                )
                canvas.clipPath(it)
            }

            mPaint.color = bgColor
            canvas.drawRoundRect(
                RectF(
                    0f,
                    0f,
                    realW.toFloat(),
                    realH.toFloat()
                ), realH / 2f, realH / 2f, mPaint
            )

            mPaint.color = pgColor
            canvas.drawRoundRect(
                RectF(
                    0f,
                    0f,
                    realW * (progress.toFloat() / 100),
                    realH.toFloat()
                ),
                realH / 2f,
                realH / 2f,
                mPaint
            )
            // Restores the canvas to remove the clip after both layers are drawn.
            canvas.restore()
        }
    }
}
