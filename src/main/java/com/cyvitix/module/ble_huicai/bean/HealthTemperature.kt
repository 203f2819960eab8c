/*
 * Holds one temperature reading's shell, body and environment values plus its timestamp, each
 * defaulting to -1, as TEMPERATURE-type HealthData.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

/**
 * 时间，体表温度，环境温度
 */
class HealthTemperature(
        var shellTemp: Float = -1f, //体表温度
        var bodyTemp: Float = -1f, //体内温度
        var envTemp: Float = -1f, //环境温度
        var dateTime: Long = -1
) : HealthData(TEMPERATURE, true), Serializable {

    companion object {
        private val serialVersionUID = -64447L
    }
}
