/*
 * Builds a new HealthHeartHealth with -1 as its constructor argument on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthHeartHealth

internal object HealthHeartHealthInit : () -> HealthHeartHealth {
    override fun invoke(): HealthHeartHealth {
        return HealthHeartHealth(-1)
    }
}
