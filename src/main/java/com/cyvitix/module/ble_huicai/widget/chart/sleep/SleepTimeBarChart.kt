/*
 * Draws a seven-day sleep bar chart with dashed grid lines, three y-axis labels, a label under
 * each day's bar, and a horizontal target line marked by an icon. onDraw recomputes three layout
 * rects from the view size and then paints the grid, the y labels, the bars and the target line,
 * in that order. The draw methods share textPaint and chartPaint and change their color and
 * alignment as they go, so each one sets these before it uses them. setData and setTarget only
 * grow yMax into fixed steps before redrawing.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.cyvitix.module.ble_huicai.bean.ChartDataTime
import com.cyvitix.module.ble_huicai.ext.float0Str
import com.cyvitix.module.ble_huicai.ext.getTextBaseLineY
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.utils.ext.dp

import java.util.Calendar

class SleepTimeBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val yCount = 2
    private var yMax = 10f
    private var yMin = 0f
    private val avgImg: Bitmap by lazy { BitmapFactory.decodeResource(context.resources, com.cyvitix.module.ble_huicai.R.drawable.ic_sleep_avg) }
    /**
     * Target value in the same units as the bar values. The default 8 sits 80% of the way up
     * against the starting yMax of 10.
     */
    private var target = 8

    private val yRect = RectF()
    private val xRect = RectF()
    private val chartRect = RectF()

    /**
     * Share of each day's slot that its bar fills. For example, a 270dp x strip gives slots of
     * about 38.6dp and bars of about 23.1dp.
     */
    private val itemRadio = 0.6
    private val chartList = mutableListOf<ChartDataTime>()

    private val xStr by lazy { mutableListOf(context.getString(com.cyvitix.module.ble_huicai.R.string.one), context.getString(com.cyvitix.module.ble_huicai.R.string.two), context.getString(com.cyvitix.module.ble_huicai.R.string.three), context.getString(com.cyvitix.module.ble_huicai.R.string.four), context.getString(com.cyvitix.module.ble_huicai.R.string.five), context.getString(com.cyvitix.module.ble_huicai.R.string.six), context.getString(com.cyvitix.module.ble_huicai.R.string.seven)) }
    private val linePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE;strokeWidth = 1.dp } }
    private val textPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE;textSize = 10.dp; typeface =
        Typeface.DEFAULT_BOLD } }
    private val chartPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") } }
    private val targetPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE;strokeWidth = 1.dp } }

    /**
     * Fills one entry per day, from six days ago to today, so today is always last. drawData
     * indexes xStr with weekInt - 1, so getWeekPosi has to yield values from 1 to 7.
     */
    init {
        for (i in -6..0) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, i)
            chartList.add(ChartDataTime(TimeUtil.getWeekPosi(calendar.timeInMillis), 0f))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The y labels get a 26dp column, and the bottom 30dp holds the day labels. The chart area
        // lies right of the label column and uses the same top and bottom as yRect.
        yRect.set(0f, 15.dp, 26.dp, measuredHeight - 30.dp)
        xRect.set(30.dp + yRect.width(), yRect.bottom, measuredWidth - 10.dp, measuredHeight.toFloat())
        chartRect.set(yRect.width(), yRect.top, measuredWidth.toFloat(), measuredHeight - xRect.height())
        if (canvas != null) {
            drawLine(canvas)
            drawY(canvas)
            drawData(canvas)
            drawTarget(canvas)
        }
    }

    //绘制目标线
    private fun drawTarget(canvas: Canvas) {
        // Maps target onto the chart height. With target 8, yMax 10 and yMin 0, the line sits at
        // 80% of the height above the bottom.
        val y = chartRect.bottom - target / (yMax - yMin) * chartRect.height()
        // Places an 18dp-square icon just left of the chart, centered on the target line. The
        // target number is printed over it.
        val destRect = Rect(chartRect.left.toInt() - 18.dp.toInt(), y.toInt() - 9.dp.toInt(), chartRect.left.toInt(), y.toInt() + 9.dp.toInt())
        canvas.drawBitmap(avgImg, null, destRect, targetPaint)
        canvas.drawLine(chartRect.left, y, chartRect.right, y, targetPaint)
        textPaint.color = Color.parseColor("#0D0E47")
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(target.toString(), destRect.centerX().toFloat(), destRect.centerY() + textPaint.getTextBaseLineY(), textPaint)
    }

    //绘制Y轴的线
    private fun drawLine(canvas: Canvas) {
        // The top and middle lines are dashed. The effect is cleared before the bottom line, so
        // the baseline draws solid.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(5.dp, 5.dp), 0f)
        canvas.drawLine(chartRect.left, chartRect.top, chartRect.right, chartRect.top, linePaint)
        canvas.drawLine(chartRect.left, chartRect.centerY(), chartRect.right, chartRect.centerY(), linePaint)
        linePaint.pathEffect = null
        canvas.drawLine(chartRect.left, chartRect.bottom, chartRect.right, chartRect.bottom, linePaint)
    }

    //绘制数据图
    private fun drawData(canvas: Canvas) {
        val itemWidth = xRect.width() / chartList.size
        val barWidth = (itemWidth * itemRadio).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        chartList.forEachIndexed { index, chartDataTime ->
            if (index == chartList.size - 1) {
                textPaint.color = Color.parseColor("#0D0E47")
                chartPaint.color = Color.WHITE
                // Today's slot gets a white circle behind its label. The label turns dark so it
                // reads against the circle, and the paint goes back to translucent white for the
                // bar.
                canvas.drawCircle(xRect.left + index * itemWidth, xRect.centerY(), 9.dp, chartPaint)
            } else {
                textPaint.color = Color.WHITE
            }
            chartPaint.color = Color.parseColor("#33FFFFFF")
            canvas.drawText(xStr[chartDataTime.weekInt - 1], xRect.left + index * itemWidth, xRect.centerY() + textPaint.getTextBaseLineY(), textPaint)
            // The bar height is value / (yMax - yMin) of the chart height, measured up from the
            // bottom. Bars are centered on the same x as the day label, starting at xRect.left.
            val rect = RectF(xRect.left + index * itemWidth - barWidth / 2, chartRect.bottom - chartDataTime.value / (yMax - yMin) * chartRect.height(), xRect.left + index * itemWidth + barWidth / 2, chartRect.bottom)
            val p = Path()
            // Only the top two corners are rounded, so the bars sit flat on the baseline.
            p.addRoundRect(rect, floatArrayOf(2.dp, 2.dp, 2.dp, 2.dp, 0f, 0f, 0f, 0f), Path.Direction.CCW)
            canvas.drawPath(p, chartPaint)
        }
    }

    private fun drawY(canvas: Canvas) {
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.color = Color.WHITE
        val x = yRect.right - 10.dp
        canvas.drawText(float0Str(yMax), x, yRect.top + textPaint.getTextBaseLineY(), textPaint)
        canvas.drawText(float0Str((yMax - yMin) / 2), x, yRect.centerY() + textPaint.getTextBaseLineY(), textPaint)
        canvas.drawText(float0Str(yMin), x, yRect.bottom + textPaint.getTextBaseLineY(), textPaint)
    }

    fun setTarget(target: Int) {
        if (target > this.yMax) {
            // yMax only grows, in steps of 10, 14, 18 and 30. For example, a target of 12 with
            // yMax 10 gives 14. A target of exactly 10 also gives 14, because the check is
            // strictly less than 10.
            this.yMax = when {
                target < 10 -> 10f
                target < 14 -> 14f
                target < 18 -> 18f
                else -> 30f
            }
        }
        this.target = target
        invalidate()
    }

    fun setData(list: List<ChartDataTime>) {
        // An empty list makes maxOf throw NoSuchElementException.
        val max = list.maxOf { it.value }
        if (max > this.yMax) {
            this.yMax = when {
                max < 10 -> 10f
                max < 14 -> 14f
                max < 18 -> 18f
                else -> 30f
            }
        }
        // Days missing from the input drop back to zero instead of keeping old values.
        chartList.forEach {
            it.value = 0f
        }
        // Values are matched to the fixed seven days by weekInt. Items with an unknown weekInt are
        // ignored, and if a weekInt appears twice, the later value wins.
        list.forEach { chartDataTime ->
            chartList.find { it.weekInt == chartDataTime.weekInt }?.let {
                it.value = chartDataTime.value
            }
        }
        invalidate()
    }
}
