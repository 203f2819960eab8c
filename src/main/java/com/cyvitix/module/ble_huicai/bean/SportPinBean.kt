/*
 * Serializable data holder for start, end and use times, plus an Int count.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

data class SportPinBean(
    var startTime: Long,
    var endTime: Long,
    var useTime: Long,
    var times: Int
) : Serializable
