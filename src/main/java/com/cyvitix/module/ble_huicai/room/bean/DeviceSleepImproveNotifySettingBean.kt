package com.cyvitix.module.ble_huicai.room.bean

/**
 * 设备睡眠改善提醒配置
 */
class DeviceSleepImproveNotifySettingBean(
    var planRemindEnable: Boolean = false, //固定时间提醒
    var bedRemindEnable: Boolean = false, //最佳入睡时间提醒
    var wakeUpRemindEnable: Boolean = false, //唤醒提醒
    var schedulePlanRemindEnable: Boolean = false, //了解睡眠周期提醒
    var suggestRemindEnable: Boolean = false,//建议提醒
    var id : Long = 0L
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
