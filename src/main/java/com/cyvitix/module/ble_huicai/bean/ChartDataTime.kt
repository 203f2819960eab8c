package com.cyvitix.module.ble_huicai.bean

// 测量记录的 X Y轴数据
data class ChartDataTime(val weekInt: Int, var value: Float, );
