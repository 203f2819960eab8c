/*
 * Line chart that draws through TempLineChartRenderer in place of the default line renderer.
 */
package com.cyvitix.module.ble_huicai.widget.chart.temp

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

class TempLineChartView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : LineChart(context, set, defStyleAttr) {

    override fun init() {
        super.init()
        // Assigned after super.init(), which sets the default renderer and the animator; earlier,
        // it would be overwritten.
        mRenderer = TempLineChartRenderer(this, mAnimator, mViewPortHandler)
    }
}
