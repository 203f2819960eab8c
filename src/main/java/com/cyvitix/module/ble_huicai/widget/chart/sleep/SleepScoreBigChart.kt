/*
 * Shows daily sleep scores as a bar chart that can be dragged sideways and shows seven x units at
 * a time. After each change it snaps to one Calendar week by centering on that week's Wednesday.
 * setList installs the entries and picks a week through motoIndex. motoIndex averages that week's
 * nonzero scores, draws the average as a limit line, and reports the average with the week bounds
 * to timeIntervalAction. Drag gestures feed back into motoIndex: the gesture start records where
 * the touch and the visible window began, and the gesture end picks the week to snap to from the
 * drag direction.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.getColor
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.cyvitix.module.ble_huicai.widget.chart.sport.SportXYMarkerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.daltelor.utils.ext.getDp
import com.daltelor.utils.ext.logE
import java.util.ArrayList
import java.util.Calendar

class SleepScoreBigChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) : BarChart(context, attrs, defaultStyle), OnChartGestureListener {
    //原始数据
    private var list = mutableListOf<SleepScoreBarEntry>()

    //选中马克笔
    private val markView = SportXYMarkerView(context)

    //获取左侧起始标记
    var oldLeftXIndex = 0F

    //时间回调
    var timeIntervalAction: (Int, Long, Long) -> Unit = { _, _, _ -> }

    /**
     * Runs after the overridden init(), so the custom renderers already exist when this
     * configuration is applied.
     */
    init {
        this.apply {
            setNoDataText("")

            //禁用右下角标签
            description.isEnabled = false
            legend.isEnabled = false
            //设置偏移
            setExtraOffsets(10F, 60F, 16F, 0F)

            //x轴标签设置
            xAxis.apply {
                xAxis.granularity = 1F // only intervals of 1 day
                xAxis.isEnabled = true
                xAxis.setDrawAxisLine(false)
                xAxis.setDrawGridLines(false)
                xAxis.setDrawLabels(true)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.textSize = 10F
                xAxis.textColor = Color.WHITE
            }

            //禁用右边Y轴
            axisRight.apply {
                axisRight.isEnabled = false
                axisRight.axisMinimum = 0f
            }

            //左边Y轴
            axisLeft.apply {
                axisLeft.isEnabled = true
                axisLeft.setZeroLineWidth(1.5f)
                axisLeft.zeroLineColor = Color.WHITE
                axisLeft.axisLineColor = Color.WHITE
                axisLeft.gridColor = Color.WHITE
                axisLeft.gridLineWidth = 1F
                axisLeft.axisLineColor = Color.WHITE
                axisLeft.axisLineWidth = 1F
                axisLeft.textColor = Color.WHITE
                // A fixed 0 to 100 range with six forced labels gives ticks at 0, 20, 40, 60, 80
                // and 100.
                axisLeft.axisMaximum = 100f
                axisLeft.axisMinimum = 0f

                // only draw horizontal grid lines
                axisLeft.setDrawAxisLine(false)
                axisLeft.setDrawGridLines(true)
                axisLeft.setDrawZeroLine(true)

                // make grid lines dashed:
                val dashLength = getDp(3)
                val spaceLength = getDp(3)
                val phase =0F
                axisLeft.enableGridDashedLine(dashLength, spaceLength, phase)
                axisLeft.setLabelCount(6, true)
            }

            //触摸
            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(true)
            setDragDecelerationEnabled(false)


            //点击了图表碎片
            markView.setChartView(this)
            marker = markView
            // A score of 0 counts as a day without data and shows the no_data string. Any other
            // score is shown truncated to an integer, together with the entry's start time as a
            // date.
            markView.viewUiAction = { e, count, timeView ->
                val sleepScoreBarEntry = e as? SleepScoreBarEntry
                if (e != null && sleepScoreBarEntry != null) {
                    count.text =
                        if (sleepScoreBarEntry.y == 0f) context.getString(R.string.no_data) else sleepScoreBarEntry.y.toInt()
                            .toString()

                    val time: Long = sleepScoreBarEntry.startTime
                    timeView.text = toDataString(time, " MM/dd/yyyy")
                }
            }
            setDrawMarkers(true)
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Axis values are treated as 1-based positions, so value 3.0 reads list[2]. A
                    // label is returned only if that entry's x equals the value exactly, so
                    // fractional ticks and misnumbered entries stay blank.
                    val i = value.toInt() - 1
                    if (i >= 0 && i < list.size) {
                        val startTime = list[i].startTime
                        return if (list[i].x == value) {
                            UiUtils.getNumberText(context, startTime)
                        } else {
                            ""
                        }
                    }
                    return ""
                }
            }
            setOnChartGestureListener(this@SleepScoreBigChart)
            // Starts with the current week of zero scores. setList then calls motoIndex, which
            // fires timeIntervalAction while it is still the default no-op.
            setList(getStartToEndDay())
        }
    }

    /**
     * Called from the base chart's constructor before this class's property initializers and init
     * block run, so it touches only base fields. It replaces the left-axis renderer and the data
     * renderer that super.init() created.
     */
    override fun init() {
        super.init()
        mAxisRendererLeft = SleepScoreAxisRenderer(
            context,
            mViewPortHandler, mAxisLeft, mLeftAxisTransformer
        )

        mRenderer = SleepBarChartRountRender(this, mAnimator, mViewPortHandler)
    }

    /**
     * 设置圆角
     * @param needRound Boolean
     */
    fun setNeedRound(needRound: Boolean) {
        (mRenderer as? SleepBarChartRountRender)?.setNeedRound(needRound)
    }

    /**
     * 获取一周的时间数组
     * @return List<SleepScoreBarEntry>
     */
    private fun getStartToEndDay(): MutableList<SleepScoreBarEntry> {
        // Builds one zero-score entry per day from the current week's start up to its end,
        // numbering positions from 1. The loop variable only bounds the iteration, while t
        // advances by the same one-day step.
        val list = mutableListOf<SleepScoreBarEntry>()
        val day = 24 * 60 * 60 * 1000L
        val currentTime = System.currentTimeMillis()
        val startTime = currentTime.cleanWeekStart()
        val end = currentTime.cleanWeekEnd()
        var t = startTime
        var index = 1
        for (i in t..end step day) {
            list.add(SleepScoreBarEntry(t, index++, 0F, SleepTotal()))
            t += day
        }
        return list
    }


    /**
     * Replaces the data with a single bar data set and selects the week of the second-to-last
     * entry. With 14 entries that is index 12; with fewer than two, motoIndex returns without
     * moving the view or reporting anything.
     */
    fun setList(mlist: MutableList<SleepScoreBarEntry>) {
        this.list = mlist
        val values = ArrayList<BarEntry>()
        values.addAll(list)
        //一个集合
        val set1 = BarDataSet(values, "")
        //背景
        set1.setColor(getColor(R.color.transparent20_white))
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        val barData = BarData(dataSets)
        // Each bar fills 0.72 of its one-unit slot, which leaves a gap between neighbouring days.
        barData.barWidth = 0.72f
        barData.setValueTextSize(10f)
        barData.setDrawValues(true)
        barData.setValueTextColor(Color.WHITE)
        barData.isHighlightEnabled = true
        val size = mlist.size
        data = barData

        animateY(300)
        setVisibleXRangeMaximum(7.0f)


        motoIndex(size - 2, false)
    }

    /**
     * 点击效果
     * @param index Int
     */
    fun motoIndex(index: Int, needAnim: Boolean = true) {
        // Out-of-range indices are ignored, so nothing is centered, averaged or reported.
        if (index < 0 || index >= list.size) {
            return
        }
        val time = list[index].startTime
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so adding 4 minus it lands on
        // Wednesday of the same week. A Friday (6) moves back 2 days and a Sunday (1) moves
        // forward 3.
        calendar.add(Calendar.DAY_OF_MONTH, 4 - calendar.get(Calendar.DAY_OF_WEEK))
        val centerDay = calendar.timeInMillis.cleanDay()
        // The view centers on the entry whose start time equals that Wednesday's cleaned day. If
        // no entry matches, it centers at x 0.
        var barEntry = list.find { it.startTime == centerDay }
        if (needAnim) {
            centerViewTo(barEntry?.x ?: 0f, barEntry?.y ?: 0f, YAxis.AxisDependency.LEFT)
        } else {
            centerViewTo(barEntry?.x ?: 0f, barEntry?.y ?: 0f, YAxis.AxisDependency.LEFT)
        }
        //计算平均值
        val timeStart = calendar.timeInMillis.cleanWeekStart()
        // Averages only entries in the same week that scored above 0, using integer division.
        // Scores 80, 90, 0 and 75 give (80 + 90 + 75) / 3 = 81; a week of zeros gives 0.
        val mList = list.filter { it.startTime.cleanWeekStart() == timeStart && it.y > 0 }
        var result = 0
        if (mList.isNotEmpty()) {
            val sumOf = mList.sumOf { it.y.toInt() }
            result = sumOf / mList.size
        }
        // The average is drawn as a limit line before the callback fires and the view redraws.
        setLimit(result)
        timeIntervalAction(
            result,
            calendar.timeInMillis.cleanWeekStart(),
            calendar.timeInMillis.cleanWeekEnd()
        )
        invalidate()
    }

    /**
     * 设置线上的字
     * @param point Int
     */
    fun setLimit(point: Int) {
        // Clearing first keeps exactly one limit line on the left axis, the latest average.
        axisLeft.removeAllLimitLines()
        val llXAxis = LimitLine(point.toFloat(), point.toString())
        llXAxis.lineColor = Color.WHITE
        llXAxis.lineWidth = 1.5f
        llXAxis.textColor = Color.parseColor("#0D0E47")
        llXAxis.textSize = 10f
        llXAxis.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
        axisLeft.addLimitLine(llXAxis)
    }


    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        // Records the touch point and the left edge of the visible window at the start of every
        // gesture, for onChartGestureEnd to compare against.
        oldX = 0f
        oldY = 0F
        oldLeftXIndex = lowestVisibleX
        oldY = me!!.y
        oldX = me.x
    }

    override fun onChartGestureEnd(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        val rightXIndex = highestVisibleX
        val leftXindex = lowestVisibleX
        val y = me!!.y
        val x = me.x

        // A drag of more than 25 px to the right reveals earlier days, so the week under the left
        // visible edge is chosen. More than 25 px to the left picks the week under the right edge,
        // and a smaller movement returns to the starting window. The truncated x value is passed
        // directly as a list index: a left edge at 8.4 selects list[8].
        if (x - oldX > 25) {
            Log.i("Gesture", "you")
            motoIndex(leftXindex.toInt())
        } else if (oldX - x > 25) {
            Log.i("Gesture", "zuo")
            motoIndex(rightXIndex.toInt())
        } else {
            motoIndex(oldLeftXIndex.toInt())
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {}

    override fun onChartDoubleTapped(me: MotionEvent?) {}

    override fun onChartSingleTapped(me: MotionEvent?) {}

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}

    private var oldY = 0F
    private var oldX = 0F

    /**
     * Only logs the horizontal translation; snapping waits for the end of the gesture.
     */
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        dX.logE()
    }

    /**
     * Counters for the draw-time log, accumulated over the view's lifetime.
     */
    private var drawCycles: Long = 0
    private var totalTime = 0L
    /**
     * Draws in fixed layers. Axes, behind-data grid lines and limit lines come first, then the
     * bars, highlights, axis labels, in-front limit lines such as the weekly average, values,
     * legend and description. The marker is drawn last so it covers everything else.
     */
    override fun onDraw(canvas: Canvas) {

        // Without data nothing at all is drawn, not even the no-data text, which init sets to
        // empty anyway.
        if (mData == null) {
            return
        }

        // performance-check
        val starttime = System.currentTimeMillis()

        drawGridBackground(canvas)

        if (mAutoScaleMinMaxEnabled) {
            autoScale()
        }



        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.computeAxis(
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted
            )
        }


        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(
                mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted
            )
        }

        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(
                mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false
            )
        }

        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)

        if (mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas)
        }
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas)
        }
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas)
        }

        if (mXAxis.isEnabled && mXAxis.isDrawLimitLinesBehindDataEnabled) {
            mXAxisRenderer.renderLimitLines(canvas)
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas)
        }
        if (mAxisRight.isEnabled && mAxisRight.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererRight.renderLimitLines(canvas)
        }
        // Bars and in-front grid lines are clipped to the content rectangle so bars dragged past
        // the edge do not spill over the axes. Restoring the count ends the clip before highlights
        // and labels are drawn.
        val clipRestoreCount: Int = canvas.save()
        canvas.clipRect(mViewPortHandler.contentRect)
        mRenderer.drawData(canvas)
        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) {
            mXAxisRenderer.renderGridLines(canvas)
        }
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderGridLines(canvas)
        }
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) {
            mAxisRendererRight.renderGridLines(canvas)
        }
        canvas.restoreToCount(clipRestoreCount)
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight)
        }
        mRenderer.drawExtras(canvas)
        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)
        if (mXAxis.isEnabled && !mXAxis.isDrawLimitLinesBehindDataEnabled) {
            mXAxisRenderer.renderLimitLines(canvas)
        }
        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas)
        }
        if (mAxisRight.isEnabled && !mAxisRight.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererRight.renderLimitLines(canvas)
        }
        // Values can be clipped separately, so value text near the edge is either cut at the
        // content area or allowed to overflow.
        if (isClipValuesToContentEnabled) {
            val clipRestoreCount1: Int = canvas.save()
            canvas.clipRect(mViewPortHandler.contentRect)
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(clipRestoreCount1)
        } else {
            mRenderer.drawValues(canvas)
        }
        mLegendRenderer.renderLegend(canvas)
        drawDescription(canvas)
        drawMarkers(canvas)
        // Timing is kept only when logging is on. Draws of 4 ms and 6 ms leave totalTime at 10 and
        // drawCycles at 2, so the logged average is 5 ms.
        if (mLogEnabled) {
            val endTime = System.currentTimeMillis()
            totalTime += endTime - starttime
            drawCycles += 1
            val average = totalTime / drawCycles
            Log.i(
                "MPAndroidChart", "Drawtime: " + (endTime - starttime) + " ms, " +
                        "average: " + average + " ms, cycles: " + drawCycles
            )
        }
    }
}
