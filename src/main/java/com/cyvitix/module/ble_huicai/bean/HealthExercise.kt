/*
 * Health item tagged EXERCISE that holds a mutable day value, with itemAdd set true.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthExercise(var day: Int): HealthData(HealthData.EXERCISE,true), Serializable{
    companion object{
        private const val serialVersionUID = -64442L
    }
}
