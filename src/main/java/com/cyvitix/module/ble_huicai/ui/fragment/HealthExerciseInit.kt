/*
 * Builds a new HealthExercise with 0 as its constructor argument on every call.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthExercise

internal object HealthExerciseInit : () -> HealthExercise {
    override fun invoke(): HealthExercise {
        return HealthExercise(0)
    }
}
