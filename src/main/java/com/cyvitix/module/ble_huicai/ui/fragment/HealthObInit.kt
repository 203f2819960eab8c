/*
 * Builds a new HealthOb with its no-argument constructor on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthOb

internal object HealthObInit : () -> HealthOb {
    override fun invoke(): HealthOb {
        return HealthOb()
    }
}
