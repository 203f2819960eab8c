/*
 * Shows sleep scores as a horizontally paged bar chart built on MPAndroidChart's BarChart, with
 * exactly intervalItem bars visible at a time. setList loads the entries, rescales the left axis
 * and jumps to a page through motoIndex. motoIndex works out the page that holds an index, centers
 * the view on it and passes that page's entries to listAction. Drag gestures are tracked from
 * onChartGestureStart to onChartGestureEnd, which picks the next index from the drag direction so
 * the chart snaps to whole pages. onDraw repeats the base chart's draw order, and drawMarkers
 * skips entries whose y is -1.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.widget.chart.sport.SportXYMarkerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.daltelor.utils.ext.dp
import com.daltelor.utils.ext.logE

class SleepIntevalBigChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarChart(context, attrs, defStyleAttr), OnChartGestureListener {
    /**
     * Sum of measured draw times in milliseconds; only used for the average in onDraw's timing
     * log.
     */
    private var totalTime: Long = 0

    /**
     * Number of timed draws, incremented before it is used as a divisor, so the average never
     * divides by zero.
     */
    private var drawCycles: Long = 0

    /**
     * 当前左侧x索引
     */
    var oldLeftXIndex = 0f
    /**
     * Touch x when the current gesture started; onChartGestureEnd compares it with the final x to
     * find the drag direction.
     */
    private var oldX = 0f
    private var oldY = 0f

    /**
     * 图表数据，用于分页回调
     */
    private var list = listOf<BarEntry>()

    /**
     * Called by motoIndex with this chart and the entries of the page it moved to; at most
     * intervalItem entries, fewer on a short last page.
     */
    var listAction: (SleepIntevalBigChart, list: List<BarEntry>) -> Unit = { _, _ ->
    }

    /**
     * Marker shown above a highlighted bar; its text is filled by the viewUiAction set in the init
     * block.
     */
    private val markView = SportXYMarkerView(context)

    /**
     * Page size in entries, used both as the visible x range and as the page step in motoIndex;
     * set it with setMaxVis before setList for it to take effect.
     */
    private var intervalItem = 7f

    init {
        setNoDataText("")
        description.isEnabled = false
        legend.isEnabled = false
        // The large top offset keeps room above the bars for the marker view.
        setExtraOffsets(10f, 35f, 16f, 0f)
        xAxis.granularity = 1f
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE

        axisRight.isEnabled = false
        axisRight.axisMinimum = 0f
        axisLeft.isEnabled = true
        axisLeft.zeroLineWidth = 1.5f
        axisLeft.zeroLineColor = Color.WHITE
        axisLeft.axisLineColor = Color.WHITE
        axisLeft.gridColor = Color.WHITE
        axisLeft.gridLineWidth = 1f
        axisLeft.axisLineColor = Color.WHITE
        axisLeft.axisLineWidth = 1f

        axisLeft.textColor = Color.WHITE
        // Starting range only; setList replaces the maximum with the data maximum plus 2.
        axisLeft.axisMaximum = 10f
        axisLeft.axisMinimum = 0f

        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawZeroLine(true)
        axisLeft.enableGridDashedLine(3.dp, 3.dp, 0f)
        axisLeft.setLabelCount(6, true)

        //触摸事件,拖拽事件，双击缩放事件
        setTouchEnabled(true)
        isDragEnabled = true
        setScaleEnabled(false)
        setScaleXEnabled(false)
        setScaleYEnabled(false)
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false

        //防止边缘继续滚动
        isHighlightPerDragEnabled = true
        // Without deceleration the view stops when the finger lifts, so the page snap in
        // onChartGestureEnd sets the final position.
        isDragDecelerationEnabled = false

        //设置顶部提示View
        markView.chartView = this
        setMarker(markView)

        //设置提示内容
        markView.viewUiAction = { entry, count, time ->
            if (entry is SleepScoreBarEntry) {
                // A zero score is shown as the no-data text instead of "0"; other scores are
                // formatted by float1Str.
                count.text = if (entry.y == 0f) {
                    context.getString(R.string.no_data)
                } else entry.y.float1Str()
                time.text = entry.startTime.toDataString(" MM/dd/yyyy")
            }
        }
        setDrawMarkers(true)

        // Returns an empty string for every value, so the x axis draws no label text even though
        // labels are enabled.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        }

        setOnChartGestureListener(this)


        val newList = mutableListOf<BarEntry>()
        val currentTime = System.currentTimeMillis()

        val start = currentTime.cleanWeekStart
        val end = currentTime.cleanWeekEnd
        var index = 1
        // Placeholder data: one zero-height bar per day step from week start to week end, with x
        // values starting at 1, so the chart has a full page before real data arrives.
        for (i in start..end step 24 * 60 * 60 * 1000L) {
            newList.add(BarEntry(index++.toFloat(), 0f))
        }
        setList(newList)
    }

    /**
     * 设置显示条目
     */
    fun setMaxVis(vis: Float) {
        intervalItem = vis
    }

    /**
     * The chart base class calls this from its constructor, before this class's own properties are
     * initialized. It replaces the left axis renderer and the data renderer with the
     * sleep-specific ones.
     */
    override fun init() {
        super.init()
        mAxisRendererLeft = SleepScoreAxisRenderer(
            context,
            mViewPortHandler,
            mAxisLeft,
            mLeftAxisTransformer
        )
        mRenderer = SleepBarChartRountRender(
            this,
            mAnimator, mViewPortHandler
        )
    }

    /**
     * 设置圆角
     */
    fun setNeedRound(round: Boolean) {
        (mRenderer as? SleepBarChartRountRender)?.setNeedRound(round)
    }

    /**
     * The order of steps matters: the data is replaced first, then fitScreen resets any zoom, then
     * the visible range is fixed to one page. Only after that does motoIndex center the view.
     */
    fun setList(list: List<BarEntry>) {
        this.list = list


        val entries = list.toMutableList()
        val barDataSet = BarDataSet(entries, "")
        barDataSet.setColor(this.context.getColor2(R.color.transparent20_white))
        val sets = ArrayList<IBarDataSet>()
        sets.add(barDataSet)
        val barData = BarData(sets)

        // Bars fill 72% of each one-unit x slot, leaving gaps between days.
        barData.barWidth = .72f
        barData.setValueTextSize(10f)
        barData.setDrawValues(false)
        barData.setValueTextColor(Color.WHITE)
        barData.isHighlightEnabled = true
        var count = list.size

        // An empty list counts as 0.
        val max = list.maxOfOrNull { it.y } ?: 0f
        // Headroom of 2 above the tallest bar; with a maximum of 85 the axis runs from 0 to 87,
        // and six forced labels fall every 17.4.
        axisLeft.axisMaximum = max + 2f
        axisLeft.axisMinimum = 0f
        axisLeft.setLabelCount(6, true)
        xAxis.setLabelCount(list.size)
        xAxis.resetAxisMaximum()

        clear()
        data = barData
        animateY(300)
        fitScreen()
        xAxis.granularity = 1f
        // Setting both the minimum and maximum to intervalItem locks the viewport to exactly one
        // page.
        setVisibleXRange(intervalItem, intervalItem)
        // Starts near the end of the list; with 7 entries count becomes 4, which is on page 0 and
        // gives centerIndex 4.
        count -= 3
        motoIndex(count,false)
    }

    /**
     * 跳转至指点index
     */
    private fun motoIndex(index: Int, isAnim: Boolean = true) {
        index.logE("index")

        // Indices outside the list are ignored, so nothing moves and listAction is not called.
        if (index < 0 || index >= list.size) return


        //获取所在的偏移索引
        var offerSet = (index - 1) / intervalItem.toInt()
        // The page number is (index - 1) / intervalItem and is clamped at 0. With intervalItem 7,
        // index 7 gives page 0 and index 14 gives page 1, which starts at entry 7.
        if (offerSet < 0) {
            offerSet = 0
        }
        offerSet.logE("offerSet")
        //过程中的索引

        val start = offerSet * intervalItem.toInt()

        // Centers on the middle slot of the page. With intervalItem 7 and start 7, centerIndex = 7
        // + 8 / 2 = 11. A last page that ends before that slot centers on the last entry.
        val centerIndex = (start + (intervalItem.toInt() + 1) / 2).coerceAtMost(list.size - 1)
        list[centerIndex].x.logE("centerIndex")
        notifyDataSetChanged()
        invalidate()

        val listAll = mutableListOf<BarEntry>()
        for (i in 0 until intervalItem.toInt()) {
            val indexI = i + start
            // Skips slots past the end of the list, so a short last page passes fewer entries to
            // listAction.
            if (indexI < 0 || indexI >= list.size) continue
            val element = list[indexI]
            listAll.add(element)
        }
        notifyDataSetChanged()
        invalidate()
        listAction(this, listAll)
        // Both branches make the same centerViewTo call, so isAnim does not change the result.
        if (isAnim)
            centerViewTo(list[centerIndex].x, list[centerIndex].y, YAxis.AxisDependency.LEFT)
        else
            centerViewTo(list[centerIndex].x, list[centerIndex].y, YAxis.AxisDependency.LEFT)

    }

    /**
     * 记录手势开始位置
     */
    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        // Saves the lowest visible x and the touch position at gesture start; the fallback branch
        // of onChartGestureEnd goes back to that x.
        oldX = 0f
        oldY = 0f
        oldLeftXIndex = lowestVisibleX
        oldY = me!!.y
        oldX = me.x
    }

    /**
     * Left empty: paging depends only on where a gesture starts and ends.
     */
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

    }

    /**
     * 手势结束
     */
    override fun onChartGestureEnd(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {

        // Both edges are read before motoIndex moves the view.
        val highestVisibleX = highestVisibleX
        val lowestVisibleX = lowestVisibleX

        if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
            // A finger movement of more than 25 pixels counts as a page change; smaller drags snap
            // back to the page the gesture started on.
            val x = me!!.x
            //向右边滚
            if (x - oldX > 25f) {
                // Finger moved right: the truncated lowest visible x is used as the index. At 7.6
                // it gives index 7, which stays on page 0.
                Log.i("Gesture", "you")
                val i = lowestVisibleX.toInt()
                motoIndex(i)
            }
            else if (oldX - x > 25f) {
                // Finger moved left: the truncated highest visible x is used. At 14.3 it gives
                // index 14, which is page 1 with center 11, as long as the list holds more than 14
                // entries.
                Log.i("Gesture", "zuo")
                val i = highestVisibleX.toInt()
                motoIndex(i)
            }
            else {
                val i = oldLeftXIndex.toInt()
                motoIndex(i)
            }
        }
    }

    /**
     * The remaining gesture callbacks are required by OnChartGestureListener but do nothing here.
     */
    override fun onChartLongPressed(me: MotionEvent?) {


    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

    }

    override fun onChartDoubleTapped(me: MotionEvent?) {

    }

    override fun onChartSingleTapped(me: MotionEvent?) {

    }

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?, velocityX: Float, velocityY: Float
    ) {
    }

    override fun onDraw(canvas: Canvas) {
        // Draws nothing until data has been set.
        if (mData == null) return

        // Start time for the optional timing log at the end of the method.
        val startTime = System.currentTimeMillis()
        drawGridBackground(canvas)
        if (mAutoScaleMinMaxEnabled) autoScale()
        if (mAxisLeft.isEnabled) mAxisRendererLeft.computeAxis(
            mAxisLeft.mAxisMinimum,
            mAxisLeft.mAxisMaximum, mAxisLeft.isInverted
        )
        if (mAxisRight.isEnabled) mAxisRendererRight.computeAxis(
            mAxisRight.mAxisMinimum,
            mAxisRight.mAxisMaximum, mAxisRight.isInverted
        )
        if (mXAxis.isEnabled) mXAxisRenderer.computeAxis(
            mXAxis.mAxisMinimum,
            mXAxis.mAxisMaximum, false
        )

        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)
        if (mXAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        if (mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)
        if (mXAxis.isEnabled && mXAxis.isDrawLimitLinesBehindDataEnabled) mXAxisRenderer.renderLimitLines(
            canvas
        )
        if (mAxisLeft.isEnabled && mAxisLeft.isDrawLimitLinesBehindDataEnabled) mAxisRendererLeft.renderLimitLines(
            canvas
        )
        if (mAxisRight.isEnabled && mAxisRight.isDrawLimitLinesBehindDataEnabled) mAxisRendererRight.renderLimitLines(
            canvas
        )
        // Bars and highlights are clipped to the content rectangle; axis labels, values, legend
        // and markers are drawn after the restore so they can extend past it.
        val clipRestoreCount = canvas.save()
        canvas.clipRect(mViewPortHandler.getContentRect())
        mRenderer.drawData(canvas)

        if (!mXAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)

        // if highlighting is enabled
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight)
        canvas.restoreToCount(clipRestoreCount)
        mRenderer.drawExtras(canvas)
        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)
        if (mXAxis.isEnabled && !mXAxis.isDrawLimitLinesBehindDataEnabled) mXAxisRenderer.renderLimitLines(
            canvas
        )
        if (mAxisLeft.isEnabled && !mAxisLeft.isDrawLimitLinesBehindDataEnabled) mAxisRendererLeft.renderLimitLines(
            canvas
        )
        if (mAxisRight.isEnabled && !mAxisRight.isDrawLimitLinesBehindDataEnabled) mAxisRendererRight.renderLimitLines(
            canvas
        )
        // Values are clipped as well only when isClipValuesToContentEnabled is set.
        if (isClipValuesToContentEnabled) {
            val clipRestoreCount = canvas.save()
            canvas.clipRect(mViewPortHandler.getContentRect())
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(clipRestoreCount)
        } else {
            mRenderer.drawValues(canvas)
        }
        mLegendRenderer.renderLegend(canvas)
        drawDescription(canvas)
        drawMarkers(canvas)
        if (mLogEnabled) {
            val endTime = System.currentTimeMillis()
            val dif = endTime - startTime
            // Running average: after draws of 4 ms and 6 ms, totalTime is 10 and drawCycles is 2,
            // which logs an average of 5 ms.
            totalTime += dif
            drawCycles += 1
            val drawtime = totalTime / drawCycles
            Log.i(
                "MPAndroidChart",
                "Drawtime: $dif ms, average: $drawtime ms, cycles: $drawCycles"
            )
        }
    }

    /**
     * 只为动画已展示且数值有效的条目绘制标记
     */
    override fun drawMarkers(canvas: Canvas?) {
        // Returns early when there is no marker, markers are turned off, or nothing is
        // highlighted.
        if (mMarker == null || !isDrawMarkersEnabled || !valuesToHighlight()) return
        for (i in mIndicesToHighlight.indices) {
            val highlight = mIndicesToHighlight[i]
            val set = mData.getDataSetByIndex(highlight.dataSetIndex)
            val e = mData.getEntryForHighlight(mIndicesToHighlight[i])
            val entryIndex = set.getEntryIndex(e as? BarEntry)

            // Skips an entry whose index is past the part revealed by the animator's phaseX, and
            // skips any entry whose y is -1.
            if (e == null || entryIndex > set.entryCount * mAnimator.phaseX)
                continue
            else if (e.y == -1F)
                continue
            val pos = getMarkerPosition(highlight)
            // Markers whose anchor point lies outside the viewport are not drawn.
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue
            mMarker.refreshContent(e, highlight)
            mMarker.draw(canvas, pos[0], pos[1])
        }
    }
}
