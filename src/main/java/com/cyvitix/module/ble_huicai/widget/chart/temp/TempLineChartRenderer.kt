/*
 * Draws cubic-mode temperature sets as one stroked path. Each point is mapped to pixels, with y
 * scaled by the animator's Y phase, and joined to the point before it by a cubic segment. Sets in
 * other modes, and sets with fewer than two points, are left to the library.
 */
package com.cyvitix.module.ble_huicai.widget.chart.temp

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The temperature line: sets in CUBIC_BEZIER mode are drawn as a smooth curve through their
 * points (control points at the horizontal midpoints), the others as straight segments.
 */
class TempLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: ILineDataSet) {
        if (dataSet.mode != LineDataSet.Mode.CUBIC_BEZIER || dataSet.entryCount < 2) {
            super.drawDataSet(c, dataSet)
            return
        }
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val path = Path()
        var prevX = 0f
        var prevY = 0f
        for (j in 0 until dataSet.entryCount) {
            val e = dataSet.getEntryForIndex(j)
            val x = trans.xToPixel(e.x)
            val y = trans.yToPixel(e.y * mAnimator.phaseY)
            if (j == 0) {
                path.moveTo(x, y)
            } else {
                val midX = (prevX + x) / 2f
                // Both control points share midX. So for points at x 0 and 40 with y 100 and 60,
                // the segment leaves flat toward (20, 100) and arrives flat from (20, 60), and the
                // curve stays between the two y values.
                path.cubicTo(midX, prevY, midX, y, x, y)
            }
            prevX = x
            prevY = y
        }
        // The renderer's paint is switched to stroke with the set's width and colour only for this
        // path. It is put back to fill after drawing, so later fill drawing with the same paint is
        // unaffected.
        mRenderPaint.style = Paint.Style.STROKE
        mRenderPaint.strokeWidth = dataSet.lineWidth
        mRenderPaint.color = dataSet.color
        c.drawPath(path, mRenderPaint)
        mRenderPaint.style = Paint.Style.FILL
    }
}
