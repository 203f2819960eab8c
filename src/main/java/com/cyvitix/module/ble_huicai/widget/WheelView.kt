/*
 * Keeps the texts, the selected index and a drag offset in pixels. onDraw places each text one
 * rowHeight, 2.2 times the text size, from its neighbour, counting from the centre plus the
 * offset. Dragging changes the selection each time the offset passes half a row and reports every
 * step through selecting. Lifting the finger clears the offset and reports endSelect.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cyvitix.module.ble_huicai.ext.getTextBaseLineY

/**
 * A vertical wheel of texts: the selected one sits in the middle, dragging moves the selection one
 * row per row height, and lifting the finger settles on a row.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * selecting fires for each row crossed while dragging. endSelect fires once per lift or
     * cancel, with the row the wheel settles on.
     */
    interface OnSelectListener {
        fun selecting(id: Int, text: String)
        fun endSelect(id: Int, text: String)
    }

    private val data = ArrayList<String>()
    private var selected = 0
    private var listener: OnSelectListener? = null
    private var lastY = 0f
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.density
    }
    private val rowHeight: Float
        get() = paint.textSize * 2.2f

    fun setData(list: List<String>) {
        data.clear()
        data.addAll(list)
        // Keeps the old selection if the new list still has that index, and otherwise clamps it.
        // For example, index 5 with a new list of 3 becomes 2, and an empty list gives 0.
        selected = selected.coerceIn(0, maxOf(0, data.size - 1))
        invalidate()
    }

    fun setDefault(index: Int) {
        // An index outside the list is ignored without any message.
        if (index in data.indices) {
            selected = index
            invalidate()
        }
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                // A positive offset means a drag downwards, which brings earlier rows to the
                // centre.
                offset += event.y - lastY
                lastY = event.y
                // Each step takes one rowHeight off the offset, so a fast move reports every row
                // it crosses. With rowHeight 100, an offset of 160 steps up twice and leaves -40.
                // At the first or last row the offset just keeps growing.
                while (offset > rowHeight / 2 && selected > 0) {
                    selected--
                    offset -= rowHeight
                    listener?.selecting(selected, data[selected])
                }
                while (offset < -rowHeight / 2 && selected < data.size - 1) {
                    selected++
                    offset += rowHeight
                    listener?.selecting(selected, data[selected])
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The leftover offset is dropped, not animated, so the wheel snaps to the selected
                // row. An empty list reports nothing.
                offset = 0f
                invalidate()
                if (selected in data.indices) listener?.endSelect(selected, data[selected])
                performClick()
            }
        }
        // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f + offset
        for (i in data.indices) {
            val y = centerY + (i - selected) * rowHeight
            // Rows lying more than one rowHeight outside the view are not drawn.
            if (y < -rowHeight || y > height + rowHeight) continue
            paint.color = if (i == selected) Color.parseColor("#222222") else Color.parseColor("#AAAAAA")
            canvas.drawText(data[i], width / 2f, y + paint.getTextBaseLineY(), paint)
        }
    }
}
