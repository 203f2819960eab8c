/*
 * Holds step, calorie, distance and sport-time totals as TOP-type HealthData; allSportTime
 * defaults to 0, the others to -1.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

/**
 * 键值数据
 */
class HealthTopBean(var totalStep: Long = -1, var totalCal: Float = -1f, var distanceM: Float = -1f, var allSportTime: Int = 0) : HealthData(TOP, true), Serializable {
    companion object {
        private val serialVersionUID = -8L
    }
}
