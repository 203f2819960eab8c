/*
 * Shows blood-oxygen readings as a bar chart with a seek-bar indicator that picks one bar and
 * reports it through selectValue. setTypeAndInit must run first. It fixes the x range and labels
 * for the day, week, month or year mode and fills in placeholder bars. setData later swaps in real
 * entries and rescales the y axis from their readings. Chart touches and seek-bar drags both reach
 * setBarChartLeft, which clamps the pixel x, moves the indicator image and highlights the bar
 * under it. It also stores that point so later setData calls can restore the same selection.
 */
package com.cyvitix.module.ble_huicai.widget.chart.bloodox

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.databinding.ViewBloodOxygenChartBinding
import com.cyvitix.module.ble_huicai.ext.float0Str
import com.cyvitix.module.ble_huicai.ext.initChart
import com.cyvitix.module.ble_huicai.ext.layoutInflater
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenFm
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.daltelor.utils.ext.logI
import com.daltelor.utils.ext.setViewMarginLeft
import java.util.ArrayList
import java.util.Calendar

class BloodOxygenBarView : FrameLayout {

    private val mBind: ViewBloodOxygenChartBinding

    val chart: BloodOxygenBarChartView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBind = ViewBloodOxygenChartBinding.inflate(context.layoutInflater, this, true)
        chart = mBind.chart
    }

    /**
     * Called with the entry under the indicator each time setBarChartLeft finds one, whether the
     * selection came from a touch, a drag or a delayed default pick.
     */
    var selectValue: (BloodOxygenEntry) -> Unit = {}

    /**
     * The type must be set before initBar runs, because both the axis setup and the formatter
     * lambdas read it; assigning type alone does not rebuild the chart.
     */
    fun setTypeAndInit(type: Int) {
        this.type = type
        initBar()
    }

    var type: Int = BloodOxygenFm.DAY

    /**
     * Read only by the month label formatter, which takes the month number from it.
     */
    var startTime: Long = System.currentTimeMillis()

    /**
     * Indexed by x minus 1 for week labels when the locale's week does not start on Sunday.
     */
    val labelName = arrayOf(
        context.getString(R.string.one),
        context.getString(R.string.two),
        context.getString(R.string.three),
        context.getString(R.string.four),
        context.getString(R.string.five),
        context.getString(R.string.six),
        context.getString(R.string.seven),
    )
    /**
     * Used instead of labelName when the week starts on Sunday, so x = 1 shows the R.string.seven
     * text and x = 2 shows R.string.one.
     */
    val labelSumName = arrayOf(
        context.getString(R.string.seven),
        context.getString(R.string.one),
        context.getString(R.string.two),
        context.getString(R.string.three),
        context.getString(R.string.four),
        context.getString(R.string.five),
        context.getString(R.string.six)
    )

    private fun initBar() {
        chart.initChart {
            it.xAxis.setTextColor(Color.parseColor("#747474"))
            it.axisLeft.setDrawGridLines(true)
            it.axisLeft.setDrawZeroLine(true)
            it.axisLeft.axisMaximum = 100F
            // Starts at 85 to 100 until setData recomputes the range from real readings.
            it.axisLeft.axisMinimum = 85F
            it.axisLeft.setLabelCount(4, true)
            it.axisLeft.zeroLineWidth = 1f
            it.axisLeft.zeroLineColor = Color.parseColor("#747474")
            it.axisLeft.setAxisLineColor(Color.parseColor("#747474"))
            it.axisLeft.setAxisLineColor(Color.parseColor("#747474"))
            it.axisLeft.gridColor = Color.parseColor("#747474")
            it.axisLeft.gridLineWidth = 1f
            it.axisLeft.axisLineWidth = 1f
            it.axisLeft.setTextColor(Color.parseColor("#747474"))
            it.setTouchEnabled(true)
            it.isDragEnabled = false//关闭滑动模式

            it.extraLeftOffset = 15F
            it.extraRightOffset = 15F
            it.extraBottomOffset = 0F
            it.extraTopOffset = 20F
            it.axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "${value.float0Str()}%"
                }
            }


            // The x axis runs from 0 to the slot count plus 1, so slot 1 and the last slot each
            // keep an empty margin at the edges; DAY has 48 slots, one per half hour.
            when (type) {
                BloodOxygenFm.DAY -> {
                    it.xAxis.axisMaximum = (24 * 2 + 1).toFloat()
                    it.xAxis.axisMinimum = 0.0f
                    it.xAxis.setLabelCount(24 * 2)
                }
                BloodOxygenFm.WEEK -> {
                    it.xAxis.axisMaximum = 8.0f
                    it.xAxis.axisMinimum = 0.0f
                    it.xAxis.setLabelCount(7)
                }
                BloodOxygenFm.MONTH -> {
                    it.xAxis.axisMaximum = 32.0f
                    it.xAxis.axisMinimum = 0.0f
                    it.xAxis.setLabelCount(31)
                }
                BloodOxygenFm.YEAR -> {
                    it.xAxis.axisMaximum = 13.0f
                    it.xAxis.axisMinimum = 0.0f
                    it.xAxis.setLabelCount(12)
                }
            }
            it.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return when (type) {
                        BloodOxygenFm.DAY -> {
                            // Only slots 0, 12, 24, 36 and 48 get a clock label, and every other
                            // half-hour slot stays blank; 48 is shown as 23:59.
                            when (value.toInt()) {
                                0 -> "0:00"
                                12 -> "6:00"
                                24 -> "12:00"
                                36 -> "18:00"
                                48 -> "23:59"
                                else -> ""
                            }
                        }
                        BloodOxygenFm.WEEK -> if (value.toInt() !in 1..7) {
                            ""
                        } else {
                            if (Calendar.getInstance().firstDayOfWeek == Calendar.SUNDAY) {
                                labelSumName[value.toInt() - 1]
                            } else {
                                labelName[value.toInt() - 1]
                            }
                        }
                        BloodOxygenFm.MONTH -> if (value.toInt() !in 1..31) {
                            ""
                        } else {
                            // Only days 4, 11, 18 and 25 get a label, shaped as month/day, e.g.
                            // "3/11" when the pattern "M" gives 3.
                            val showLabel =
                                value.toInt() == 4 || value.toInt() == 11 || value.toInt() == 18 || value.toInt() == 25
                            if (showLabel) "${toDataString(startTime, "M")}/${value.toInt()}" else ""
                        }
                        BloodOxygenFm.YEAR -> if (value.toInt() !in 1..12) {
                            ""
                        } else String.format("%02d", value.toInt())
                        else -> {
                            ""
                        }
                    }

                }
            }
        }
        val values = arrayListOf<BarEntry>()


        // Returning true consumes the event, so the chart's own touch handling in onTouchEvent
        // does not run and only the seek-bar logic reacts; the parent is also stopped from
        // stealing the gesture.
        chart.setOnTouchListener(object :
            ChartTouchListener<BarChart>(mBind.chart) {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                parent.requestDisallowInterceptTouchEvent(true)
                (event?.x ?: 0f).logI()
                setSeekBarLeft(event?.x ?: 0f, event?.y ?: 0f)
                return true
            }

        })
        val dataSize = when (type) {
            BloodOxygenFm.DAY -> 48
            BloodOxygenFm.WEEK -> 7
            BloodOxygenFm.MONTH -> 31
            BloodOxygenFm.YEAR -> 12
            else -> 7
        }
        // Each slot gets a placeholder at y = -100, below the axis range, so there is an entry to
        // find by touch before any real data arrives.
        for (i in 1..dataSize) {

            val dataB = BloodOxygenEntry(i.toFloat(), -100f)
            dataB.setMaxMinBo(-100, -100)
            dataB.type = type
            values.add(dataB)
        }


        val barDataSet = BarDataSet(values, "")
        barDataSet.setColor(Color.RED)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        when (type) {
            BloodOxygenFm.WEEK -> {
                data.barWidth = 0.2f
            }
            BloodOxygenFm.YEAR -> {
                data.barWidth = 0.3f
            }
            else -> {
                data.barWidth = 0.6f
            }
        }


        data.setValueTextSize(10f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.RED)
        data.isHighlightEnabled = true
        mBind.chart.data = data
        mBind.chart.invalidate()


        // Drags reported by the seek bar go straight to setBarChartLeft, skipping setXSlider,
        // which only chart touches need.
        mBind.seekBar.touchPoint = { x, y ->
            setBarChartLeft(x, y)
        }

        // The delay gives the chart time to lay out, so the content bounds passed to the seek bar
        // and the lowest visible x are usable.
        postDelayed({
            val left = chart.lowestVisibleX
            val position =
                chart.getPosition(chart.getEntryByTouchPoint(left, 0f), YAxis.AxisDependency.LEFT)
            mBind.seekBar.setStartAndEnd(
                mBind.chart.viewPortHandler.contentLeft(),
                mBind.chart.viewPortHandler.contentRight()
            )
            position?.let {
                setBarChartLeft(it.x, 0f)
            }
        }, 100)


    }

    /**
     * Stays false until the first delayed block in setData has run, so the first load picks the
     * current slot rather than restoring an old selection.
     */
    private var isFirst = false

    /**
     * A value of -1 means nothing has been selected yet; setBarChartLeft sets these pixel
     * coordinates.
     */
    private var selectX = -1.0f
    private var selectY = -1.0f

    /**
     * The values must be non-empty, because maxOf throws on an empty list. Each value must also be
     * a BloodOxygenEntry, because of the casts.
     */
    fun setData(values: List<BarEntry>) {


        val barDataSet = BarDataSet(values, "")

        //设定Y轴标签数目范围
        val smallData = values.maxOf {
            (it as BloodOxygenEntry).maxBo
        }


        // Entries with minBo of 0 or below are ignored for the minimum; if none are left the
        // minimum defaults to 90.
        val minData = values.filter {
            (it as BloodOxygenEntry).minBo > 0
        }.minOfOrNull {
            (it as BloodOxygenEntry).minBo
        } ?: 90


        // The top of the y axis is rounded up to a band edge. For example, a highest reading of 95
        // gives 100 and 84 gives 90. A negative maximum from placeholder-only data also gives 100,
        // and anything outside these bands gives its value plus 2.
        val tinyYRange = when (smallData) {
            in 90..100 -> {
                100f
            }
            in 80..89 -> {
                90f
            }
            in 70..79 -> {
                80f
            }
            in 60..69 -> {
                70f
            }
            in -100..-1 -> {
                100f
            }
            else -> {
                smallData + 2f
            }
        }
        // The bottom of the y axis is rounded down in steps of 5. For example, 97 gives 90, 88
        // gives 85 and 60 gives 58. Values from 71 to 75 give 70, because 76 to 85 are matched
        // earlier.
        val tinyIntRange = when (minData) {
            in 91..100 -> {
                90f
            }
            in 86..90 -> {
                85f
            }
            in 81..85 -> {
                80f
            }
            in 76..80 -> {
                75f
            }
            in 71..85 -> {
                70f
            }
            in 66..70 -> {
                65f
            }
            in -100..-1 -> {
                90f
            }
            else -> {
                minData - 2f
            }
        }


        chart.axisLeft.axisMaximum = tinyYRange
        chart.axisLeft.axisMinimum = tinyIntRange
        // With the label count forced, a 90 to 100 axis shows 3 labels (90, 95, 100); a lower
        // minimum gets 4 evenly spaced labels.
        chart.axisLeft.setLabelCount(if (tinyIntRange < 90f) 4 else 3, true)
        barDataSet.setColor(Color.RED)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        when (type) {
            BloodOxygenFm.WEEK -> {
                data.barWidth = 0.2f
            }
            BloodOxygenFm.YEAR -> {
                data.barWidth = 0.3f
            }
            BloodOxygenFm.DAY -> {
                data.barWidth = 0.8f
            }
            BloodOxygenFm.MONTH -> {
                data.barWidth = 0.7f
            }
            else -> {
                data.barWidth = 0.6f
            }
        }

        data.setDrawValues(false)
        data.isHighlightEnabled = true
        mBind.chart.data = data
        mBind.chart.invalidate()


        val now = Calendar.getInstance()
        postDelayed({
            // On reloads after the first, the previous pixel selection is replayed, so the same
            // bar position stays selected.
            if (selectX != -1.0f && isFirst) {
                setSeekBarLeft(selectX, selectY)
            } else {
                val xValue = when (type) {
                    // This is the half-hour slot counted from the cleanDay value, plus 1. For
                    // example, 95 minutes after it gives 95 / 30 = 3, plus 1 = slot 4.
                    BloodOxygenFm.DAY -> {
                        (now.timeInMillis - now.timeInMillis.cleanDay()) / (1000L * 60L * 30L) + 1L
                    }
                    BloodOxygenFm.WEEK -> {
                        // Calendar numbers Sunday as 1; when the week starts on another day the
                        // number is shifted so Monday is 1, matching the week labels.
                        if (now.firstDayOfWeek == Calendar.SUNDAY) now[Calendar.DAY_OF_WEEK]
                        else (now[Calendar.DAY_OF_WEEK] + 5) % 7 + 1
                    }


                    BloodOxygenFm.MONTH -> {
                        now[Calendar.DAY_OF_MONTH]
                    }
                    BloodOxygenFm.YEAR -> {
                        now[Calendar.MONTH] + 1
                    }
                    else -> chart.lowestVisibleX
                }

                // If no entry has that x, or getPosition gives null for it, a synthetic entry at y
                // = 95 is used, so the pixel x of the slot can still be computed.
                val position =
                    chart.getPosition(
                        values.find {
                            it.x.toInt() == xValue
                        },
                        YAxis.AxisDependency.LEFT
                    ) ?: chart.getPosition(
                        BarEntry(
                            xValue.toFloat(), 95F
                        ),
                        YAxis.AxisDependency.LEFT
                    )

                position?.let {
                    // Only the pixel x is used; y = 0 lets getEntryByTouchPoint pick the bar at
                    // that column.
                    setSeekBarLeft(it.x, 0f)
                }
            }



            isFirst = true
        }, 100)


    }

    /**
     * Used for chart touches and restored selections: the clamped x moves the seek-bar slider
     * before the indicator and highlight are updated.
     */
    fun setSeekBarLeft(x: Float, y: Float) {
        val left = getLeftX(x, y)
        mBind.seekBar.setXSlider(left)
        setBarChartLeft(left, y)
    }


    /**
     * The x pixel is clamped to the chart's content area, so the indicator never leaves the
     * plotted region; y is not used.
     */
    fun getLeftX(x: Float, y: Float): Float {
        var left = x
        if (x <= mBind.chart.viewPortHandler.contentLeft()) {
            left = mBind.chart.viewPortHandler.contentLeft()
        } else if (x >= mBind.chart.viewPortHandler.contentRight()) {
            left = mBind.chart.viewPortHandler.contentRight()
        }

        return left
    }

    private fun setBarChartLeft(x: Float, y: Float) {

        val left = getLeftX(x, y)



        // The indicator image is positioned by its left margin in whole pixels.
        mBind.ivSeekBar.setViewMarginLeft(left.toInt())
        // When no entry lies under the point, nothing is highlighted, the stored selection is kept
        // and selectValue is not called.
        chart.getEntryByTouchPoint(left, y)?.let {
            selectX = left
            selectY = y
            chart.highlightValue(it.x, it.y, 0)
            selectValue(it as BloodOxygenEntry)

        }

    }

    /**
     * This placeholder entry has x and y of -1, min and max readings of -1, and start and end
     * times taken when it is first accessed. It copies the view's type as it stands at that
     * moment.
     */
    private val bloodOxygenEntry: BloodOxygenEntry by lazy {
        BloodOxygenEntry(-1F, -1F).apply {
            startTime = System.currentTimeMillis()
            endTime = System.currentTimeMillis()
            type = this@BloodOxygenBarView.type
            setMaxMinBo(-1, -1)
        }
    }


}
