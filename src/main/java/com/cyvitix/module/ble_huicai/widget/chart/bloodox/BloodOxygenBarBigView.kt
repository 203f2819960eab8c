/*
 * A blood-oxygen bar chart card with a draggable slider that picks one bar at a time.
 * setTypeAndInit must run first: it sets the X range for day, week, month or year, fills the chart
 * with hidden placeholder bars and links the seek bar to the chart. setData then swaps in real
 * entries, fits the Y range to them and, after a short delay, places the slider on the current
 * time slot or on the last selection. The slider, taps and chart drags all meet in
 * setBarChartLeft, which saves the pixel position in selectX/selectY, highlights the bar there and
 * reports it through selectValue.
 */
package com.cyvitix.module.ble_huicai.widget.chart.bloodox

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.databinding.ViewBloodOxygenBigchartBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.float0Str
import com.cyvitix.module.ble_huicai.ext.getLayoutInflater
import com.cyvitix.module.ble_huicai.ext.initChart
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenFm
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenFm.Companion.DAY
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenFm.Companion.MONTH
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenFm.Companion.WEEK
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenFm.Companion.YEAR
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.daltelor.utils.ext.setViewMarginLeft
import java.util.Calendar

class BloodOxygenBarBigView : FrameLayout, OnChartGestureListener {
  private val mBind = ViewBloodOxygenBigchartBinding.inflate(context.getLayoutInflater(), this, true)
  val chart: BloodOxygenBarChartView get() = mBind.chart

  /**
   * Called with the entry under the slider each time the selection changes or the chart is dragged
   * beneath it.
   */
  var selectValue: (BloodOxygenEntry) -> Unit = {}
  /**
   * Used only to print the month number in MONTH axis labels.
   */
  var startTime: Long = System.currentTimeMillis()
  /**
   * Saved slider position in screen pixels, not chart values; -1 means nothing has been selected
   * yet.
   */
  private var selectX = -1f
  private var selectY = -1f

  private val bloodOxygenEntry by lazy {
    BloodOxygenEntry(-1f, -1f).apply {
      this.startTime = System.currentTimeMillis()
      this.endTime = System.currentTimeMillis()
      this.type = this@BloodOxygenBarBigView.type
      setMaxMinBo(-1, -1)
    }
  }

  var type = BloodOxygenFm.DAY

  /**
   * Week labels used when the locale's week starts on Monday, where x = 1 takes the "one" string.
   */
  val labelName = arrayOf(
    context.getString(R.string.one),
    context.getString(R.string.two),
    context.getString(R.string.three),
    context.getString(R.string.four),
    context.getString(R.string.five),
    context.getString(R.string.six),
    context.getString(R.string.seven)
  )

  // 周日开始
  val labelSumName = arrayOf(
    context.getString(R.string.seven),
    context.getString(R.string.one),
    context.getString(R.string.two),
    context.getString(R.string.three),
    context.getString(R.string.four),
    context.getString(R.string.five),
    context.getString(R.string.six)
  )

