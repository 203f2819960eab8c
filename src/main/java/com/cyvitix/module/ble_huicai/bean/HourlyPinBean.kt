/*
 * Serializable value record spanning startTime to endTime, with useTime, times and target
 * integers.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

data class HourlyPinBean(
        var startTime: Long,
        var endTime: Long,
        var useTime: Int,
        var times: Int,
        var target: Int
):Serializable
