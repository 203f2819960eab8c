/*
 * Draws a night's sleep intervals as a row of coloured blocks spanning the view width, each
 * block's width being its share of the total time. setData replaces the list and redraws. onDraw
 * keeps only the four known types, places awake blocks in the upper half and the others in the
 * lower half, and moves left to right by translating the canvas after each block.
 */
package com.cyvitix.module.ble_huicai.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.room.bean.SleepIntervalBean

class SleepDetailTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val list: MutableList<SleepIntervalBean> = ArrayList()
    val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val allTime = measuredWidth
        val halfH = measuredHeight / 2

        // types: 0 deep, 1 light, 2 awake, 5 eye movement
        val filter = list.filter {
            it.type == 0
                    || it.type == 2
                    || it.type == 1
                    || it.type == 5
        }
        canvas?.save()
        if (filter.isNotEmpty()) {
            // The sum covers only the filtered intervals, so ignored types take no width. For
            // example, times 30, 60 and 30 on a 240-pixel view give blocks of 60, 120 and 60.
            val sum = filter.map { it.time }.sum().toFloat()

            filter.forEach {
                val w = allTime * it.time / sum
                paint.color = getDrawColor(it.type)

                // awake segments are drawn in the upper half, the others in the lower half
                val top = if (it.type == 2) 0f else halfH.toFloat()
                val bottom = if (it.type == 2) halfH.toFloat() else measuredHeight.toFloat()
                canvas?.drawRect(
                    0f, top,
                    w, bottom,
                    paint
                )

                // Shifting the origin makes the next block start where this one ended. The
                // surrounding save and restore undo the accumulated translation.
                canvas?.translate(w, 0f)
            }
        }
        canvas?.restore()
    }

    /**
     * Unknown types map to 0, which is transparent, although onDraw has already filtered them out.
     */
    fun getDrawColor(type: Int): Int {
        return when (type) {
            0 -> context.getColor2(R.color.colorDeep)
            1 -> context.getColor2(R.color.colorLight)
            2 -> context.getColor2(R.color.colorWake)
            5 -> context.getColor2(R.color.colorEye)
            else -> 0
        }
    }

    /**
     * Copies the items into the view's own list, so a null argument simply clears the chart.
     */
    fun setData(list: List<SleepIntervalBean>?) {
        this.list.apply {
            clear()
            list?.let {
                addAll(it)
            }
        }
        invalidate()
    }

}
