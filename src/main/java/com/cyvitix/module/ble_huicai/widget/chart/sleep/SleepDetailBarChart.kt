/*
 * Draws a seven-day stacked sleep bar chart with y-axis labels, dashed grid lines, weekday labels
 * and a horizontal target line. The constructor fills one zeroed entry per day from six days ago
 * to today, and setData later overwrites those entries by matching weekday. setTarget and setData
 * can raise yMax to the next step of 10, 14, 18 or 30, but they never lower it. On each frame,
 * onDraw recomputes the layout rectangles from the measured size and draws the grid, the y labels,
 * the bars and then the target. The drawing steps share textPaint and chartPaint, so each step
 * sets its own color and alignment before it draws.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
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
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.SleepDetailChartData
import com.cyvitix.module.ble_huicai.ext.float0Str
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.ext.getColor
import com.cyvitix.module.ble_huicai.ext.getTextBaseLineY
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.utils.ext.getDp
import java.util.Calendar

class SleepDetailBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**x轴文字*/
    private val xStr by lazy {
        // xStr is indexed by weekInt - 1, so weekInt values must fall in 1..7.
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

    /**y轴最小值*/
    private var yMin = 0f

    /**y轴最大值*/
    private var yMax = 10f

    /**y轴分割线数量*/
    private val yCount = 2

    /**y轴数字绘制范围*/
    private val yRect = RectF()

    /**图表绘制范围*/
    private val chartRect = RectF()

    /**x轴数字绘制范围*/
    private val xRect = RectF()

    /**目标*/
    private var target = 8

    /**眼动*/
    private val eyeColor by lazy {
        getColor(R.color.colorEye)
    }

    /**浅睡*/
    private val lightColor by lazy {
        getColor(R.color.colorLight)
    }

    /**深睡*/
    private val deepColor by lazy {
        getColor(R.color.colorDeep)
    }

    /**柱子宽占比*/
    private val itemRadio = 0.6

    /**均值图片*/
    private val avgImg by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_sleep_avg)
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
            color = Color.WHITE
        }
    }

    private val targetPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            strokeWidth = getDp(1)
        }
    }

    /**周几列表*/
    private val chartList = mutableListOf<SleepDetailChartData>()

    /**
     * The offsets run from -6 to 0, so the oldest day comes first and index 6 is today, which
     * drawData highlights.
     */
    init {
        (-6..0).forEach {
            val canleder = Calendar.getInstance()
            canleder.add(Calendar.DATE, it)
            chartList.add(SleepDetailChartData(TimeUtil.getWeekPosi(canleder.timeInMillis), 0f, 0f, 0f))
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // For example, with a height of 200dp, the y labels span 15dp to 170dp in a 26dp-wide
        // column, and the bottom 30dp is left for the weekday labels.
        yRect.set(0f, getDp(15), getDp(26), measuredHeight - getDp(30))

        xRect.set(
            yRect.width() + getDp(30),
            yRect.bottom,
            measuredWidth - getDp(10),
            measuredHeight.toFloat()
        )

        // The chart starts where the y column ends, shares its top and its bottom, and extends to
        // the right edge of the view.
        chartRect.set(
            yRect.width(), yRect.top, measuredWidth.toFloat(), measuredHeight - xRect.height()
        )

        // The rectangles are still updated when the canvas is null; only the drawing is skipped.
        canvas ?: return

        drawLine(canvas)

        drawY(canvas)

        drawData(canvas)

        drawTarget(canvas)
    }

    /**绘制目标*/
    private fun drawTarget(canvas: Canvas) {
        // The target's height is its fraction of the y range. With target 8 and yMax 10, the line
        // sits 80% of the way up from the chart bottom.
        val y = chartRect.bottom - target / (yMax - yMin) * chartRect.height()

        // The badge is 18dp square, sits just left of the chart, and is vertically centered on the
        // target line.
        val rect = Rect(
            chartRect.left.toInt() - getDp(18).toInt(),
            y.toInt() - getDp(9).toInt(),
            chartRect.left.toInt(),
            y.toInt() + getDp(9).toInt()
        )

        canvas.drawBitmap(avgImg, null, rect, targetPaint)

        canvas.drawLine(chartRect.left, y, chartRect.right, y, targetPaint)

        // The target number is centered inside the badge, on top of the bitmap.
        textPaint.color = Color.parseColor("#0D0E47")
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(
            target.toString(), rect.centerX().toFloat(),
            rect.centerY() + textPaint.getTextBaseLineY(), textPaint
        )
    }

    /**绘制分割线*/
    private fun drawLine(canvas: Canvas) {
        // The top line and the middle line are dashed, 5dp on and 5dp off.
        linePaint.pathEffect =
            DashPathEffect(floatArrayOf(getDp(5), getDp(5)), 0f)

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

        // The dash is cleared so the bottom axis is drawn solid. Because the paint is reused on
        // every frame, the next call sets the dash again.
        linePaint.pathEffect = null

        canvas.drawLine(
            chartRect.left,
            chartRect.bottom,
            chartRect.right,
            chartRect.bottom,
            linePaint
        )
    }

    /**绘制图表*/
    private fun drawData(canvas: Canvas) {
        /**每个柱子占用宽度*/
        val itemWidth = xRect.width() / chartList.size

        /**柱子宽*/
        val barWidth = (itemWidth * itemRadio).toFloat()

        // Bars and labels are centered on xRect.left + i * itemWidth. With a 280dp xRect, the
        // slots are 40dp apart.
        textPaint.textAlign = Paint.Align.CENTER

        chartList.forEachIndexed { i, vo ->

            if (i == chartList.size - 1) {
                // Today's label is drawn over a white circle of 9dp radius.
                chartPaint.color = Color.WHITE
                textPaint.color = Color.parseColor("#0D0E47")
                canvas.drawCircle(
                    xRect.left + i * itemWidth, xRect.centerY(), getDp(9), chartPaint
                )
            } else {
                textPaint.color = Color.WHITE
            }

            canvas.drawText(
                xStr[vo.weekInt - 1], xRect.left + i * itemWidth,
                xRect.centerY() + textPaint.getTextBaseLineY(), textPaint
            )

            // For example, deep 3, light 4 and eye 1 give a total of 8. In a chart with yMax 10,
            // that bar is 80% of the chart height.
            val sum = vo.deep + vo.light + vo.eye

            /**柱子*/
            val itemRect = RectF(
                xRect.left + i * itemWidth - barWidth / 2,
                chartRect.bottom - sum / (yMax - yMin) * chartRect.height(),
                xRect.left + i * itemWidth + barWidth / 2,
                chartRect.bottom
            )

            // The save and restore pair limits the clip to this bar, so later bars and labels are
            // drawn without it.
            canvas.save()
            val path = Path()
            // Only the first four radii are non-zero, which rounds the top-left and top-right
            // corners by 2dp and leaves the bottom square.
            path.addRoundRect(
                itemRect,
                floatArrayOf(
                    getDp(2),
                    getDp(2),
                    getDp(2),
                    getDp(2),
                    0f, 0f, 0f, 0f
                ),
                Path.Direction.CCW
            )
            canvas.clipPath(path)

            // With the example above, eye fills the top eighth of the bar, light fills the next
            // half, and deep fills the rest down to the bottom.
            val eyeRation = vo.eye / sum
            val lightRatio = vo.light / sum

            chartPaint.color = eyeColor
            canvas.drawRect(
                itemRect.left,
                itemRect.top,
                itemRect.right,
                itemRect.top + itemRect.height() * eyeRation,
                chartPaint
            )

            chartPaint.color = lightColor
            canvas.drawRect(
                itemRect.left,
                itemRect.top + itemRect.height() * (eyeRation),
                itemRect.right,
                itemRect.top + itemRect.height() * (eyeRation + lightRatio),
                chartPaint
            )

            chartPaint.color = deepColor
            canvas.drawRect(
                itemRect.left,
                itemRect.top + itemRect.height() * (eyeRation + lightRatio),
                itemRect.right,
                itemRect.bottom,
                chartPaint
            )

            canvas.restore()

            // The total is printed only for days with a non-zero sum, 5dp below the bar's top
            // edge.
            if (sum != 0f) {
                textPaint.color = Color.parseColor("#0D0E47")

                canvas.drawText(
                    (sum.float1Str()).toString(),
                    xRect.left + i * itemWidth,
                    itemRect.top + getDp(5) + textPaint.getTextBaseLineY(),
                    textPaint
                )
            }
        }
    }

    /**绘制y*/
    private fun drawY(canvas: Canvas) {
        // The y labels are right-aligned 10dp inside the label column.
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.color = Color.WHITE

        val x = yRect.right - getDp(10)

        canvas.drawText(
            yMax.float0Str(),
            x,
            yRect.top + textPaint.getTextBaseLineY(), textPaint
        )

        // The middle label shows half of the range. yMin is never changed in this class, so the
        // label matches the dashed center line.
        canvas.drawText(
            ((yMax - yMin) / 2).float0Str(),
            x,
            yRect.centerY() + textPaint.getTextBaseLineY(), textPaint
        )

        canvas.drawText(
            yMin.float0Str(),
            x,
            yRect.bottom + textPaint.getTextBaseLineY(), textPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The scale only grows. For example, yMax 10 with target 12 becomes 14, and target 20 gives
     * 30. A target equal to yMax, such as 10 with yMax 10, leaves the scale unchanged and puts the
     * line at the top.
     */
    fun setTarget(target: Int) {
        this.target = target

        if (target > yMax) {
            if (target < 10) {
                yMax = 10f
            } else if (target < 14) {
                yMax = 14f
            } else if (target < 18) {
                yMax = 18f
            } else {
                yMax = 30f
            }
        }

        invalidate()
    }

    fun setData(list: List<SleepDetailChartData>) {
        // Scales by the largest daily total using the same steps as setTarget. An empty list
        // counts as 0 and leaves yMax as it is.
        val max = list.maxOfOrNull { it.deep + it.light + it.eye } ?: 0f
        if (max > yMax) {
            if (max < 10f) {
                yMax = 10f
            } else if (max < 14f) {
                yMax = 14f
            } else if (max < 18f) {
                yMax = 18f
            } else {
                yMax = 30f
            }
        }

        // Every day is zeroed first, so days missing from the list draw as empty bars instead of
        // keeping old values.
        chartList.forEach {
            it.deep = 0f
            it.light = 0f
            it.eye = 0f
        }

        // The existing entries are updated in place by weekday. An entry whose weekInt is not in
        // the chart is ignored, and when two entries share a weekday, the later one wins.
        list.forEach { vo ->
            chartList.firstOrNull { it.weekInt == vo.weekInt }?.let {
                it.deep = vo.deep
                it.light = vo.light
                it.eye = vo.eye
            }
        }

        invalidate()
    }

}
