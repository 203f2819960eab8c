/*
 * Shows a list of bar entries as a paged bar chart on top of MPAndroidChart's BarChart. The whole
 * list stays in memory, but only intervalItem bars are on screen at a time. setList installs the
 * data, fixes the visible x range to intervalItem and opens a page through motoIndex. Drags also
 * end in motoIndex, which uses calculatorNowPageIndex to pick a page, passes that page's entries
 * to listAction and centres the viewport on the page's middle bar. onDraw repeats the chart's
 * render order with an added line at y = 0, and drawMarkers skips negative bars.
 */
package com.cyvitix.module.ble_huicai.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.getColor
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.cyvitix.module.ble_huicai.widget.chart.sport.SportXYMarkerView
import com.github.mikephil.charting.charts.BarChart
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
import kotlin.math.ceil

/**
 * 分页展示的柱状图
 *
 * 内存中保留全部数据 list，每页显示 intervalItem 个柱子
 * 所有的翻页动作都通向 motoIndex
 *
 * @constructor
 */
open class IntevalBigChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BarChart(context, attrs, defStyleAttr),
    OnChartGestureListener {

    /**
     * Full data set; pages are slices of it, and setList replaces it wholesale.
     */
    protected var list: List<BarEntry> = arrayListOf()
    /**
     * Called from motoIndex with the entries of the page just selected, before the viewport is
     * centred on it.
     */
    var listAction: (chartView: BarChart, list: List<BarEntry>) -> Unit = { _, _ -> }
    private val markView = SportXYMarkerView(context)
    /**
     * The marker's own viewUiAction forwards here (set up in init), so callers fill the marker's
     * two text views for the highlighted entry.
     */
    var viewUiAction: (entry: Entry, bigText: TextView, smallText: TextView) -> Unit =
        { _, _, _ -> }
    /**
     * Bars per page, used both as the visible x range in setList and, truncated to Int, as the
     * page size in calculatorNowPageIndex.
     */
    protected var intervalItem = 7.0f

    //零点线
    protected val mZeroLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused by drawZeroLine on every frame instead of allocating during drawing.
     */
    protected var mDrawZeroLinePath = Path()
    protected var mZeroLineClippingRect = RectF()

    /**
     * Draw-time statistics, updated only when the chart's log flag is on.
     */
    private var drawCycles: Long = 0
    private var totalTime = 0L

    init {
        //零点线配置
        mZeroLinePaint.color = Color.GRAY
        mZeroLinePaint.strokeWidth = 1f
        mZeroLinePaint.style = Paint.Style.STROKE

        setNoDataText("")
        description.isEnabled = false
        legend.isEnabled = false
        setExtraOffsets(10f, 60f, 16f, 0f)

        //xAxis
        val xAxis = this.xAxis
        xAxis.granularity = 1f
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.WHITE

        //axisRight
        this.axisRight.isEnabled = false
        this.axisRight.axisMinimum = 0f

        //axisLeft
        this.axisLeft.isEnabled = true
        this.axisLeft.zeroLineWidth = 1.5f
        this.axisLeft.zeroLineColor = Color.WHITE
        this.axisLeft.axisLineColor = Color.WHITE
        this.axisLeft.gridColor = Color.WHITE
        this.axisLeft.gridLineWidth = 1f
        this.axisLeft.axisLineColor = Color.WHITE
        this.axisLeft.axisLineWidth = 1f
        this.axisLeft.textColor = Color.WHITE
        // Defaults only: the setList call at the end of init replaces the maximum with the largest
        // y plus 2.
        this.axisLeft.axisMaximum = 10f
        this.axisLeft.axisMinimum = 0f
        this.axisLeft.setDrawAxisLine(false)
        this.axisLeft.setDrawGridLines(true) //Y轴 分割线是否展示
        axisLeft.setDrawZeroLine(true) //Y轴 正零线是否展示

        this.axisLeft.enableGridDashedLine(3.getDp(), 3.getDp(), 0f) //Y轴 虚线间隔
        // true forces exactly six evenly spaced labels from minimum to maximum.
        this.axisLeft.setLabelCount(6, true) //Y轴 格数量

        this.setTouchEnabled(true)
        this.isDragEnabled = true
        // With scaling off, the visible x range set in setList stays exactly one page wide.
        this.setScaleEnabled(false)
        this.setScaleXEnabled(false)
        this.setScaleYEnabled(false)
        this.setPinchZoom(false)
        this.isDoubleTapToZoomEnabled = false

        this.isHighlightPerDragEnabled = true
        // With deceleration off, the viewport stops when the finger lifts, so the edges read in
        // onChartGestureEnd are where the drag ended.
        this.isDragDecelerationEnabled = false
        this.dragDecelerationFrictionCoef = 0f

        markView.chartView = this
        marker = markView
        markView.viewUiAction = { e, bigTv, smallTv ->
            viewUiAction(e, bigTv, smallTv)
        }
        setDrawMarkers(true)
        // Every x label formats to an empty string, so the bottom axis shows no text even though
        // labels are enabled.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        }

        // Drag start and end are routed here, which is how page turns happen.
        this.onChartGestureListener = this

        //默认本周每天一个空柱子
        this.setList(ArrayList<BarEntry>().apply {
            // x starts at 1, matching the count-from-1 positions that calculatorNowPageIndex
            // expects; one zero-height bar per day step across the week.
            var i = 1f
            val time = System.currentTimeMillis()
            for (l in time.cleanWeekStart()..time.cleanWeekEnd() step TimeUtil.DAY_TIME) {
                this += BarEntry(i, 0f)
                i++
            }
        })

        mDrawZeroLinePath = Path()
        mZeroLineClippingRect = RectF()
    }

    /**
     * The visible range picks this up only at the next setList, while paging uses it at once.
     */
    fun setMaxVis(interval: Float) {
        intervalItem = interval
    }

    /**
     * If barData is given it is shown as is and the dataset built from list is dropped; list still
     * drives the axis maximum, label count and paging.
     */
    open fun setList(list: List<BarEntry>, barData: BarData? = null) {
        this.list = list

        //配置 IBarDataSet 即 entryList 数据源的样式
        val entries = ArrayList<BarEntry>()
        entries.addAll(list)
        val ds = BarDataSet(entries, "")
        ds.setColor(this.getColor(R.color.transparent20_white))
        val sets = ArrayList<IBarDataSet>()
        sets.add(ds)

        val dsRadius = list.size

        //空的list会抛出 NoSuchElementException
        val yMax = list.maxOf { it.y }
        // Two units of headroom above the tallest bar; a maximum of 8 gives an axis from 0 to 10
        // with labels 0, 2, ..., 10.
        this.axisLeft.axisMaximum = yMax + 2f
        this.axisLeft.axisMinimum = 0f
        this.axisLeft.setLabelCount(6, true)

        this.xAxis.labelCount = list.size
        this.xAxis.resetAxisMaximum()

        clear()

        barData?.let {
            this.data = it
        }

        kotlin.run {
            // Default styling applies only when no BarData was supplied.
            barData ?: kotlin.run {
                val data = BarData(sets)
                data.barWidth = 0.72f
                data.setValueTextSize(10f)
                data.setDrawValues(false)
                data.setValueTextColor(Color.WHITE)
                data.isHighlightEnabled = true
                this.data = data
            }
        }

        this.animateY(300)

        // fitScreen resets the viewport before the visible range is fixed to intervalItem x units.
        this.fitScreen()
        this.xAxis.granularity = 1f
        this.setVisibleXRange(intervalItem, intervalItem)

        // With 7 entries this is 4, which falls on the first page; for fewer than 3 entries the
        // index is negative and motoIndex returns without notifying the chart or calling
        // listAction.
        motoIndex(dsRadius - 3, false, true)
    }

    /**
     * Maps a position counted from 1 to its page's entries plus the list index to centre on. With
     * realCount 7 and nowIndex 8, (8-1)/7 = 1, startIndex 7, content list[7..13] as far as they
     * exist, centerIndex 7 + 4 - 1 = 10.
     */
    private fun calculatorNowPageIndex(nowIndex: Int): Pair<List<BarEntry>, Int> {
        val realCount = intervalItem.toInt()
        var startIndex = ((nowIndex - 1) / realCount).let {
            // Integer division truncates toward zero, so nowIndex 0 already gives 0; the guard
            // catches lower values such as -7, where (-8)/7 = -1.
            if (it < 0) 0 else it
        } * realCount
        // Middle bar of the page, or the left of the two middle bars for an even size, clamped to
        // the last entry on a short final page.
        val centerIndex = (startIndex + ((realCount + 1) / 2) - 1).coerceAtMost(list.size - 1)
        val content = ArrayList<BarEntry>()
        (0 until realCount).forEach {
            // return@forEach ends only this iteration, so a short last page is left short rather
            // than padded.
            val forResideIndex = (it + startIndex).apply {
                if (this < 0 || this >= list.size) {
                    return@forEach
                }
            }
            content += list[forResideIndex]
        }
        return Pair(content, centerIndex)
    }

    /**
     * Every page change goes through here; index counts from 1, so list.size itself is accepted
     * and anything outside 0..list.size is ignored.
     */
    protected fun motoIndex(index: Int, needAnim: Boolean = true, needNotify: Boolean = false) {
        if (index < 0 || index > list.size) {
            return
        }
        calculatorNowPageIndex(index).let { (content, centerIndex) ->
            if (needNotify) {
                notifyDataSetChanged()
                invalidate()
            }
            listAction(this, content)
            if (needAnim) {
                // With the visible range one page wide, centring on the middle bar frames the
                // page: centre x 4 with range 7 shows 0.5 to 7.5.
                centerViewTo(list[centerIndex].x, 0f, YAxis.AxisDependency.LEFT)
            } else {
                centerViewTo(list[centerIndex].x, 0f, YAxis.AxisDependency.LEFT)
            }
        }
    }

    private var oldX = 0f
    private var oldY = 0f
    /**
     * Left edge at drag start, used to snap back when a drag is too short to turn the page.
     */
    var oldLeftXIndex = 0f
    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        oldX = 0f
        oldY = 0f
        oldLeftXIndex = lowestVisibleX
        oldY = me!!.y
        oldX = me.x
    }

    /**
     * Only drags move the view, always by whole pages. Example with bars at x 1..14 and page 2
     * showing 7.5..14.5: a right drag over 25 px leaves the left edge near 6.9, toInt 6, (6-1)/7 =
     * 0, page 1; a shorter drag snaps back via ceil(7.5) = 8, page 2 again.
     */
    override fun onChartGestureEnd(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        val highestVisibleX = highestVisibleX
        val lowestVisibleX = lowestVisibleX
        if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
            // Horizontal finger travel in pixels that separates a page turn from a snap back.
            val rangeBetleCoreLenth = 25f
            if (me!!.x - oldX > rangeBetleCoreLenth) {
                Log.i("Gesture", "you")
                // Finger moved right, bringing earlier bars in; the page under the left edge is
                // chosen.
                motoIndex(lowestVisibleX.toInt())
            } else {
                if (oldX - me.x > rangeBetleCoreLenth) {
                    Log.i("Gesture", "zuo")
                    // Finger moved left; the page under the right edge is chosen, e.g. edge 8.3 on
                    // page 1 gives 8, (8-1)/7 = 1, page 2.
                    motoIndex((highestVisibleX.toInt()))
                } else {
                    motoIndex(ceil(oldLeftXIndex).toInt())
                }
            }
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {
    }

    /**
     * callbck when the chart is double-tapped.
     *
     * @param me
     */
    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    /**
     * callbck when the chart is single-tapped.
     *
     * @param me
     */
    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    /**
     * callback then a fling gesture is made on the chart.
     *
     * @param me1
     * @param me2
     * @param velocityX
     * @param velocityY
     */
    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {
    }

    /**
     * callback when the chart is scaled / zoomed via pinch zoom / double-tap gesture.
     *
     * @param me
     * @param scaleX scalefactor on the x-axis
     * @param scaleY scalefactor on the y-axis
     */
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
    }

    /**
     * callback when the chart is moved / translated via drag gesture.
     *
     * @param me
     * @param dX translation distance on the x-axis
     * @param dY translation distance on the y-axis
     */
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
    }

    /**
     * Draws in the bar-line chart's usual order with drawZeroLine inserted after the renderer's
     * extras, so the zero line lies over bars and grid but under labels, values, legend and
     * markers.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mData == null) return

        // execute all drawing commands
        val starttime = System.currentTimeMillis()

        drawGridBackground(canvas)
        if (mAutoScaleMinMaxEnabled) autoScale()
        if (mAxisLeft.isEnabled) mAxisRendererLeft.computeAxis(
            mAxisLeft.mAxisMinimum,
            mAxisLeft.mAxisMaximum,
            mAxisLeft.isInverted
        )
        if (mAxisRight.isEnabled) mAxisRendererRight.computeAxis(
            mAxisRight.mAxisMinimum,
            mAxisRight.mAxisMaximum,
            mAxisRight.isInverted
        )
        if (mXAxis.isEnabled) mXAxisRenderer.computeAxis(
            mXAxis.mAxisMinimum,
            mXAxis.mAxisMaximum,
            false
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
        // Data and foreground grid lines are clipped to the content rect; the clip is undone
        // before highlights are drawn.
        val clipRestoreCount = canvas.save()
        canvas.clipRect(mViewPortHandler.getContentRect())
        mRenderer.drawData(canvas)
        if (!mXAxis.isDrawGridLinesBehindDataEnabled) mXAxisRenderer.renderGridLines(canvas)
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled) mAxisRendererLeft.renderGridLines(canvas)
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled) mAxisRendererRight.renderGridLines(canvas)
        canvas.restoreToCount(clipRestoreCount)
        if (this.valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight)
        }
        mRenderer.drawExtras(canvas)
        drawZeroLine(canvas)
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
        if (isClipValuesToContentEnabled) {
            val clipValuesRestoreCount = canvas.save()
            canvas.clipRect(mViewPortHandler.getContentRect())
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(clipValuesRestoreCount)
        } else {
            mRenderer.drawValues(canvas)
        }
        mLegendRenderer.renderLegend(canvas)
        drawDescription(canvas)
        drawMarkers(canvas)
        if (mLogEnabled) {
            val drawtime: Long = System.currentTimeMillis() - starttime
            totalTime += drawtime
            drawCycles += 1
            val average = totalTime / drawCycles
            Log.i(
                "MPAndroidChart",
                "Drawtime: $drawtime ms, average: $average ms, cycles: $drawCycles"
            )
        }
    }

    /**
     * Like the standard marker pass, but also skips highlighted bars whose y is negative.
     */
    override fun drawMarkers(canvas: Canvas?) {
        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled || !valuesToHighlight()) return
        for (i in mIndicesToHighlight.indices) {
            val highlight = mIndicesToHighlight[i]
            val set = mData.getDataSetByIndex(highlight.dataSetIndex)
            val e = mData.getEntryForHighlight(mIndicesToHighlight[i])
            val entryIndex = set.getEntryIndex(e as? BarEntry)
            // Bars not yet revealed by the x animation get no marker; with 10 entries at phaseX
            // 0.5, indices above 5 are skipped.
            if (e == null || entryIndex > set.entryCount * mAnimator.phaseX) continue
            if (e.y < 0) continue
            val pos = getMarkerPosition(highlight)

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue

            // callbacks to update the content
            mMarker.refreshContent(e, highlight)

            // draw the marker
            mMarker.draw(canvas, pos[0], pos[1])
        }
    }


    /**
     * draws the zero line
     */
    protected fun drawZeroLine(c: Canvas) {
        if (!this.getAxisLeft().isDrawZeroLineEnabled)
            return

        var clipRestoreCount = c.save()

        mZeroLineClippingRect.set(mViewPortHandler.getContentRect())
        // A negative vertical inset enlarges the clip by the line width above and below, so a zero
        // line on the content's bottom edge is not cut in half.
        mZeroLineClippingRect.inset(0.0f, -this.getAxisLeft().getZeroLineWidth())
        c.clipRect(mZeroLineClippingRect)

        // Pixel position of value 0 on the left axis; only its y is used, and the path spans the
        // whole content width.
        var pos = mLeftAxisTransformer.getPixelForValues(0f, 0f)

        // Paint is refreshed from axisLeft on every call, so the grey 1px set in init never shows.
        mZeroLinePaint.color = this.getAxisLeft().getZeroLineColor()
        mZeroLinePaint.strokeWidth = this.getAxisLeft().getZeroLineWidth()

        var zeroLinePath = mDrawZeroLinePath
        zeroLinePath.reset()

        zeroLinePath.moveTo(mViewPortHandler.contentLeft(), pos.y.toFloat())
        zeroLinePath.lineTo(mViewPortHandler.contentRight(), pos.y.toFloat())

        c.drawPath(zeroLinePath, mZeroLinePaint);

        c.restoreToCount(clipRestoreCount);
    }
}
