package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

/**
 * The header of one week in the temperature history: its first and last millisecond.
 */
data class TempPinBean(
    var startTime: Long,
    var endTime: Long
) : Serializable
