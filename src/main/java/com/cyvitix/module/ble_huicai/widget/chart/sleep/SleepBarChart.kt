/*
 * Custom view that draws seven day bars on a fixed 0 to 100 scale. init fills chartList with one
 * entry per day from six days ago to today, each starting at zero. setData resets every value,
 * then copies in values whose weekInt matches, and asks for a redraw. Each onDraw rebuilds the
 * three layout rects from the measured size, then draws the grid lines, the y labels and the bars
 * in that order. All three drawing steps share the same paints, so each one sets the colour,
 * alignment and path effect it needs before it draws.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.ChartData
import com.cyvitix.module.ble_huicai.ext.getTextBaseLineY
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.utils.ext.getDp
import java.util.Calendar

class SleepBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * yMix and yMax set the scale used for bar heights, and drawY's fixed labels 100, 50 and 0
     * match these defaults.
     */
    private var yMix = 0
    private var yMax = 100
    private val yCount = 2
    private val yRect = RectF()//左侧y轴区域
    private val chartRect = RectF()//图表区域
    private val xRect = RectF()//x轴区域
    private val itemRadio = 0.6//某一个item的宽占总宽的占比
    private val chartList = mutableListOf<ChartData>()
    private val xStr by lazy {
        mutableListOf(
            context.getString(R.string.one),
            context.getString(R.string.two),
            context.getString(R.string.three),
            context.getString(R.string.four),
            context.getString(R.string.five),
            context.getString(R.string.six),
            context.getString(R.string.seven)
        )
    }

    /**
     * Entries are added oldest first, so the last index is always today, which drawData
     * highlights.
     */
    init {
        for (i in -6..0) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, i)
            chartList.add(ChartData(TimeUtil.getWeekPosi(calendar.timeInMillis), 0))
        }
    }

    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = getDp(1)
        }
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = getDp(10)
            typeface = Typeface.DEFAULT_BOLD
        }
    }
    private val chartPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#33FFFFFF")
        }
    }

    /**
     * Example with 1 dp = 1 px at 360 x 200: yRect is (0,15,26,170), xRect is (56,170,350,200) and
     * chartRect is (26,15,360,170).
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        yRect.set(0f, getDp(15), getDp(26), measuredHeight - getDp(30))
        xRect.set(
            yRect.width() + getDp(30),
            yRect.bottom,
            measuredWidth - getDp(10),
            measuredHeight.toFloat()
        )
        chartRect.set(
            yRect.width(),
            yRect.top,
            measuredWidth.toFloat(),
            measuredHeight - xRect.height()
        )
        canvas?.apply {
            drawLine(this)
            drawY(this)
            drawData(this)
        }
    }

    /**
     * The top and middle lines are dashed and the bottom baseline is solid; the path effect is
     * cleared because linePaint is shared.
     */
    private fun drawLine(canvas: Canvas) {
        linePaint.pathEffect = DashPathEffect(
            floatArrayOf(
                getDp(5),
                getDp(5)
            ), 0f
        )
        canvas.drawLine(
            chartRect.left,
            chartRect.top,
            chartRect.right,
            chartRect.top,
            linePaint
        )
        canvas.drawLine(
            chartRect.left,
            chartRect.centerY(),
            chartRect.right,
            chartRect.centerY(),
            linePaint
        )
        linePaint.pathEffect = null
        canvas.drawLine(
            chartRect.left,
            chartRect.bottom,
            chartRect.right,
            chartRect.bottom,
            linePaint
        )

    }

    private fun drawData(canvas: Canvas) {
        //x轴居中对齐，根据底部宽度计算批量间隔距离
        val xInterval = xRect.width() / chartList.size

        val itemBarWidth = (xInterval * itemRadio).toFloat()

        textPaint.textAlign = Paint.Align.CENTER
        chartList.forEachIndexed { index, data ->
            if (index == chartList.size - 1) {
                textPaint.color = Color.parseColor("#0D0E47")
                chartPaint.color = Color.WHITE
                canvas.drawCircle(
                    xRect.left + index * xInterval,
                    xRect.centerY(),
                    getDp(9),
                    chartPaint
                )
            } else {
                textPaint.color = Color.WHITE
            }
            chartPaint.color = Color.parseColor("#33FFFFFF")
            // weekInt is used as a 1-based index into the seven labels, so it must be 1 to 7 to
            // avoid an index error.
            canvas.drawText(
                xStr[data.weekInt - 1],
                xRect.left + index * xInterval,
                xRect.centerY() + getTextBaseLineY(textPaint),
                textPaint
            )
            // The bar height is value / (yMax - yMix) times the chart height, so with the 155 high
            // chart above, a value of 50 rises 77.5 above the baseline.
            val itemBarRect = RectF(
                xRect.left + index * xInterval - itemBarWidth / 2f,
                chartRect.bottom - data.value.toFloat() / (yMax - yMix) * chartRect.height(),
                xRect.left + index * xInterval + itemBarWidth / 2f,
                chartRect.bottom
            )
            val path = Path()
            // Only the top-left and top-right corners get a 2 dp radius, so bars stay square at
            // the baseline.
            path.addRoundRect(
                itemBarRect, floatArrayOf(
                    getDp(2),
                    getDp(2),
                    getDp(2),
                    getDp(2),
                    0f, 0f, 0f, 0f
                ), Path.Direction.CCW
            )
            canvas.drawPath(path, chartPaint)
            // Values are printed just inside the bar top; a zero bar has no height, so its label
            // is skipped.
            if (data.value!=0){
                textPaint.color = Color.WHITE
                canvas.drawText(
                    data.value.toString(),
                    xRect.left + index * xInterval,
                    itemBarRect.top + getDp(6) + getTextBaseLineY(textPaint),
                    textPaint
                )
            }
        }
    }

    private fun drawY(canvas: Canvas) {
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.color = Color.WHITE
        val x = yRect.right - getDp(10)
        canvas.drawText(
            "100",
            x,
            yRect.top + getTextBaseLineY(textPaint),
            textPaint
        )
        canvas.drawText(
            "50",
            x,
            yRect.centerY() + getTextBaseLineY(textPaint),
            textPaint
        )
        canvas.drawText(
            "0",
            x,
            yRect.bottom + getTextBaseLineY(textPaint),
            textPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Values not found in the list stay at zero, entries whose weekInt matches no day are ignored,
     * and if weekInt repeats in the list, the later value wins.
     */
    fun setData(list: MutableList<ChartData>) {
        chartList.forEach { item ->
            item.value = 0
        }
        list.forEach { listData ->
            chartList.firstOrNull { it.weekInt == listData.weekInt }?.apply {
                value = listData.value
            }
        }
        invalidate()
    }
}
