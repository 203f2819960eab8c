/*
 * Mutable alarm record with the same fields and defaults as AiAlarmBean; through the no-argument
 * constructor every field keeps its default except id.
 */
package com.cyvitix.module.ble_huicai.room.bean

class AlarmBean(
    /**
     * 闹钟ID
     */
    var alarmId: Int = 0,
    /**
     * 小时
     */
    var hour: Int = 0,
    /**
     * 分钟
     */
    var minute: Int = 0,
    /**
     * 闹钟重复模式
     */
    var alarmMode: Int = 0,
    /**
     * 闹钟开关
     */
    var isEnable: Boolean = false,
    /**
     * 是否已删除
     */
    var isDelete: Boolean = false,
    /**
     * 是否是智能闹钟
     */
    var isAIAlarm: Boolean = false,
    var id : Long = 0L
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
