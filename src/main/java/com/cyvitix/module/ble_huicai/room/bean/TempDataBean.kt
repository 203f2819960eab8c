package com.cyvitix.module.ble_huicai.room.bean

import java.io.Serializable

/**
 * @description: 体温数据
 */
class TempDataBean(
    var shellTemp: Float = 0f,//壳温
    var bodyTemp: Float = 0f,//体表温度
    var envTemp: Float = 0f,//环境温度
    var dateTime: Long = 0,//测量时间
    var id: Long = 0
) : Serializable {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
