/*
 * Serializable value record of a time, a target with targetStart and targetEnd bounds, an isToday
 * flag and a mutable doList of Boolean flags.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

data class HourlyItemBean(
        var time: Long,
        var target: Int,
        var isToday: Boolean,
        var targetStart: Int,
        var targetEnd: Int,
        var doList: MutableList<Boolean>
) : Serializable
