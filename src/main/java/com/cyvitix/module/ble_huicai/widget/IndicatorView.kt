/*
 * The setters only store a value and redraw. onDraw lays out num circles of radius height / 3 in a
 * horizontally centred row, four radii apart from centre to centre.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The page dots under a pager: num dots, the one at the selected page in the select colour.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var num = 0
    private var select = 0
    private var unSelectColor = Color.GRAY
    private var selectColor = Color.WHITE

    fun setNum(num: Int) {
        this.num = num
        invalidate()
    }

    fun setSelect(position: Int) {
        select = position
        invalidate()
    }

    fun setSelectColor(unSelectColor: Int, selectColor: Int) {
        this.unSelectColor = unSelectColor
        this.selectColor = selectColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero or negative num draws nothing. A select outside 0 until num leaves every dot in
        // the unselected colour.
        if (num <= 0) return
        val radius = height / 3f
        val step = radius * 4
        // Centres the row. For example, num 3 and height 30 give radius 10 and step 40, so the
        // first dot sits 40 px left of the middle.
        var x = width / 2f - step * (num - 1) / 2f
        for (i in 0 until num) {
            paint.color = if (i == select) selectColor else unSelectColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
