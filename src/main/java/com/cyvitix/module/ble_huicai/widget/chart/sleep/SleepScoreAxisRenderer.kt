package com.cyvitix.module.ble_huicai.widget.chart.sleep

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The left axis of the sleep charts: its labels sit just inside the chart's left edge, in the
 * axis' text size (already in pixels).
 */
class SleepScoreAxisRenderer(
    private val context: Context,
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    override fun renderAxisLabels(c: Canvas) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawLabelsEnabled) return
        mAxisLabelPaint.color = mYAxis.textColor
        mAxisLabelPaint.textSize = mYAxis.textSize
        mAxisLabelPaint.textAlign = Paint.Align.RIGHT
        val x = mViewPortHandler.contentLeft() - mYAxis.xOffset
        for (i in 0 until mYAxis.mEntryCount) {
            val y = mTrans.yToPixel(mYAxis.mEntries[i])
            c.drawText(mYAxis.getFormattedLabel(i), x, y + mAxisLabelPaint.textSize / 3f, mAxisLabelPaint)
        }
    }
}
