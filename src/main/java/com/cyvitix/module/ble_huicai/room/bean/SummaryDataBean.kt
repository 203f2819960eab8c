package com.cyvitix.module.ble_huicai.room.bean

/**
 * @description:汇总运动数据
 */
class SummaryDataBean (
    var timestamp: Long = 0,//时间戳
    var totalStep: Long = 0,//总运动的步数
    var totalCal: Float = 0f,//总消耗卡路里
    var distanceM: Float = 0f,//距离，单位米
    var id: Long = 0
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
