/*
 * Health item tagged ARRHYTHMIA that carries an immutable top value, with itemAdd set true.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthArrhythmia(val top: Int):HealthData(HealthData.ARRHYTHMIA,true),Serializable{
    companion object{
        private const val serialVersionUID = -64443L
    }
}
