package com.cyvitix.module.ble_huicai.bean

// 测量记录的 X Y轴数据
data class ChartData(val weekInt: Int, var value: Int, );
