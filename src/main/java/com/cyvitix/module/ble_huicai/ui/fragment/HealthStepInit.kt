/*
 * Builds a new HealthStep from the current LocalSave.targetHourlyDiff value, and throws if that
 * value is still null.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HealthStep

internal object HealthStepInit : () -> HealthStep {
    override fun invoke(): HealthStep {
        return HealthStep(LocalSave.targetHourlyDiff.value!!)
    }
}
