/*
 * Immutable serializable record pairing a time with maximum and minimum temperatures and a list of
 * TempDataBean entries.
 */
package com.cyvitix.module.ble_huicai.bean

import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import java.io.Serializable

data class TempHisDataBean(
    val dataTime: Long,
    val maxTemp: Float,
    val minTemp: Float,
    val list: List<TempDataBean>
) : Serializable
