/*
 * Builds a new HealthSleep with its no-argument constructor on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthSleep

internal object HealthSleepInit : () -> HealthSleep {
    override fun invoke(): HealthSleep {
        return HealthSleep()
    }
}
