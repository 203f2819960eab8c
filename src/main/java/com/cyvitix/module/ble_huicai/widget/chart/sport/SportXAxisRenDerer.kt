package com.cyvitix.module.ble_huicai.widget.chart.sport

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X labels of the sport charts: with needDrawBg each label sits on a faint rounded background, and
 * the label at the x value given to setNeedDrawNum (today) is drawn dark on a white one.
 */
class SportXAxisRenDerer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    private var needDrawBg = false
    private var drawNum = -1f
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setNeedDrawBg(needDrawBg: Boolean) {
        this.needDrawBg = needDrawBg
    }

    fun setNeedDrawNum(count: Float) {
        drawNum = count
    }

    override fun drawLabel(c: Canvas, label: String, x: Float, y: Float, value: Float) {
        val current = value == drawNum
        if ((needDrawBg || current) && label.isNotEmpty()) {
            val half = mAxisLabelPaint.measureText(label) / 2f + mAxisLabelPaint.textSize / 2f
            val rect = RectF(x - half, y - mAxisLabelPaint.textSize * 1.2f, x + half, y + mAxisLabelPaint.textSize * 0.4f)
            bgPaint.color = if (current) Color.WHITE else Color.argb(51, 255, 255, 255)
            c.drawRoundRect(rect, rect.height() / 2f, rect.height() / 2f, bgPaint)
        }
        val color = mAxisLabelPaint.color
        if (current) mAxisLabelPaint.color = Color.BLACK
        super.drawLabel(c, label, x, y, value)
        mAxisLabelPaint.color = color
    }
}
