/*
 * Bar chart view that keeps the library's usual setup but then swaps in
 * BloodOxygenChartRountRender as the renderer.
 */
package com.cyvitix.module.ble_huicai.widget.chart.bloodox

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

class BloodOxygenBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarChart(context, attrs, defStyleAttr) {

    /**
     * BarChart calls init from its constructor, so the renderer is replaced before the view is
     * first drawn.
     */
    override fun init() {
        super.init()
        mRenderer =
            BloodOxygenChartRountRender(this, mAnimator, mViewPortHandler)
    }

}
