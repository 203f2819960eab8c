/*
 * Draws each bar of a bar chart either as a rounded rectangle or, when rounding is off, through
 * the library's own square drawing, after skipping bars whose y is at or below zero.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Sleep bars with round ends while needRound is on. Days without a record (y of -1 or 0) draw no bar.
 */
class SleepBarChartRountRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var needRound = true

    fun setNeedRound(needRound: Boolean) {
        this.needRound = needRound
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint, dataSet: IBarDataSet, entry: BarEntry) {
        // This check comes before the flag, so empty days stay blank in both the round and the
        // square mode.
        if (entry.y <= 0f) return
        if (!needRound) {
            super.drawBar(c, bar, paint, dataSet, entry)
            return
        }
        // A corner radius of half the width makes each end a semicircle: a bar 20 px wide gets 10
        // px corners.
        val radius = bar.width() / 2f
        c.drawRoundRect(bar, radius, radius, paint)
    }
}
