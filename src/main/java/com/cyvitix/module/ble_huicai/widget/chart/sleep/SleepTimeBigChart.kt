/*
 * Shows sleep-time bars in a scrollable chart that has three modes: mode 0 shows at most 7 bars,
 * mode 1 at most 31 and mode 2 at most 12. setList stores the entries and the mode, rebuilds the
 * bar data and rescales the left axis, then calls motoIndex on the last entry. motoIndex finds the
 * week, month or year around a chosen entry and averages its non-zero values. It draws that
 * average as the only limit line, reports it through timeIntervalAction and centres the view on
 * that period. When a drag ends, the gesture callbacks call motoIndex again, so the view snaps to
 * whole periods.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanMonth
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.cleanYear
import com.cyvitix.module.ble_huicai.ext.endMonth
import com.cyvitix.module.ble_huicai.ext.endYear
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.ext.float2Str
import com.cyvitix.module.ble_huicai.ext.getColor
import com.cyvitix.module.ble_huicai.ext.isCurrentYear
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
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.daltelor.utils.ext.getDp
import com.daltelor.utils.ext.logE
import java.util.Calendar

/**
 * 睡眠时长图表
 */
class SleepTimeBigChart
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BarChart(context, attrs, defStyle), OnChartGestureListener {
    // Marker shown above a highlighted bar; viewUiAction below fills its two text views from the
    // entry.
    private val markView: SportXYMarkerView = SportXYMarkerView(context)

    // Entries from the last setList call; the x-axis formatter and motoIndex look entries up in it
    // by x value and by start time.
    private var list: List<SleepScoreBarEntry> = ArrayList()
    // Mode passed to setList (0, 1 or 2); it selects the label rule, the visible range and how
    // motoIndex groups entries.
    private var _timeType: Int = 0

    // Receives the period average and the period's start and end times each time motoIndex runs;
    // the default does nothing.
    var timeIntervalAction: (point: Float, startTimeTemp:Long,endTimeTemp:Long) -> Unit = { _: Float, _:Long,_:Long->}

    init {
        setNoDataText("")
        // 不显示图例颜色的方框标签
        description.isEnabled = false
        legend.isEnabled = false
        // 设置边界 ：左上右底
        setExtraOffsets(10f, 60f, 16f, 0f)

         //获取此图表的x轴
        val xAxis: XAxis = xAxis
        xAxis.granularity = 1f // 让x轴值不重复
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(false) //是否显示x轴轴线
        xAxis.setDrawGridLines(false) //是否显示背景网格线
        xAxis.setDrawLabels(true) //是否显示x轴的数字。
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE

        axisRight.isEnabled = false
        axisRight.axisMinimum = 0f

        // y轴左边
        axisLeft.isEnabled = true

        // 在x轴上绘制一条位于零的线，而不考虑其位置。
        axisLeft.zeroLineWidth = 1.5f
        axisLeft.zeroLineColor = Color.WHITE

        axisLeft.axisLineColor = Color.WHITE
        axisLeft.gridColor = Color.WHITE
        axisLeft.gridLineWidth = 1f
        axisLeft.axisLineColor = Color.WHITE
        axisLeft.axisLineWidth = 1f
        axisLeft.textColor = Color.WHITE
        // Starting range only; setList replaces the maximum with the largest value plus 2.
        axisLeft.axisMaximum = 10f
        axisLeft.axisMinimum = 0f
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawZeroLine(true) // draw a zero line
        axisLeft.enableGridDashedLine(3.getDp(), 3.getDp(), 0f)
        // Forcing the count spreads exactly six labels evenly between minimum and maximum,
        // whatever the maximum is.
        axisLeft.setLabelCount(6, true)

        // 启用触摸
        setTouchEnabled(true)
        //如果图表通过触摸拖动，则此方法告诉是否以及在x和y轴上允许拖动
        isDragEnabled = true
        //不能缩放
        setScaleEnabled(false)
        //仅X轴缩放
        setScaleXEnabled(false)
        //仅Y轴缩放
        setScaleYEnabled(false)
        //双指缩放
        setPinchZoom(false)
        //双击缩放
        isDoubleTapToZoomEnabled = false
        // With no drag deceleration the chart stops when the finger lifts, so the snap done in
        // onChartGestureEnd is not followed by further scrolling.
        isHighlightPerDragEnabled = true
        isDragDecelerationEnabled = false

        markView.chartView = this // For bounds control
        marker = markView
        // Zero values show the no-data string instead of a number; entries that are not
        // SleepScoreBarEntry leave the views unchanged.
        markView.viewUiAction = { e: Entry, count: TextView, timeView: TextView ->
            if (e is SleepScoreBarEntry) {
                count.text = if (e.y == 0f) context.getString(R.string.no_data) else
                    e.y.float2Str().toString()
                timeView.text = e.startTime.toDataString(" MM/dd/yyyy")
            }
        }


        // 自定义x轴坐标值显示
        xAxis.valueFormatter = object : ValueFormatter() {
            // Labels are found by matching an entry's x exactly; an axis value with no such entry,
            // or a mode other than 0 to 2, gets an empty label.
            override fun getFormattedValue(value: Float): String {

                when (_timeType) {
                    0 -> {
                        if (list.any { (it.x == value) }) {
                            val entry = list.first { it.x == value }
                            return UiUtils.getNumberText(context, entry.startTime)
                        }
                    }
                    1 -> {
                        if (list.any { (it.x == value) }) {
                            val entry = list.first { it.x == value }
                            // Day of month of the entry, e.g. 20 for the 20th.
                            val day = entry.startTime.toDataString("d").toInt()

                            // Mode 1 labels only the 1st, 10th and 20th, since day < 25 rules out
                            // 30. The 1st also carries the year when it is not in the current
                            // year, for example 2023/03/01 versus 3/01.
                            return if (day == 1) {
                                if (entry.startTime.isCurrentYear()) entry.startTime.toDataString("M/dd")
                                else entry.startTime.toDataString("yyyy/MM/dd")
                            } else if (day < 25 && day % 10 == 0) {
                                entry.startTime.toDataString("M/dd")
                            } else ""
                        }
                    }
                    2 -> {
                        if (list.any { (it.x == value) }) {
                            val entry = list.first { it.x == value }
                            val month = entry.startTime.toDataString("M").toInt()

                            // Mode 2 labels every bar with its two-digit month.
                            return entry.startTime.toDataString("MM")
                        }
                    }
                }
                return ""
            }
        }

        // 设置Listener事件
        onChartGestureListener = this
        // 默认显示本周每天的空数据
        val tempList: MutableList<SleepScoreBarEntry> = mutableListOf()
        // Before any data arrives, the chart is filled with one zero-value entry per day of the
        // current week.
        val time = System.currentTimeMillis()

        var index = 1

        // Walks from the week's start to its end in steps of exactly 24 hours. Each entry gets
        // that time, a counter starting at 1, 0f and an empty SleepTotal.
        for (item in time.cleanWeekStart()..time.cleanWeekEnd() step 24 * 60 * 60 * 1000L) {
            tempList.add(
                SleepScoreBarEntry(item, index, 0f, SleepTotal())
            )
            index++
        }
        // Uses mode 0, so the placeholder week is laid out and centred like real weekly data.
        setList(tempList,_timeType)


    }

    // Called during the base chart's setup; super.init() must run first because it creates the
    // default renderers that these two lines replace.
    override fun init() {
        super.init()
        mAxisRendererLeft = SleepScoreAxisRenderer(context, mViewPortHandler, mAxisLeft, mLeftAxisTransformer)
        mRenderer = SleepBarChartRountRender(this, mAnimator, mViewPortHandler)
    }

    // Has no effect unless the current renderer is a SleepBarChartRountRender.
    fun setNeedRound(needRound: Boolean) {
        (mRenderer as? SleepBarChartRountRender)?.setNeedRound(needRound)
    }



    // Locks this chart instance; motoIndex and the gesture callbacks read list without taking the
    // lock.
    @Synchronized
    fun setList(list: List<SleepScoreBarEntry>, timeType: Int) {
        _timeType = timeType
        this.list = list
        val sets: MutableList<IBarDataSet> = java.util.ArrayList()
        // All entries go into one data set with a single bar colour; the label is blank because
        // the legend is disabled.
        val mBarDataSet = BarDataSet(ArrayList<BarEntry>(list), "")
        mBarDataSet.color = getColor(R.color.transparent20_white)

        sets.add(mBarDataSet)
        val mBarData = BarData(sets)
        mBarData.barWidth = 0.72f // set custom bar width

        mBarData.setValueTextSize(10f)
        mBarData.setDrawValues(false)
        mBarData.setValueTextColor(Color.WHITE)
        mBarData.isHighlightEnabled = true


        // list.size + 1, so the motoIndex(index - 2) call below receives list.size - 1, the last
        // entry.
        val index = list.size + 1
        // Largest y in the list. The list must not be empty, because list.first() throws on empty
        // input.
        val maxY = list.drop(1).fold(list.first().y) { acc, barEntry ->
            maxOf(acc, barEntry.y)
        }
        // Leaves headroom above the tallest bar: a maximum of 7.5 gives an axis top of 9.5,
        // labelled 0, 1.9, 3.8, 5.7, 7.6 and 9.5.
        axisLeft.axisMaximum = maxY + 2
        axisLeft.axisMinimum = 0f
        axisLeft.setLabelCount(6, true)

        // Old data and highlights are cleared before the new data set is attached.
        clear()
        xAxis.setLabelCount(list.size)
        setData(mBarData)
        animateY(300)
        invalidate()
        // fitScreen resets any earlier zoom or offset before the visible range is limited and
        // motoIndex re-centres the view.
        fitScreen()
        // Shows at most one period per screen: 7 bars in mode 0, 31 in mode 1 and 12 in mode 2.
        setVisibleXRangeMaximum(
            when (timeType) {
                1 -> 31f
                2 -> 12f
                else -> 7f
            }
        )
        motoIndex(index - 2,false)


    }

    // Lowest visible x at the start of a gesture; used as the fallback target when a drag moves
    // less than 25 px.
    var oldLeftXIndex: Float = 0F
    private var oldX=  0F
    private var oldY = 0F
    // index is a position in list, not an x value; out-of-range values do nothing. needAnim is not
    // read.
    fun motoIndex(index: Int,needAnim: Boolean = true) {
        if (index >= 0 && index < list.size) {
            val sleepScoreBarEntry: SleepScoreBarEntry = list[index]
            val sleepTime = sleepScoreBarEntry.startTime

            var x = 0f
            var y = 0f
            var average = 0.0
            var startTime = 0L
            var endTime = 0L
            // Each mode finds a centre entry to scroll to, averages the values above zero in the
            // same period, and records that period's start and end.
            when (_timeType) {
                0 -> {
                    var calendar = Calendar.getInstance()
                    calendar.timeInMillis = sleepTime
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; adding 4 - week lands
                    // on the Wednesday of that Sunday-based week. For example, Friday (6) moves
                    // back 2 days and Sunday (1) moves forward 3.
                    val week = calendar.get(Calendar.DAY_OF_WEEK)
                    calendar.add(Calendar.DAY_OF_MONTH, 4 - week)
                    val centerTime = calendar.timeInMillis.cleanDay()
                    // The centre entry must start exactly at the cleaned day; if none does, x
                    // stays 0 and the view is not moved.
                    val data = list.firstOrNull { it.startTime == centerTime }
                    x = data?.x ?: 0f
                    y = data?.y ?: 0f


                    startTime = calendar.timeInMillis.cleanWeekStart()
                    endTime = calendar.timeInMillis.cleanWeekEnd()
                    // Zero days are left out of the average: values 6, 0 and 8 give 7.0, not 4.67.
                    val chooseList =
                        list.filter { it.startTime.cleanWeekStart() == startTime }.filter { it.y > 0 }
                    if (chooseList.isNotEmpty()) {
                        average =
                            chooseList.fold(0.0) { total, next -> total + next.y } / (chooseList.size)
                    }

                }

                1 -> {

                    startTime = sleepTime.cleanMonth()
                    var calendar = Calendar.getInstance()
                    calendar.timeInMillis = startTime
                    // Moves from the 1st of the month to the 16th, the bar used as the centre of a
                    // month.
                    calendar.add(Calendar.DAY_OF_MONTH, 15)
                    val centerTime = calendar.timeInMillis.cleanDay()
                    val data = list.firstOrNull { it.startTime == centerTime }
                    x = data?.x ?: 0f
                    y = data?.y ?: 0f
                    val chooseList =
                        list.filter { it.startTime.cleanMonth() == calendar.timeInMillis.cleanMonth() }
                            .filter { it.y > 0 }
                    if (chooseList.isNotEmpty()) {
                        average =
                            chooseList.fold(0.0) { total, next -> total + next.y } / (chooseList.size)
                    }
                    // The period is taken from the shifted calendar, which is still in the same
                    // month as sleepTime.
                    startTime = calendar.timeInMillis.cleanMonth()
                    endTime = calendar.timeInMillis.endMonth()

                }


                2 -> {


                    startTime = sleepTime.cleanYear()
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = startTime
                    // Moves from 1 January to June; cleanMonth then gives the start of June, which
                    // must match an entry's start time.
                    calendar.add(Calendar.MONTH, 5)
                    val centerTime = calendar.timeInMillis.cleanMonth()
                    // The centre is June's x plus 0.5. If the months are numbered 1 to 12, June's
                    // 6 becomes 6.5, so a 12-wide window spans 0.5 to 12.5.
                    val data = list.firstOrNull { it.startTime == centerTime }
                    //调整偏差
                    x = data?.x?.plus(0.5f) ?: 0f
                    x.logE()
                    y = data?.y ?: 0f
                    val chooseList = list.filter { it.startTime.cleanYear() == calendar.timeInMillis.cleanYear() }.filter { it.y > 0 }
                    if (chooseList.isNotEmpty()) {
                        average =
                            chooseList.fold(0.0) { total, next -> total + next.y } / (chooseList.size)
                    }
                    startTime = calendar.timeInMillis.cleanYear()
                    endTime = calendar.timeInMillis.endYear()


                }

            }
            // The limit line and callback are updated even when no centre entry was found.
            setLimit(average.toFloat())
            timeIntervalAction.invoke(average.toFloat(),startTime,endTime)
            invalidate()
            // x is 0 when the centre entry is missing; the view then keeps its position.
            if (x==0f){
                return
            }
            // Centres the viewport on the period's centre bar, which moves a whole week, month or
            // year into view.
            centerViewTo(x, y, YAxis.AxisDependency.LEFT)
        }


    }

    // Keeps at most one limit line: earlier ones are removed, and the label is the value from
    // float1Str.
    fun setLimit(point: Float) {
        axisLeft.removeAllLimitLines()
        val ll = LimitLine(point, point.float1Str())
        ll.lineColor = Color.WHITE
        ll.lineWidth = 1.5f
        ll.textColor = Color.parseColor("#0D0E47")
        ll.textSize = 10f
        ll.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
        axisLeft.addLimitLine(ll)
    }



    // Records the starting x and y of the touch and the lowest visible x so that onChartGestureEnd
    // can measure the drag.
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        oldX = 0F
        oldY = 0F
        oldLeftXIndex = lowestVisibleX
        oldY = me!!.y
        oldX = me.x

    }

    // Only drags snap. A move of more than 25 px to the right selects the lowest visible x, one to
    // the left selects the highest, and a shorter move returns to the position stored at the
    // start.
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {

        val HxIdx = highestVisibleX
        val LxIdx = lowestVisibleX

        if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
            if (me!!.x - oldX > 25) {
                Log.i("Gesture", "you")
                motoIndex(LxIdx.toInt(),false)

            } else if (oldX - me.x > 25) { // 向左的收拾
                Log.i("Gesture", "zuo")
                // The visible x values are converted to Int and passed to motoIndex as list
                // positions.
                motoIndex(HxIdx.toInt(),false)
            } else {
                motoIndex(oldLeftXIndex.toInt(),false)
            }
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {

    }
    override fun onChartSingleTapped(me: MotionEvent?) {}
    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}

    // Draws in the same layer order as the library chart: axis lines, grid and limit lines meant
    // to sit behind the data, then bars clipped to the content area, highlights, axis labels,
    // front limit lines, values, legend, description and markers.
    override fun onDraw(canvas: Canvas) {
        if (mData == null) {
            return
        }

        val startTime = System.currentTimeMillis()


        // execute all drawing operations
        drawGridBackground(canvas)
        // Axis ranges are recomputed before any rendering so that grid lines and labels match the
        // current minimum and maximum.
        if (mAutoScaleMinMaxEnabled) {
            autoScale()
        }
        if (mAxisLeft.isEnabled) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted)
        }
        if (mAxisRight.isEnabled) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted)
        }
        if (mXAxis.isEnabled) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false)
        }
        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)
        if (mXAxis.isDrawGridLinesBehindDataEnabled) {
            mXAxisRenderer.renderGridLines(canvas)
        }
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled) {
            mAxisRendererLeft.renderGridLines(canvas)
        }
        if (mAxisRight.isDrawGridLinesBehindDataEnabled) {
            mAxisRendererRight.renderGridLines(canvas)
        }
        if (mXAxis.isEnabled && mXAxis.isDrawLimitLinesBehindDataEnabled) {
            mXAxisRenderer.renderLimitLines(canvas)
        }
        if (mAxisLeft.isEnabled && mAxisLeft.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererLeft.renderLimitLines(canvas)
        }
        if (mAxisRight.isEnabled && mAxisRight.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererRight.renderLimitLines(canvas)
        }
        // The clip keeps bars and front grid lines inside the content rectangle; restoreToCount
        // removes it before the labels are drawn.
        val clipRestoreCount = canvas.save()
        canvas.clipRect(mViewPortHandler.getContentRect())
        mRenderer.drawData(canvas)
        if (!mXAxis.isDrawGridLinesBehindDataEnabled) {
            mXAxisRenderer.renderGridLines(canvas)
        }
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled) {
            mAxisRendererLeft.renderGridLines(canvas)
        }
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled) {
            mAxisRendererRight.renderGridLines(canvas)
        }
        canvas.restoreToCount(clipRestoreCount)
        // Highlights are drawn outside the clip, so a highlight can extend past the content area.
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
        if (mAxisLeft.isEnabled && !mAxisLeft.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererLeft.renderLimitLines(canvas)
        }
        if (mAxisRight.isEnabled && !mAxisRight.isDrawLimitLinesBehindDataEnabled) {
            mAxisRendererRight.renderLimitLines(canvas)
        }
        // Clipping of value text follows the chart's setting; setList turns value drawing off.
        if (isClipValuesToContentEnabled) {
            val count = canvas.save()
            canvas.clipRect(mViewPortHandler.getContentRect())
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(count)
        } else {
            mRenderer.drawValues(canvas)
        }
        mLegendRenderer.renderLegend(canvas)
        drawDescription(canvas)
        drawMarkers(canvas)
        // Draw timing is only logged when chart logging is on; average is the total time divided
        // by the number of draws, e.g. 30 ms over 3 draws gives 10 ms.
        if (mLogEnabled) {
            val elapsedTime = System.currentTimeMillis() - startTime
            totalTime += elapsedTime
            drawCycles += 1
            val average = totalTime / drawCycles
            Log.i(
                LOG_TAG, """Drawtime: $elapsedTime ms, average: $average ms, cycles: $drawCycles"""
            )
        }
    }

    // Running totals for the draw-time log, kept for the life of the view.
    private var totalTime: Long = 0
    private var drawCycles: Long = 0

    // Skips markers for entries that are missing, not yet revealed by the x animation, equal to -1
    // or outside the viewport.
    override fun drawMarkers(canvas: Canvas) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled || !valuesToHighlight()) return
        for (i in mIndicesToHighlight.indices) {
            val highlight = mIndicesToHighlight[i]
            val set = mData.getDataSetByIndex(highlight.dataSetIndex)
            val e = mData.getEntryForHighlight(
                mIndicesToHighlight[i]
            )
            val entryIndex = set.getEntryIndex(e as? BarEntry)
            // During an x animation with phaseX 0.5 and 7 entries, indices above 3.5 (4, 5 and 6)
            // get no marker.
            if (e == null || entryIndex > set.entryCount * mAnimator.phaseX
            ) continue
            // A y of -1 marks an entry that never gets a marker.
            if (e.y == -1F) {
                continue
            }
            val pos = getMarkerPosition(highlight)

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])
            ) continue

            // callbacks to update the content
            mMarker.refreshContent(e, highlight)

            // draw the marker
            mMarker.draw(canvas, pos[0], pos[1])
        }
    }


}
