/*
 * Configures an MPAndroidChart bar or line chart for fixed, non-interactive display. It hides the
 * description, legend, right axis and x label text, styles the left axis in white and fixes both
 * axis ranges. It then passes the chart to the caller's action and returns it. The top-level
 * initChart takes the chart as an argument and forwards to the extension.
 */
package com.cyvitix.module.ble_huicai.ext

import android.graphics.Color
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * The defaults are applied before action runs, so action can override any of them.
 */
fun BarLineChartBase<*>.initChart(action: (BarLineChartBase<*>) -> Unit): BarLineChartBase<*> {
    setNoDataText("")

    // no description text
    description.isEnabled = false

    val l = legend
    l.isEnabled = false
    setExtraOffsets(0f, 20f, 0f, 0f)
    val xAxis = this.xAxis

    xAxis.isEnabled = true

    xAxis.setDrawAxisLine(false)
    xAxis.setDrawGridLines(false)
    xAxis.setDrawLabels(true)
    xAxis.position = XAxisPosition.BOTTOM
    xAxis.textSize = 10f
    xAxis.textColor = Color.WHITE
    // Labels stay enabled, but every value formats to empty text, so the x axis shows no visible
    // labels.
    xAxis.valueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return ""
        }
    }
    xAxis.axisMinimum = 0f
    xAxis.axisMaximum = 8f
    xAxis.setLabelCount(4)
    // With the label count forced to 4, labels land evenly from minimum to maximum: 0, 2.67, 5.33
    // and 8.
    xAxis.setLabelCount(4, true)
    val leftAxis = axisLeft
    val rightAxis = axisRight
    rightAxis.isEnabled = false
    rightAxis.axisMinimum = 0f
    leftAxis.isEnabled = true
    leftAxis.zeroLineWidth = 1.5f
    leftAxis.zeroLineColor = Color.WHITE
    leftAxis.axisLineColor = Color.WHITE
    leftAxis.gridColor = Color.WHITE
    leftAxis.gridLineWidth = 1.5f
    leftAxis.axisLineColor = Color.WHITE
    leftAxis.axisLineWidth = 1.5f
    leftAxis.textColor = Color.WHITE
    leftAxis.setDrawAxisLine(false)
    leftAxis.setDrawGridLines(true)
    leftAxis.setDrawZeroLine(true)
    // The y range is fixed at 16 to 36 whatever the data holds.
    leftAxis.axisMaximum = 36f
    leftAxis.axisMinimum = 16f
    leftAxis.setLabelCount(2)


    // 设置交互是否开启 否
    setTouchEnabled(false)
    // 设置拖拽是否开启 否
    setDragEnabled(false)
    // 设置缩放 否
    setScaleEnabled(false)
    setScaleXEnabled(false)
    setScaleYEnabled(false)
    // 设置缩放是否是按比例缩放 否
    setPinchZoom(false)
    // 设置双击是否开启 否
    setDoubleTapToZoomEnabled(false)
    // 设置与右方坐标轴上延所绘制的线，是否是在拖动的时候就绘制上去 是
    setHighlightPerDragEnabled(true)
    // 设置惯性飘移：否
    setDragDecelerationEnabled(false)
    // 设置飘移的摩擦系数
    setDragDecelerationFrictionCoef(0.99f)
    action(this)
    return this
}

@JvmName("initChartOf")
fun initChart(chart: BarLineChartBase<*>, action: (BarLineChartBase<*>) -> Unit): BarLineChartBase<*> =
    chart.initChart(action)
