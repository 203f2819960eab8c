/*
 * Holds the sedentary-reminder hour window, enable flag and mode as a Serializable record.
 */
package com.cyvitix.module.ble_huicai.room.bean

import java.io.Serializable

/**
 * @description:单独弹出久坐提醒实体
 */
class WalkRemindSettingBean(
    var beginHour: Int = 0,//开始时间，按照小时
    var endHour: Int = 0,//结束时间，按照小时
    var deviceIsNotifyEnable: Boolean = false,//久坐提醒
    var deviceMode: Int = 0,
    var id: Long = 0
) : Serializable {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)

    companion object {
        // A fixed serialVersionUID keeps previously serialized instances compatible with this
        // class.
        private const val serialVersionUID = -66874L
    }
}
