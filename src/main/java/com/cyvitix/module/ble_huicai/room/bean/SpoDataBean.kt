package com.cyvitix.module.ble_huicai.room.bean

import java.io.Serializable

/**
 * @description: 血氧数据
 */
class SpoDataBean(
    var beginTime: Long = 0,//开始时间戳
    var durationSecond: Int = 0,//持续秒数
    var spo2: Int = 0,//血氧
    var id: Long = 0
) : Serializable {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
