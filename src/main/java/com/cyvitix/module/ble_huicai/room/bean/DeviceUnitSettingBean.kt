/*
 * Stores two unit choices as booleans: metric units and Celsius temperature.
 */
package com.cyvitix.module.ble_huicai.room.bean

class DeviceUnitSettingBean(
    var unitIsMetric: Boolean = false,
    var tempUnitIsC: Boolean = false,
    var id : Long = 0L
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
