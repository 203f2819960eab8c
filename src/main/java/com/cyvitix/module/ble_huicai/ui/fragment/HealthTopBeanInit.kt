/*
 * Builds a new HealthTopBean with -1L as its constructor argument on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthTopBean

internal object HealthTopBeanInit : () -> HealthTopBean {
    override fun invoke(): HealthTopBean {
        return HealthTopBean(-1L)
    }
}
