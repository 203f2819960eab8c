/*
 * Builds a new HealthWomenHealth with -1 as its constructor argument on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthWomenHealth

internal object HealthWomenHealthInit : () -> HealthWomenHealth {
    override fun invoke(): HealthWomenHealth {
        return HealthWomenHealth(-1)
    }
}
