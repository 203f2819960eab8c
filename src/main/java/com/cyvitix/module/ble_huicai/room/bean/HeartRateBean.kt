package com.cyvitix.module.ble_huicai.room.bean

/**
 * One heart-rate sample from the watch: dateTime in ms, type 1 heart rate or 2 resting heart rate.
 */
class HeartRateBean(
    var dateTime: Long = 0,
    var bpm: Int = 0,
    var type: Int = 0,
    var id: Long = 0L
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
