/*
 * Overrides only the per-bar drawing step of the library's bar renderer, with the paint and the
 * bar rectangle passed in by the caller. Every entry is drawn, including zero or negative values.
 */
package com.cyvitix.module.ble_huicai.widget.chart.sport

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
 * Bars with round ends (half the bar width) while needRound is on; square bars otherwise.
 */
open class SportBarChartRountRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Starts true, so bars are rounded until setNeedRound(false) is called; SportBarChartView's
     * needRound setter forwards its value here.
     */
    private var needRound = true

    fun setNeedRound(needRound: Boolean) {
        this.needRound = needRound
    }

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint, dataSet: IBarDataSet, entry: BarEntry) {
        if (!needRound) {
            super.drawBar(c, bar, paint, dataSet, entry)
            return
        }
        val radius = bar.width() / 2f
        // For a bar 16 px wide the radius is 8 px, so both short ends come out as semicircles.
        c.drawRoundRect(bar, radius, radius, paint)
    }
}
