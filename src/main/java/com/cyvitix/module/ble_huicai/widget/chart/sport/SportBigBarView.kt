/*
 * Shows one bar per day of the current week or month on a bar chart, for the metric chosen by
 * `type`: exercise duration, distance, heart-rate zone minutes or calories. The init block
 * attaches the marker and draws styled axes over a placeholder dataset. `setSelectType` chooses
 * week or month labels. `setChartData` sizes the x axis, builds the bars and the y maximum through
 * `runIo`, rescales the y axis and swaps in the new data. Today's bar goes into its own white
 * dataset. The week and month ranges are fixed lazily on first access, so they stay at the day
 * they were first read.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sport

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.WorkerThread
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.ChatSportHeartData
import com.cyvitix.module.ble_huicai.databinding.ViewSportBigchartBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanMonth
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.endMonth
import com.cyvitix.module.ble_huicai.ext.getLayoutInflater
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.ui.exercise.ExerciseNewBigAc
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.daltelor.utils.ext.getDp
import java.util.ArrayList
import java.util.Calendar

class SportBigBarView@kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated with `this` as parent and attached straight away, so `chart` refers
     * to the view already in the layout.
     */
    private val mBind = ViewSportBigchartBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Read by `realSetData` and `setChartData` to pick the aggregation, colours and legend, so set
     * it before calling `setChartData`.
     */
    var type = ExerciseNewBigAc.TIME
    val chart = mBind.chart


    /**
     * Called only in HEART mode, with the sum of each day's zone total after each total is cut to
     * an integer.
     */
    var heartAllTime: (Float) -> Unit = {}
    private val markView by lazy {
        SportXYMarkerView(context)
    }

    /**
     * Forwarded from the marker. The default ignores every call.
     */
    var viewUiAction: (Entry, tag: TextView, timeTag: TextView) -> Unit = { _, tag, _ -> }

    /**
     * Property initializers and init blocks run in declaration order, so nothing here may touch
     * `selectDataType`, the lazy ranges or `labelName` declared below. `initBar` only uses the
     * chart.
     */
    init {
        markView.setChartView(mBind.chart)
        mBind.chart.marker = markView
        initBar()
        // The lambda reads `viewUiAction` at each call, so a handler assigned after construction
        // still receives the marker events.
        markView.viewUiAction = {e,count,timeView->
            viewUiAction(e,count,timeView)
        }
    }

    /**
     * Only `setSelectType` changes this. `getStartTime` and `getEndTime` treat any value other
     * than week as month.
     */
    private var selectDataType = ExerciseNewBigAc.week

    /**
     * Taken from the clock on first access and never refreshed, so every range below stays on that
     * day for the life of the view.
     */
    private val currentTimeCleanDay by lazy {
        System.currentTimeMillis().cleanDay()
    }

    private val startWeek by lazy {
        currentTimeCleanDay.cleanWeekStart()
    }

    private val endWeek by lazy {
        currentTimeCleanDay.cleanWeekEnd()
    }

    private val startMonth by lazy {
        currentTimeCleanDay.cleanMonth()
    }

    private val endMonth by lazy {
        currentTimeCleanDay.endMonth()
    }

    /**
     * The day-of-month of `endMonth`, which `monthData` uses as the number of days to list.
     */
    private val lastMonthDay by lazy {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = endMonth
        calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Seven day starts spaced `DAY_TIME` apart. Entry i is plotted at x = i + 1.
     */
    private val weekData by lazy {
        ArrayList<Long>().apply {
            for (i in 0..6) {
                add(startWeek + i * TimeUtil.DAY_TIME)
            }
        }
    }

    /**
     * `lastMonthDay` day starts beginning at `startMonth`. For a 31-day month this gives indices
     * 0..30, plotted at x 1..31.
     */
    private val monthData by lazy { ArrayList<Long>().apply {
        for (i in 0..<lastMonthDay) {
            add(startMonth + i * TimeUtil.DAY_TIME)
        }
    } }

    /**
     * Indexed by `TimeUtil.getWeekPosi(day) - 1`, so that call must return 1..7.
     */
    private val labelName = arrayOf(
        context.getString(R.string.one),
        context.getString(R.string.two), context.getString(R.string.three),
        context.getString(R.string.four), context.getString(R.string.five),
        context.getString(R.string.six),
        context.getString(R.string.seven)
    )



    /**
     * Styles the axes and sets a placeholder dataset. Its single entry at x = -100, y = -1 lies
     * outside the 0..8 x range set here.
     */
    private fun initBar(){
        mBind.chart.setNoDataText("")
        mBind.chart.description.isEnabled = false
        mBind.chart.legend.isEnabled = false


        mBind.chart.setExtraOffsets(0f, 60f, 0f, 30f) // 设置柱状图的内容边距
        mBind.chart.animateY(450)

        // 设置 X 轴样式
        val xAxis = mBind.chart.xAxis

        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(false) // 隐藏轴线
        xAxis.setDrawGridLines(false) // 不绘制网格线
        xAxis.setDrawLabels(true) // 绘制值
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setTextSize(10f)
        xAxis.textColor = Color.WHITE
        // Blank labels until `setXFormat` installs a week or month formatter.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        })
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        // The range 0..8 leaves one empty slot on each side of seven bars at 1..7. `setChartData`
        // recomputes it for the actual day count.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 8f

        xAxis.setAvoidFirstLastClipping(true) //避免首尾标签被裁剪
        xAxis.setLabelCount(8)

        // 设置 Y 轴样式
        val axisRight = mBind.chart.axisRight
        axisRight.isEnabled = false

        val axisLeft = mBind.chart.axisLeft
        axisLeft.isEnabled = true
        axisLeft.enableGridDashedLine(5.getDp(),3.getDp(),0f)
        axisLeft.axisLineColor = Color.WHITE
        axisLeft.gridColor = Color.WHITE
        axisLeft.gridLineWidth = 1.5f
        axisLeft.zeroLineWidth = 1.5f
        axisLeft.setDrawZeroLine(true)
        axisLeft.zeroLineColor = Color.WHITE
        axisLeft.textColor = Color.WHITE
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)
        // Initial scale only. `setChartY` replaces the maximum and the label count once data
        // arrives.
        axisLeft.axisMaximum = 70f
        axisLeft.axisMinimum = 0f
        axisLeft.granularity = 30f
        axisLeft.setLabelCount(3)


        mBind.chart.setTouchEnabled(true) // 启用触摸事件
        mBind.chart.isDragEnabled = true // 启用拖动
        mBind.chart.isScaleEnabled = true // 启用缩放
        // In MPAndroidChart these per-axis flags override the `isScaleEnabled` call above, so both
        // axes refuse to scale and only dragging stays active.
        mBind.chart.isScaleXEnabled = false
        mBind.chart.isScaleYEnabled = false
        mBind.chart.setPinchZoom(false) // 禁止X和Y轴同时缩放
        mBind.chart.setDoubleTapToZoomEnabled(false) // 禁止双击缩放

        // Dragging moves the highlight, which is what makes `markView` show the values under the
        // finger.
        mBind.chart.isHighlightPerDragEnabled = true //高亮
        mBind.chart.setDrawMarkers(true)




        val barEntries = arrayListOf<BarEntry>()
        val tempData = arrayOf(
            -1f
        )
        // A single pass over the one-element array.
        for (i in 0..<tempData.size) {
            barEntries.add(BarEntry((i - 100f), tempData[i]))
        }


        val barBataSet = BarDataSet(barEntries, "")
        barBataSet.setColor(Color.WHITE)
        val dataSet = arrayListOf<IBarDataSet>()
        dataSet.add(barBataSet)

        val barData = BarData(dataSet).apply {
            barWidth = 0.6f // 设置柱状图宽度
            setValueTextSize(10f)
            setDrawValues(false)
            setValueTextColor(Color.WHITE)
            isHighlightEnabled = true
        }


        mBind.chart.data = barData
    }

    /**
     * Changes only the labels and the range getters. `setChartData` takes its own `isWeek`, so
     * callers must keep the two in agreement.
     */
    fun setSelectType(selectDataType: Int) {
        this.selectDataType = selectDataType
        setXFormat()
    }

    fun getStartTime(): Long {
        return if (selectDataType == ExerciseNewBigAc.week) {
            startWeek
        } else {
            startMonth
        }
    }

    fun getEndTime(): Long {
        return if (selectDataType == ExerciseNewBigAc.week) {
            endWeek
        } else {
            endMonth
        }
    }

    /**
     * Both formatters map an x value to list index `value.toInt() - 1`, so the margin slots 0 and
     * size + 1 become blank.
     */
    private fun setXFormat() {
        if (selectDataType == ExerciseNewBigAc.week) {
            mBind.chart.setNeedDrawXBg(true)
            mBind.chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt() - 1
                    return if (index in weekData.indices) {
                        // The weekday label comes from the timestamp itself, not from the
                        // position, so it follows whichever day `cleanWeekStart` returns as the
                        // first day of the week.
                        labelName[TimeUtil.getWeekPosi(weekData[index]) - 1]
                    } else {
                        ""
                    }
                }
            }

        } else if (selectDataType == ExerciseNewBigAc.month) {
            mBind.chart.setNeedDrawXBg(false)
            mBind.chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt() - 1
                    if (index in monthData.indices) {
                        val time = monthData[index]
                        // The month axis labels only the first day as "MM/dd" plus indices 9, 19
                        // and 29 (x 10, 20 and 30) as "dd". Every other index stays blank.
                        return if (index == 0) {
                            time.toDataString("MM/dd")
                        } else {
                            if ((index + 1) % 10 == 0) {
                                time.toDataString("dd")
                            } else {
                                ""
                            }
                        }
                    } else {
                        return ""
                    }
                }
            }
        }
    }


    /**
     * Week data gives an x axis of 0..8 with 9 labels. A 31-day month gives 0..32 with 32 labels.
     * The bars and the y maximum are computed through `runIo` and awaited in order, because
     * `getMaxY` needs the finished `BarData`.
     */
    suspend fun setChartData(isWeek: Boolean, list: List<SportTotalBean>) {
        val xAxis = mBind.chart.xAxis
        val size = if (isWeek) {
           weekData.size
        } else {
            monthData.size
        }
        xAxis.setAxisMinimum(0f)
        xAxis.setAxisMaximum((size + 1).toFloat())
        xAxis.setLabelCount(size + 1)
        val data = runIo { getChartData(isWeek,list) }.await()
        val maxY = runIo { getMaxY(data) }.await()

        setChartY(maxY)
        // Only HEART turns the legend on. `initBar` turned it off at construction.
        if (type == ExerciseNewBigAc.HEART) {
            mBind.chart.legend.isEnabled = true
            mBind.chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            mBind.chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            mBind.chart.legend.textColor = Color.WHITE
            mBind.chart.legend.textSize = 12f
            mBind.chart.legend.formSize = 10f
            mBind.chart.legend.xEntrySpace = 17f
        }

        // The new data replaces the whole chart data, including the placeholder from `initBar`,
        // and then the chart animates and redraws.
        mBind.chart.data = data
        mBind.chart.animateY(450)
        mBind.chart.notifyDataSetChanged()
        mBind.chart.invalidate()
    }

    /**
     * Returns the largest entry y over all datasets and never less than 0. For stacked HEART
     * entries, MPAndroidChart sets y to the sum of the stack, so this is the largest daily total.
     * Every dataset must hold at least one entry, because `maxOf` throws on an empty list.
     */
    @WorkerThread
    internal fun getMaxY(data: BarData): Float {
        // 不低于0
        var maxY = 0f
        data.dataSets.forEach {
            val itemMax = (it as BarDataSet).values.maxOf { i ->
                i.y
            }
            if (itemMax > maxY) {
                maxY = itemMax
            }
        }
        return maxY
    }


    /**
     * `dataSets` collects today's entries and `cls` collects the other days. `realSetData` fills
     * them in that order. Today's set is drawn white and is left out when empty, which is always
     * the case in HEART mode.
     */
    fun getChartData(isWeek: Boolean, list: List<SportTotalBean>): BarData {

        val dataSets = ArrayList<BarEntry>()
        val cls = ArrayList<BarEntry>()


        val data = ArrayList<IBarDataSet>()

        val (bSet, cSet) = realSetData(
            if (isWeek) {
                weekData
            } else {
                monthData
            }, list, dataSets, cls
        )

        cSet.color = Color.WHITE

        data.add(bSet)
        if (cSet.values.isNotEmpty()) {
            data.add(cSet)
        }

        val barData = BarData(data)
        barData.setDrawValues(false)
        barData.barWidth = 0.6f

        return barData

    }

    /**
     * For each day start, keeps the records whose `report.beginTime` falls within that day's
     * `cleanDay`..`endDay`, inclusive at both ends, and aggregates them by `type`. The bar goes to
     * `currentBarEntries` when the day is today, otherwise to `barEntries`. Each entry carries the
     * day start as its data. Any other `type` leaves both sets empty.
     */
    private fun realSetData(
        timeList: List<Long>,
        list: List<SportTotalBean>,
        currentBarEntries: MutableList<BarEntry>,
        barEntries: MutableList<BarEntry>
    ): Pair<BarDataSet, BarDataSet> {
        if (type == ExerciseNewBigAc.TIME) {
            timeList.forEachIndexed { index, item ->
                val startTimeTemp = item
                val cleanDay = startTimeTemp.cleanDay()
                val endDay = startTimeTemp.endDay()
                val runData = list.filter {
                    cleanDay <= it.report.beginTime
                            && it.report.beginTime <= endDay
                }
                // Each record's duration is divided by 60 before summing, so the divide happens
                // once per record.
                val time = runData.sumOf { it.report.validExerciseDuration / 60 }
                if (currentTimeCleanDay == startTimeTemp.cleanDay()) {
                    //当前一天
                    mBind.chart.setNeedDrawNum((index + 1).toFloat())
                    currentBarEntries.add(BarEntry((index + 1).toFloat(), time.toFloat(), startTimeTemp))
                } else {
                    barEntries.add(BarEntry((index + 1).toFloat(), time.toFloat(), startTimeTemp))
                }
            }
        } else if (type == ExerciseNewBigAc.DIST) {
            timeList.forEachIndexed { index, item ->
                val startTimeTemp = item
                val cleanDay = startTimeTemp.cleanDay()
                val endDay = startTimeTemp.endDay()
                val runData = list.filter {
                    cleanDay <= it.report.beginTime
                            && it.report.beginTime <= endDay
                }
                // Distance is divided by 1000 as a float. A missing detail or distance counts as
                // 0.
                val dist = runData.sumOf {
                    (it.detailBean?.distance?.toFloat()?.div(1000) ?: 0).toDouble()
                }

                if (currentTimeCleanDay == startTimeTemp.cleanDay()) {
                    //当前一天
                    mBind.chart.setNeedDrawNum((index + 1).toFloat())
                    currentBarEntries.add(BarEntry((index + 1).toFloat(), dist.toFloat(), startTimeTemp))
                } else {
                    barEntries.add(BarEntry((index + 1).toFloat(), dist.toFloat(), startTimeTemp))
                }
            }
        } else if (type == ExerciseNewBigAc.HEART) {
            //设置不需要round
            mBind.chart.setNeedRound(false)
            // HEART mode adds every day to `barEntries`, today included. Today only gets
            // `setNeedDrawNum`, so today's dataset stays empty.
            timeList.forEachIndexed { index, item ->
                val startTimeTemp = item
                val cleanDay = startTimeTemp.cleanDay()
                val endDay = startTimeTemp.endDay()
                val runData = list.filter {
                    cleanDay <= it.report.beginTime
                            && it.report.beginTime <= endDay
                }

                // 60-120,121-140,141-220

                if (currentTimeCleanDay == startTimeTemp.cleanDay()) {
                    //当前一天
                    mBind.chart.setNeedDrawNum((index + 1).toFloat())
                }

                var fatSum = 0f
                var cardioSum = 0f
                var peakSum = 0f
                // Each curve point adds `first` minus the previous point's `first` to the zone its
                // `second` falls in. The first point has no previous point, so index -1 throws and
                // is caught as 0. For example, points (30,100), (90,130) and (150,150) add 30 to
                // fat, 60 to cardio and 60 to peak. A `second` outside 60..220 is dropped.
                runData.forEach {
                    it.report.heartRateCurve?.toList()?.let { stallList ->
                        stallList.forEachIndexed { stallIndex, _ ->
                            val second = try {
                                stallList[stallIndex].second
                            } catch (e: Throwable) {
                                0
                            }
                            val first = try {
                                stallList[stallIndex].first
                            } catch (e: Throwable) {
                                0
                            }
                            // 上一个点的时间，第一个点为0
                            val lastFirst = try {
                                stallList[stallIndex - 1].first
                            } catch (e: Throwable) {
                                0
                            }

                            when (second) {
                                in 60..120 -> {
                                    fatSum += (first - lastFirst)
                                }

                                in 121..140 -> {
                                    cardioSum += (first - lastFirst)
                                }

                                in 141..220 -> {
                                    peakSum += (first - lastFirst)
                                }
                            }
                        }
                    }
                }

                // Dividing by 60 turns the sums from the example above into 0.5, 1 and 1.
                fatSum /= 60
                cardioSum /= 60
                peakSum /= 60


                // The three stack values are in fat, cardio, peak order. The same values go into
                // `ChatSportHeartData` for the marker.
                barEntries.add(
                    BarEntry(
                        (index + 1).toFloat(),
                        floatArrayOf(fatSum, cardioSum, peakSum),
                        ChatSportHeartData(
                            fatSum, cardioSum, peakSum, startTimeTemp
                        )
                    )
                )
            }
            // Each day's total is cut to an integer before summing, so days of 2.5 and 1.9 give 3.
            heartAllTime(barEntries.sumOf {
                val data = it.data as ChatSportHeartData
                (data.fat_burning + data.cardio_exercise + data.peak_workout).toInt()
            }.toFloat())

        } else if (type == ExerciseNewBigAc.CAL) {
            timeList.forEachIndexed { index, item ->
                val startTimeTemp = item
                val cleanDay = startTimeTemp.cleanDay()
                val endDay = startTimeTemp.endDay()
                val runData = list.filter {
                    cleanDay <= it.report.beginTime
                            && it.report.beginTime <= endDay
                }
                val cal = runData.sumOf { it.report.calorie }

                if (currentTimeCleanDay == startTimeTemp.cleanDay()) {
                    //当前一天
                    mBind.chart.setNeedDrawNum((index + 1).toFloat())
                    currentBarEntries.add(BarEntry((index + 1).toFloat(), cal.toFloat(), startTimeTemp))
                } else {
                    barEntries.add(BarEntry((index + 1).toFloat(), cal.toFloat(), startTimeTemp))
                }
            }
        }


        val barBataSet = BarDataSet(barEntries, "")
        val barBigBataSet = BarDataSet(currentBarEntries, "")




        // The HEART colours and `stackLabels` follow the same fat, cardio, peak order as the stack
        // values, and the legend reads those labels. `getChartData` colours today's set.
        when (type) {
            ExerciseNewBigAc.TIME -> {
                barBataSet.setColor(Color.parseColor("#FEE632"))
            }

            ExerciseNewBigAc.DIST -> {
                barBataSet.setColor(Color.parseColor("#03B5D5"))
            }

            ExerciseNewBigAc.HEART -> {
                barBataSet.setColors(
                    Color.parseColor("#E8A730"),
                    Color.parseColor("#F07B40"),
                    Color.parseColor("#DC5E6D")
                )
                barBataSet.stackLabels = arrayOf(
                    context.getString(R.string.fat_burning),
                    context.getString(R.string.cardio_exercise),
                    context.getString(R.string.peak_workout)
                )
            }

            ExerciseNewBigAc.CAL -> {
                barBataSet.setGradientColor(Color.parseColor("#F8D250"), Color.parseColor("#EB6F2F"))
            }

        }


        return barBataSet to barBigBataSet
    }

    /**
     * A maximum of 0, or -1, gives a 0..1 axis with two labels. `getMaxY` never returns -1.
     */
    fun setChartY(maxY: Float) {
        if (maxY == -1f || maxY == 0f) {
            val axisLeft = mBind.chart.axisLeft
            axisLeft.axisMaximum = 1f
            axisLeft.axisMinimum = 0f
            axisLeft.granularity = 1f
            axisLeft.setLabelCount(2)
        } else {
            val axisLeft = mBind.chart.axisLeft
            // Adds 10% headroom above the largest bar. For example, 50 gives a top of 55, and the
            // forced count of six labels puts them 11 apart.
            axisLeft.axisMaximum = maxY + (maxY / 10)
            axisLeft.axisMinimum = 0f
            axisLeft.setLabelCount(6, true)
        }
    }



}
