/*
 * Health item tagged STEP that holds a mutable hourDiff, which defaults to zero.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthStep(var hourDiff:Int = 0):HealthData(HealthData.STEP,true),Serializable{
    companion object{
        private const val serialVersionUID = -64441L
    }
}
