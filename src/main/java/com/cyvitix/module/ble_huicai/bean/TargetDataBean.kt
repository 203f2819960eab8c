/*
 * Serializable holder of four daily targets with defaults: 12000 steps, 500 calories, 8 * 60 = 480
 * sleep minutes and 60 activity minutes.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

/**  描述: 基础目标
 */
data class TargetDataBean(
    var dailyStepTarget: Int = 12000,
    var dailyCaloriesTarget: Int = 500,
    var dailySleepTimeTarget: Int = 8 * 60,
    var dailyActivityMinuteTarget: Int = 60,
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances readable while the class stays
         * compatible.
         */
        private const val serialVersionUID = -811L
    }
}