  /**
   * JvmOverloads makes the one-, two- and three-argument constructors, so the view can also be
   * inflated from XML.
   */
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr)

  /**
   * type must be set before initBar, because the axis ranges, formatters and placeholder count all
   * branch on it.
   */
  fun setTypeAndInit(type: Int) {
    this.type = type
    initBar()
  }

  private fun initBar() {
    // 表格
    chart.initChart {
      it.apply {
        xAxis.setTextColor(Color.parseColor("#747474"))
        axisLeft.setDrawGridLines(true)
        axisLeft.setDrawZeroLine(true)
        axisLeft.axisMaximum = 100f // 默认Y值的最大值
        axisLeft.axisMinimum = 85f
        axisLeft.setLabelCount(4, true)


        axisLeft.zeroLineWidth = 1f
        axisLeft.zeroLineColor = Color.parseColor("#747474")
        axisLeft.axisLineColor = Color.parseColor("#747474")
        axisLeft.setAxisLineColor(Color.parseColor("#747474"))
        axisLeft.gridColor = Color.parseColor("#747474")
        axisLeft.gridLineWidth = 1f
        axisLeft.axisLineWidth = 1f
        axisLeft.textColor = Color.parseColor("#747474")

        //可移动
        setTouchEnabled(true)
        //可拖动
        setDragEnabled(true)
        setScaleEnabled(true)
        setScaleXEnabled(true)
        setScaleYEnabled(false)
        setDragDecelerationEnabled(false) //设置没有惯性显示
        onChartGestureListener = this@BloodOxygenBarBigView
        setExtraOffsets(15f,20f,15f,0f)
        setMaxVisibleValueCount(10)
        // Caps zoom at 28 times; the DAY view has 1440 one-minute slots.
        viewPortHandler.setMaximumScaleX(28f)

        axisLeft.valueFormatter = object : ValueFormatter() {
          override fun getFormattedValue(value: Float): String {
            return "${value.float0Str()}%"
          }
        }
        // Each maximum is one past the last slot, so bars at x = 1..n are not cut off at the
        // edges; WEEK spans 0..8 for x values 1..7.
        when (type) {
          DAY -> {
            xAxis.axisMaximum = 24 * 60f // 默认X值的最大值
            xAxis.axisMinimum = 0f
            xAxis.setLabelCount(4)
          }
          WEEK -> {
            xAxis.axisMaximum = 8f // 默认X值的最大值
            xAxis.axisMinimum = 0f
            xAxis.setLabelCount(7)
          }
          MONTH -> {
            xAxis.axisMaximum = 32f // 默认X值的最大值
            xAxis.axisMinimum = 0f
            xAxis.setLabelCount(31)
          }
          YEAR -> {
            xAxis.axisMaximum = 13f // 默认X值的最大值
            xAxis.axisMinimum = 0f
            xAxis.setLabelCount(12)
          }
        }
        xAxis.valueFormatter = object : ValueFormatter() {
          override fun getFormattedValue(value: Float): String {
            // DAY values are minutes added to cleanDay of the current time, so x = 90 is shown as
            // that time plus 90 minutes, in HH:mm.
            return if (type == DAY) {
              (cleanDay(System.currentTimeMillis()) + value.toInt() * 60 * 1000).toDataString("HH:mm")
            } else if (type == WEEK) {
              val i = value.toInt()
              if (i in 1..7) {
                // 周日开始
                if(Calendar.getInstance().firstDayOfWeek ==1){
                  labelSumName[i - 1]
                } else {
                  labelName[i - 1]
                }
              } else {
                ""
              }
            } else if (type == MONTH) {
              val i = value.toInt()
              if (i in 1..31) {
                // Only four ticks carry a label, as month/day from startTime, for example "3/11";
                // all others stay blank to keep the axis readable.
                if (i == 4
                  || i == 11
                  || i == 18
                  || i == 25) {
                  "${startTime.toDataString("M")}/$i"
                } else {
                  ""
                }
              } else {
                ""
              }
            } else if (type == YEAR) {
              val i = value.toInt()
              if (i in 1..12) {
                "${i}月"
              } else {
                ""
              }
            } else {
              ""
            }
          }
        }
      }

    }

    // Placeholder bars at y = -100 lie below every axis minimum used here, so nothing shows, but
    // each slot still has an entry the slider can hit.
    val tes: MutableList<BarEntry> = mutableListOf()

    //创建数据集
    val xValues = when (type) {
      DAY -> 24 * 60
      WEEK -> 7
      MONTH -> 31
      YEAR -> 12
      else -> 7
    }
    for (x in 1..xValues) {
      // Every entry is a BloodOxygenEntry because setBarChartLeft and setData cast entries to that
      // type.
      tes.add(BloodOxygenEntry(x.toFloat(), -100f).apply {
        setMaxMinBo(-100, -100)
        this.type = this@BloodOxygenBarBigView.type
      })
    }
    val set1 = BarDataSet(tes, "")

    set1.color = Color.RED
    val dataSets = ArrayList<IBarDataSet>()
    dataSets.add(set1)
    val data = BarData(dataSets)

    if (type == WEEK) {
      data.barWidth = 0.2f //设置柱宽
    } else if (type == YEAR) {
      data.barWidth = 0.3f //设置柱宽
    } else {
      data.barWidth = 0.6f
    }
    data.setValueTextSize(10f)
    data.setDrawValues(false)
    data.setValueTextColor(Color.RED)
    data.isHighlightEnabled = true

    mBind.chart.data = data
    mBind.chart.invalidate()

    // Slider moves go straight to setBarChartLeft, which moves the indicator and changes the
    // highlight without calling back into the seek bar.
    mBind.seekBar.touchPoint = { start, other -> setBarChartLeft(start, other) }
    // Waits 100 ms so the chart has its layout and content bounds before the seek bar takes
    // contentLeft/contentRight and the first visible bar is selected.
    postDelayed({
      val leftX = chart.lowestVisibleX
      val point = chart.getPosition(chart.getEntryByTouchPoint(leftX, 0f), YAxis.AxisDependency.LEFT)
      mBind.seekBar.setStartAndEnd(
        mBind.chart.viewPortHandler.contentLeft(),
        mBind.chart.viewPortHandler.contentRight()
      )
      if (point != null) {
        setBarChartLeft(point.x, 0f)
      }
    }, 100)
  }

  /**
   * False until the first delayed placement in setData has run; from then on, later data loads
   * keep the saved slider position.
   */
  private var isFirst = false
  /**
   * The list must be non-empty (maxOf and minOf throw otherwise), and each item must be a
   * BloodOxygenEntry.
   */
  fun setData(list: List<BarEntry>) {
    //创建数据集
    val barDataSet = BarDataSet(list, "")

    val max = list.maxOf { (it as BloodOxygenEntry).maxBo }
    val min = list.minOf { (it as BloodOxygenEntry).minBo }

    // Snaps the floor to a round value below the lowest reading; min 93 gives 90, min 60 gives 58,
    // and the placeholder -100 gives 90.
    val bottomY =
      if (min in 91..100) {
        90f
      } else if (min in 86..90) {
        85f
      } else if (min in 81..85) {
        80f
      } else if (min in 76..80) {
        75f
      } else if (min in 71..85) {
        70f
      } else if (min in 66..70) {
        65f
      } else if (min in -100..-1) {
        90f
      } else {
        min - 2f
      }

    // Snaps the ceiling the same way; max 95 gives 100, max 85 gives 90, and the placeholder -100
    // gives 100.
    val topY =
      if (max in 90..100) {
        100f
      } else if (max in 80..89) {
        90f
      } else if (max in 70..79) {
        80f
      } else if (max in 60..69) {
        70f
      } else if (max in -100..-1) {
        100f
      } else {
        max + 2f
      }
    chart.axisLeft.axisMaximum = topY // 默认Y值的最大值
    chart.axisLeft.axisMinimum = bottomY
    // A 90–100 range uses 3 labels (90, 95, 100); wider ranges use 4.
    chart.axisLeft.setLabelCount(if (bottomY >= 90f) 3 else 4, true)

    barDataSet.color = Color.RED
    val dataSets: ArrayList<IBarDataSet> = ArrayList<IBarDataSet>()
    dataSets.add(barDataSet)
    val data = BarData(dataSets)
    if (type == WEEK) {
      data.barWidth = 0.2f //设置柱宽
    } else if (type == YEAR) {
      data.barWidth = 0.3f //设置柱宽
    } else {
      data.barWidth = 0.8f
    }
    data.setDrawValues(false)
    data.isHighlightEnabled = true

    mBind.chart.data = data
    mBind.chart.invalidate()

    val calendar = Calendar.getInstance()
    postDelayed({
      // Before any selection, or on the first load, the slider goes to the current slot: at 10:30
      // in DAY that is minute 630 + 1 = 631, and in YEAR it is the zero-based Calendar.MONTH + 1.
      if (selectX == -1f || !isFirst) {
        val right: Number = when (type) {
          DAY -> ((calendar.timeInMillis - cleanDay(calendar.timeInMillis)) / (1000 * 60)) + 1
          WEEK -> calendar[Calendar.DAY_OF_WEEK]
          MONTH -> calendar[Calendar.DAY_OF_MONTH]
          YEAR -> calendar[Calendar.MONTH] + 1
          else -> chart.lowestVisibleX
        }

        // If no bar sits at that x, getPosition gets null, so the fallback turns a made-up point
        // at (right, 95) into pixels, and the slider can still reach an empty slot.
        val pointBF = list.firstOrNull { it.x.toInt() == right }
        val point = chart.getPosition(
          pointBF, YAxis.AxisDependency.LEFT
        ) ?: chart.getPosition(
          BarEntry(right.toFloat(), 95f), YAxis.AxisDependency.LEFT
        )
        if (point != null) {
          setSeekBarLeft(point.x, 0f)
        }
      } else {
        setSeekBarLeft(selectX, selectY)
      }
      isFirst = true
    }, 100)

  }

  /**
   * Sets the seek bar and the chart highlight from one pixel x value, clamped first so neither can
   * leave the plot area.
   */
  fun setSeekBarLeft(left: Float, y: Float) {
    val x = getLeftX(left, y)
    mBind.seekBar.setXSlider(x) // 同步滑条
    setBarChartLeft(x, y)
  }

  /**
   * Clamps a pixel x to the chart content area; y is not used.
   */
  fun getLeftX(left: Float, y: Float): Float {
    val leftX = mBind.chart.viewPortHandler.contentLeft()
    val rightX = mBind.chart.viewPortHandler.contentRight()
    return when {
      left <= leftX -> leftX
      left >= rightX -> rightX
      else -> left
    }
  }

  private fun setBarChartLeft(left: Float, y: Float) {
    // 限制系数 滑条小柱子坐标限制一下 肯定不能过头啊
    val leftX = getLeftX(left, y)
    // Moves the indicator image so it lines up with the clamped slider position.
    mBind.ivSeekBar.setViewMarginLeft(leftX.toInt())

    var point = chart.getEntryByTouchPoint(leftX, y)
    if (point != null) {
      // Saves the selection only when an entry lies under the point, so a miss leaves the last
      // position in place.
      selectX = leftX
      selectY = y
      chart.highlightValue(point.x, point.y, 0)
      selectValue(point as BloodOxygenEntry)
    }
  }

  override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
  }

  /**
   * Stops scrolling parents from taking the touch, so a horizontal chart drag is not lost inside a
   * scrolling page.
   */
  override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    parent.requestDisallowInterceptTouchEvent(true)

  }

  override fun onChartLongPressed(me: MotionEvent?) {
  }

  override fun onChartDoubleTapped(me: MotionEvent?) {
  }

  override fun onChartSingleTapped(me: MotionEvent?) {
    me?.let {
      parent.requestDisallowInterceptTouchEvent(true)
      // A tap moves the slider to the tap position, clamped to the content area.
      setSeekBarLeft(me?.x ?: 0f, me?.y ?: 0f)
    }
  }

  override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
  }

  override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
  }

  /**
   * The indicator stays put while the bars slide under it, so the entry at the saved pixel is
   * found again and reported after each pan.
   */
  override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
    parent.requestDisallowInterceptTouchEvent(true)
    var point = chart.getEntryByTouchPoint(selectX, selectY)
    if (point != null) {
      chart.highlightValue(point.x, point.y, 0)
      selectValue(point as BloodOxygenEntry)
    }
  }

}
