package com.cyvitix.module.ble_huicai.room.bean

/**
 * @description: 运动数据
 */
class StepCalBean(
    var step: Int = 0,
    var cal: Float = 0f,
    var dateTime: Long = 0,
    var id: Long = 0
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
