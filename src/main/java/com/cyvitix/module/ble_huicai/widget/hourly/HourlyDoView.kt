/*
 * Draws a chart of hourly dots with one row per day, from today back six days. Each row has a
 * weekday label on its left, and an hour axis fills the one slot left unused. initChartList builds
 * the rows with a value of zero for each hour from LocalSave.targetHourlyStart up to
 * targetHourlyEnd. setData marks hours as done by matching each row's day time. onSizeChanged
 * splits the view into a label column, a bottom strip and a plot area, and initItem derives the
 * dot spacing from the plot area. refresh repeats the row building and spacing steps, in that
 * order, and then redraws.
 */
package com.cyvitix.module.ble_huicai.widget.hourly

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HourlyChartData
import com.cyvitix.module.ble_huicai.bean.HourlyItemBean
import com.cyvitix.module.ble_huicai.ext.getTextBaseLineY
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.daltelor.utils.ext.getDp
import java.util.Calendar

class HourlyDoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var scrWidth = 0f
    private var scrHeight = 0f

    private val chartList = mutableListOf<HourlyChartData>()
    /**
     * The label column is as wide as the widest row label plus 15dp, a 15dp strip is kept free at
     * the bottom, and the plot area takes what is left below yMarginTop; spacing can only be
     * derived once these rectangles are set, so initItem runs last.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scrWidth = w.toFloat()
        scrHeight = h.toFloat()
        var max = 0f
        chartList.forEach {
            val measureText = yTextPaint.measureText(it.yStr)
            if (measureText > max) {
                max = measureText
            }
        }

        yTextRectf.set(
            0f, 0f, max + getDp(15),
            scrHeight
        )
        xMarginBottomRectf.set(
            0f,
            scrHeight - getDp(15),
            scrWidth,
            scrHeight
        )
        chartRectf.set(yTextRectf.right, yMarginTop, scrWidth, scrHeight - xMarginBottomRectf.height())
        initItem()
    }

    private val yMarginTop = getDp(15)
    val yTextRectf by lazy {
        RectF(
        )
    }
    val xMarginBottomRectf by lazy {
        RectF(
        )
    }
    private val avgImg by lazy {
        BitmapFactory.decodeResource(
            context.resources, R.drawable.ic_hourly_chart_current
        )
    }

    val chartRectf by lazy {
        RectF(
        )
    }
    private val xChartMargin = getDp(15)
    private var xSpacing = 0f
    private var ySpacing = 0f
    private var xWithStart = 0f
    private var xWithEnd = 0f
    private var xItemCount = 0
    private var yItemCount = 8
    private fun initItem() {
        // An hour count of N gives N-1 gaps between the first and last dot. For example, a value
        // of 12 and a 300px plot width give (300 - 30) / 11, about 24.5px per hour; the `!!`
        // requires targetHourlyDiff to hold a value.
        xItemCount = LocalSave.targetHourlyDiff.value!! - 1
        xSpacing = (chartRectf.width() - xChartMargin * 2) / xItemCount
        // The height is divided by 8 to match the eight slots that draw walks through.
        ySpacing = chartRectf.height() / yItemCount
        xWithStart = chartRectf.left + xChartMargin
        xWithEnd = chartRectf.right - xChartMargin
    }

    val xTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = getDp(10)
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
        }
    }

    val yTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = getDp(12)
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.RIGHT
            color = Color.WHITE
        }
    }

    val paintLine by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = getDp(1)
            color = Color.WHITE
        }
    }
    private val circleNorColor = Color.parseColor("#440009")
    private val circleDoColor = Color.parseColor("#EF105F")
    private val norRadius = getDp(4)

    private val doRadius = getDp(2)

    val circlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    }

    init {
        // The view has no size yet, so spacing stays zero until onSizeChanged calls initItem.
        xItemCount = LocalSave.targetHourlyDiff.value!! - 1
        initChartList()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas?.apply {
            // There are seven day rows and eight slots, so slots 0 to 6 draw days and slot 7 draws
            // the hour axis.
            for (i in 0 until 8) {
                if (i in chartList.indices) {
                    val yd = chartList[i]
                    val y = chartRectf.top + i * ySpacing
                    drawData(
                        this,
                        yd, y, i == 0
                    )
                } else {
                    val y = chartRectf.top + i * ySpacing
                    drawX(this, y)
                }
            }
        }
    }

    fun drawData(canvas: Canvas, yDetail: HourlyChartData, y: Float, isCurrentDay: Boolean) {
        // The first row is today: it gets the highlight image behind its label and a dark label
        // color. yTextPaint is shared, so other rows must set its color back to white.
        if (isCurrentDay) {
            yTextPaint.color = getColor2(context, R.color.color222222)
            canvas.drawBitmap(
                avgImg, null,
                Rect(
                    yTextRectf.left.toInt(), (y - getDp(8)).toInt(), yTextRectf.right.toInt(), (y + getDp(8)).toInt()
                ),
                yTextPaint
            )
        } else {
            yTextPaint.color = Color.WHITE
        }
        for (index in yDetail.list.indices) {
            val now = System.currentTimeMillis()
            val value = yDetail.list[index]
            // setData only writes 260 or 0, so the 250 threshold splits done hours from the rest.
            circlePaint.color = if (value.second < 250) {
                circleNorColor
            } else {
                circleDoColor
            }
            // In today's row, an hour whose start time is still in the future is drawn with the
            // smaller radius.
            canvas.drawCircle(
                xWithStart + index * xSpacing, y,
                if (isCurrentDay && value.third > now) doRadius else norRadius, circlePaint
            )
        }

        // The label is right-aligned 10dp inside the label column, and its baseline is shifted
        // from y by getTextBaseLineY of the paint.
        canvas.drawText(yDetail.yStr, yTextRectf.right - getDp(10), (y + getTextBaseLineY(yTextPaint)), yTextPaint)
    }

    fun drawX(canvas: Canvas, y: Float) {
        canvas.drawLine(chartRectf.left, y, chartRectf.right, y, paintLine)
        // One 4dp tick rises from the axis line for each hour in the start-to-end range.
        for (i in 0 until (LocalSave.targetHourlyEnd - LocalSave.targetHourlyStart)) {
            canvas.drawLine(
                xWithStart + i * xSpacing,
                y,
                xWithStart + i * xSpacing,
                y - getDp(4),
                paintLine
            )
        }
        // Labels sit half a slot below the axis line. With a start of 8 and an end of 20, the left
        // label reads " 8:00" (%2d pads with a space) and the right label reads "19:00", because
        // end is exclusive.
        canvas.drawText(
            String.format("%2d:00", LocalSave.targetHourlyStart),
            xWithStart, y + ySpacing / 2 + getTextBaseLineY(xTextPaint), xTextPaint
        )
        canvas.drawText(
            String.format("%2d:00", LocalSave.targetHourlyEnd - 1),
            xWithEnd, y + ySpacing / 2 + getTextBaseLineY(xTextPaint), xTextPaint
        )
    }
    /**
     * Rows are rebuilt before spacing is recomputed, and each rebuilt row starts with all values
     * at zero.
     */
    fun refresh() {
        initChartList()
        initItem()
        invalidate()
    }


    private fun initChartList() {
        chartList.clear()
        // Counting down from 0 puts today at index 0, which draw treats as the current day.
        for (i in 0 downTo -6) {
            val ca = Calendar.getInstance()
            ca.timeInMillis = ca.timeInMillis.cleanDay()
            ca.add(Calendar.DAY_OF_MONTH, i)

            chartList.add(
                HourlyChartData(
                    ca.timeInMillis,
                    UiUtils.getWeekText(
                        context,
                        TimeUtil.getWeekPosi(ca.timeInMillis)
                    ),
                    mutableListOf<Triple<Int, Int, Long>>().apply {
                        for (h in LocalSave.targetHourlyStart until LocalSave.targetHourlyEnd) {
                            // The third value is the row's day time plus h times
                            // TimeUtil.HOUR_TIME; drawData compares it with the current time.
                            this.add(Triple(h, 0, ca.timeInMillis + h * TimeUtil.HOUR_TIME))
                        }
                    }
                )
            )
        }
    }

    /**
     * Rows are matched by exact time equality, and items with no matching row are skipped. Rows
     * that no item matches keep their earlier values.
     */
    fun setData(mutableList: List<HourlyItemBean>) {
        for (i in mutableList.indices) {
            val hourly = mutableList[i]

            chartList.find { it.time == hourly.time }?.apply {
                val size = this.list.size
                for (index in 0 until size) {
                    val value = this.list[index]
                    // doList is read by position in the row, not by hour number. A missing or
                    // false entry gives 0.
                    this.list.set(
                        index, Triple(
                            value.first, if (index in hourly.doList.indices && hourly.doList[index]) {
                                // This value is above the 250 threshold in drawData, so the dot
                                // gets the done color.
                                260
                            } else {
                                0
                            }, value.third
                        )
                    )
                }

            }
        }
        invalidate()
    }

}
