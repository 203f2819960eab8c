package com.cyvitix.module.ble_huicai.widget.chart.sleep

import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.github.mikephil.charting.data.BarEntry

/**
 * One day (or week, month) of the sleep charts: the day it starts on and the sleep record it shows,
 * null where there is none.
 */
class SleepScoreBarEntry(val startTime: Long, x: Float, y: Float, val total: SleepTotal?) : BarEntry(x, y) {

    constructor(startTime: Long, x: Float, y: Int, total: SleepTotal?) : this(startTime, x, y.toFloat(), total)

    constructor(startTime: Long, x: Int, y: Float, total: SleepTotal?) : this(startTime, x.toFloat(), y, total)
}
