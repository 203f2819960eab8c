/*
 * Builds a new HealthArrhythmia with -1 as its constructor argument on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthArrhythmia

internal object HealthArrhythmiaInit : () -> HealthArrhythmia {
    override fun invoke(): HealthArrhythmia {
        return HealthArrhythmia(-1)
    }
}
