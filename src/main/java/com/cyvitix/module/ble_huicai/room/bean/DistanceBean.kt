/*
 * Pairs an Int distance with a Long dateTime and an id.
 */
package com.cyvitix.module.ble_huicai.room.bean

class DistanceBean(
    var distanceM: Int = 0,
    var dateTime: Long = 0,
    var id : Long = 0L
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
