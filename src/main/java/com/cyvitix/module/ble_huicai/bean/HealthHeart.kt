/*
 * Health item tagged TRACK_HEART whose two mutable rate fields both default to -1.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthHeart(var heartRate: Int = -1,var stactHeartRate: Int = -1):HealthData(
    HealthData.TRACK_HEART,true), Serializable{
    companion object{
        private const val serialVersionUID = -6222L
    }
}
