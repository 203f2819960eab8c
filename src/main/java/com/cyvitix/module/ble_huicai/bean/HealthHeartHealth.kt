/*
 * Health item tagged HEART_HEALTH that carries an immutable top value, with itemAdd set true.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthHeartHealth(val top: Int):HealthData(HealthData.HEART_HEALTH,true),Serializable{
    companion object{
        private const val serialVersionUID = -64445L
    }
}
