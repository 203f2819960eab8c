package com.cyvitix.module.ble_huicai.bean

/**
 * 睡眠详细解析数据
 */
data class SleepDetailChartData(
        val weekInt: Int,
        var deep: Float,
        var light: Float,
        var eye: Float
)
