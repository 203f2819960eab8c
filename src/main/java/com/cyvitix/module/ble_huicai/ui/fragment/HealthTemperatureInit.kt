/*
 * Builds a new HealthTemperature with its no-argument constructor on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthTemperature

internal object HealthTemperatureInit : () -> HealthTemperature {
    override fun invoke(): HealthTemperature {
        return HealthTemperature()
    }
}
