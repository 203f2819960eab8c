/*
 * Creates a new HealthAdapter each time this object is invoked as a function.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.widget.adapter.HealthAdapter

internal object HealthAdapterInit : () -> HealthAdapter {
    override fun invoke(): HealthAdapter = HealthAdapter()
}
