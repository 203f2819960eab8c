package com.cyvitix.module.ble_huicai.bean

// X Y轴数据
data class ChatWeekXYData(
    val weekInt: Int,
    var x: Float,
    var y: Float,
    var obj: Any? = null
);
