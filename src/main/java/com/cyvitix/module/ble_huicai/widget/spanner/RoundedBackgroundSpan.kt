package com.cyvitix.module.ble_huicai.widget.spanner

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * A colour of 0 counts as unset. The background is drawn only when its colour is non-zero. Text
 * without a colour of its own (the two-argument constructor) is drawn in the paint's colour.
 */
class RoundedBackgroundSpan : ReplacementSpan {
    private var backgroundColor = 0
    private var textColor = 0
    private var radius = 0

    constructor(backgroundColor: Int, radius: Int) {
        this.backgroundColor = backgroundColor
        this.radius = radius
    }


    constructor(textColor: Int, backgroundColor: Int, radius: Int) {
        this.textColor = textColor
        this.backgroundColor = backgroundColor
        this.radius = radius
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The reported width is the text width plus the radius that draw adds on each side of the
        // background.
        return paint.measureText(text.subSequence(start, end).toString()).toInt() + radius * 2
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // x of 0 is taken as the first span on the line. It starts its background at x instead of
        // radius to the left, and widens it by 2 × radius.
        val first = x == 0f
        val drawTextColor = if (textColor != 0) textColor else paint.color
        if (backgroundColor != 0) {
            // Padding is 1dp rounded to whole pixels. For example, density 2.75 gives (2.75 +
            // 0.5).toInt() = 3.
            val padding = (1.toFloat() * (paint as TextPaint).density + 0.5f).toInt()
            val width = paint.measureText(text.subSequence(start, end).toString())
            val rectTop =
                (bottom - paint.fontSpacing - paint.descent()).toInt() + padding * 2
            val rectRight: Int
            val rectLeft = (if (first) x else x - radius).toInt()
            val rectBottom = bottom - padding
            if (first) {
                // 第一个文本，画圆需要考虑文本偏移量
                rectRight = (width + x + radius * 2).toInt()
            } else {
                // 其余文本
                rectRight = (width + x + radius).toInt()
            }
            val rect = RectF(
                rectLeft.toFloat(),
                rectTop.toFloat(), rectRight.toFloat(), rectBottom.toFloat()
            )
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        }
        if (drawTextColor != 0) {
            var tempX = x
            if (first) {
                // The first span's background starts at x, so its text moves right by radius to
                // sit inside it.
                tempX = (radius + x)
            }
            paint.color = drawTextColor
            canvas.drawText(text, start, end, tempX, y.toFloat(), paint)
        }
    }
}
