package com.cyvitix.module.ble_huicai.widget.chart.sport

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/**
 * The small sport bar chart: bars with round ends unless needRound is turned off.
 */
class SportBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarChart(context, attrs, defStyleAttr) {

    var needRound: Boolean = true
        set(value) {
            field = value
            (mRenderer as? SportBarChartRountRender)?.setNeedRound(value)
        }

    /**
     * Called from the BarChart constructor; the rounded renderer replaces the default one set by
     * super.init().
     */
    override fun init() {
        super.init()
        mRenderer = SportBarChartRountRender(this, mAnimator, mViewPortHandler)
    }
}
