/*
 * Extends an interval bar chart with the sport x-axis and rounded-bar renderers and loads bar
 * entries into it. setBarData chooses the rounding and legend style from the type, then calls
 * setList. setList passes the list to the superclass and sizes the left axis from the largest y
 * value. It then installs either the given BarData or a translucent white one built from the list,
 * and resets zoom so a window of intervalItem bars is shown.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sport

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.getColor
import com.cyvitix.module.ble_huicai.ui.exercise.ExerciseNewBigAc
import com.cyvitix.module.ble_huicai.widget.chart.IntevalBigChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

open class SportIntevalBigChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IntevalBigChart(context, attrs, defStyleAttr) {

    override fun init() {
        super.init()
        // The superclass constructor calls this before the init block below runs, and it replaces
        // whatever renderers super.init() left in place.
        mXAxisRenderer = SportXAxisRenDerer(mViewPortHandler, xAxis, mLeftAxisTransformer)
        mRenderer = SportBarChartRountRender(this, mAnimator, mViewPortHandler)
    }

    init {
        //设置图表额外偏移
        setExtraOffsets(10f, 60f, 16f, 12f)
    }

    fun setNeedDrawXBg(isNeedDrawBg: Boolean) {
        if (mXAxisRenderer is SportXAxisRenDerer) {
            (mXAxisRenderer as SportXAxisRenDerer).setNeedDrawBg(isNeedDrawBg)
        }
    }

    fun setNeedDrawNum(count: Float) {
        if (mXAxisRenderer is SportXAxisRenDerer) {
            (mXAxisRenderer as SportXAxisRenDerer).setNeedDrawNum(count)
        }
    }

    fun setNeedRound(needRound: Boolean) {
        if (mRenderer is SportBarChartRountRender) {
            (mRenderer as SportBarChartRountRender).setNeedRound(needRound)
        }
    }

    fun setBarData(list: List<BarEntry>, barData: BarData?, type: Int) {
        // Heart-rate data gets unrounded bars and a centered white legend at the top. Every other
        // type gets rounded bars and leaves the legend settings as they were.
        setNeedRound(type != ExerciseNewBigAc.HEART)
        //心率类型显示图例
        if (type == ExerciseNewBigAc.HEART) {
            legend.isEnabled = true
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.textColor = Color.WHITE
            legend.textSize = 12f
            legend.formSize = 10f
            legend.xEntrySpace = 17f
        }
        setList(list, barData)
    }

    override fun setList(
        list: List<BarEntry>,
        barData: BarData?
    ) {
        super.setList(list, null)
        // maxOf throws NoSuchElementException on an empty list, so callers must pass at least one
        // entry.
        val chartYRange = list.maxOf { it.y }
        //根据最大值设置Y轴范围
        setChartY(chartYRange)
        val size = list.size
        xAxis.setLabelCount(list.size)
        // Clearing the fixed x maximum lets the axis recompute its end from the new data.
        xAxis.resetAxisMaximum()
        if (barData != null) {
            data = barData
        } else {
            val values = ArrayList<BarEntry>()
            //柱状图每条的y轴数据对应list
            values.addAll(list)
            //新建一个数据源对象
            val barDataSet = BarDataSet(values, "")
            barDataSet.color = getColor(R.color.transparent20_white)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)
            val data = BarData(dataSets)
            //设置柱状图宽度
            data.barWidth = 0.72f
            //数值显示
            data.setValueTextSize(10f)
            data.setDrawValues(false)
            data.setValueTextColor(Color.WHITE)
            data.isHighlightEnabled = true
            //给图表对象添加数据源
            this@SportIntevalBigChart.data = data
        }
        // After a 300 ms y animation starts, fitScreen clears any zoom so the visible range of
        // intervalItem x units applies to an unzoomed chart. motoIndex then receives size - 3, for
        // example 7 when 10 entries are given.
        animateY(300)
        fitScreen()
        xAxis.granularity = 1.0f
        setVisibleXRange(intervalItem, intervalItem)
        motoIndex(size - 3, false, true)
    }

    fun setChartY(maxY: Float) {


        // Both -1 and 0 mean there is no data: the axis becomes 0 to 1, with a step of 1 and two
        // labels.
        if (maxY == -1f || maxY == 0f) {
            //没有数据时
            axisLeft.axisMaximum = 1f
            axisLeft.axisMinimum = 0f
            axisLeft.granularity = 1.0f
            axisLeft.setLabelCount(2)
        } else {
            // Adds 10 percent headroom and forces six evenly spaced labels that include both ends.
            // For a maxY of 50 the maximum is 55, and the labels fall at 0, 11, 22, 33, 44 and 55.
            axisLeft.axisMaximum = maxY + maxY / 10
            axisLeft.axisMinimum = 0f
            axisLeft.setLabelCount(6, true)
        }

    }
}
