package com.cyvitix.module.ble_huicai.widget.chart.bloodox

import com.github.mikephil.charting.data.BarEntry

/**
 * One blood-oxygen slot of the chart: its period, its lowest and highest reading (-100 for none)
 * and the period type (day, week, month, year) it belongs to.
 */
class BloodOxygenEntry(x: Float, y: Float) : BarEntry(x, y) {

    constructor(x: Int, y: Float) : this(x.toFloat(), y)

    var maxBo: Int = 0
    var minBo: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var type: Int = 0

    fun setMaxMinBo(min: Int, max: Int) {
        minBo = min
        maxBo = max
    }
}
