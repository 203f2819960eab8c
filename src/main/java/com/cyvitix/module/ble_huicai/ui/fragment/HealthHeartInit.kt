/*
 * Builds a new HealthHeart with -1 as its constructor argument on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthHeart

internal object HealthHeartInit : () -> HealthHeart {
    override fun invoke(): HealthHeart {
        return HealthHeart(-1)
    }
}
