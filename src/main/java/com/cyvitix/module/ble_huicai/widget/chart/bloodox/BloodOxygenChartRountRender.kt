package com.cyvitix.module.ble_huicai.widget.chart.bloodox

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
 * Each slot is a rounded bar from its lowest to its highest reading (a round dot when both are the
 * same). Slots without a reading (maxBo not above 0) draw nothing.
 */
class BloodOxygenChartRountRender(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint, dataSet: IBarDataSet, entry: BarEntry) {
        if (entry !is BloodOxygenEntry) {
            super.drawBar(c, bar, paint, dataSet, entry)
            return
        }
        if (entry.maxBo <= 0) return
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val top = trans.yToPixel(entry.maxBo.toFloat())
        val bottom = trans.yToPixel(entry.minBo.toFloat())
        val radius = bar.width() / 2f
        val rect = RectF(bar.left, top - radius, bar.right, maxOf(bottom, top) + radius)
        c.drawRoundRect(rect, radius, radius, paint)
    }
}
