/*
 * Health item tagged BLOOD_OXYGEN where beginTime, durationSecond and spo2 are mutable and all
 * default to -1.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthOb(
    var beginTime:Long = -1,
    var durationSecond: Int = -1,
    var spo2: Int =-1):HealthData(HealthData.BLOOD_OXYGEN,true),Serializable{
        companion object{
            private const val serialVersionUID = -6444L
        }
}
