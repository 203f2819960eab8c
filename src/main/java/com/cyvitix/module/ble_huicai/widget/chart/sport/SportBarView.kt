/*
 * Builds a fixed-look white bar chart by inflating a layout into this frame and configuring the
 * chart inside it once, at construction. The x axis spans 0 to 8 and draws no line, grid or
 * labels. The left axis spans 0 to 70 with white dashed grid lines, the right axis is off, and
 * touch input is turned off. Callers reach the chart through the public chart property, for
 * example to replace the placeholder data set at the end of setup.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sport

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvitix.module.ble_huicai.databinding.ViewSportChartBinding
import com.cyvitix.module.ble_huicai.ext.layoutInflater
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.daltelor.utils.ext.dp

class SportBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent set to true adds the layout as this frame's child, so no
     * addView call is needed.
     */
    private val mBind: ViewSportChartBinding = ViewSportChartBinding.inflate(context.layoutInflater, this, true);

    val chart = mBind.chart

    init {
        initBar()
    }

    private fun initBar() {
        mBind.chart.noDataText = ""
        mBind.chart.description.isEnabled = false
        //图例
        mBind.chart.legend.isEnabled = false
        // Adds 20 of extra offset above the content area; the left, right and bottom offsets stay
        // at zero.
        mBind.chart.setExtraOffsets(0f, 20f, 0f, 0f)
        mBind.chart.xAxis.apply {
            isEnabled = true
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setDrawLabels(false)
            enableGridDashedLine(10f, 10f, 0f)
            axisMinimum = 0f
            axisMaximum = 8f
            setAvoidFirstLastClipping(true)
            setLabelCount(8)
        }
        mBind.chart.axisRight.apply {
            //右断Y轴线是否显示
            isEnabled = false

        }
        mBind.chart.axisLeft.apply {
            //左边Y轴线是否显示
            isEnabled = true
            //网格虚线
            enableGridDashedLine(5.dp, 3.dp, 0f)
            zeroLineWidth = 0f
            //轴线的颜色
            axisLineColor = Color.WHITE
            gridColor = Color.WHITE
            gridLineWidth = 1.5f
            textColor = Color.WHITE
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setDrawZeroLine(false)
            // With a range of 0 to 70, a step of at least 30 and three labels, the left axis
            // labels land at 0, 30 and 60, and 70 gets no label.
            axisMaximum = 70f
            axisMinimum = 0f
            granularity = 30f
            setLabelCount(3)
        }
        //是否可以缩放
        mBind.chart.apply {
            // With touch disabled the chart ignores gestures, so user input cannot trigger the
            // drag, scale and highlight flags set below.
            setTouchEnabled(false)
            isDragEnabled = false
            isScaleXEnabled = false
            isScaleYEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            //拖动时是否高亮
            isHighlightPerDragEnabled = true
            isDragDecelerationEnabled = false
            dragDecelerationFrictionCoef = 0.99f

        }

        // The placeholder entry sits at x = 0 + 0 - 10 = -10 with y = -1, outside the 0 to 8 and 0
        // to 70 window set above. The chart therefore has data but shows no visible bar.
        val values = ArrayList<BarEntry>()
        //柱状图每条的y轴数据对应list
        val testSets = arrayOf(-1f)
        //循环建立柱状图
        for (i in testSets.indices) {
            //得到x轴的位置（添加到每个柱状图的数据源）
            val x = (0 + i - 10).toFloat()
            values.add(BarEntry(x, testSets[i]))
        }
        //新建一个数据源对象
        val barDataSet = BarDataSet(values, "")
        barDataSet.color = Color.WHITE
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        //设置柱状图宽度
        data.barWidth = 0.6f
        //数值显示
        data.setValueTextSize(10f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)
        data.isHighlightEnabled = true
        //给图表对象添加数据源
        mBind.chart.data = data
    }


}
