/*
 * Holds one alarm's hour, minute, repeat mode, enable, delete and AI flags, plus a Long id.
 */
package com.cyvitix.module.ble_huicai.room.bean

class AiAlarmBean(
    var alarmId: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var alarmMode: Int = 0,
    var isEnable: Boolean = false,
    var isDelete: Boolean = false,
    var isAIAlarm: Boolean = false,
    var id: Long = 0
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
