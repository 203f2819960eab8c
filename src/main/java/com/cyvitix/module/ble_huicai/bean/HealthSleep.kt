/*
 * Health item tagged SLEEP where sleepTime and quality are mutable and both default to -1.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthSleep(var sleepTime:Long = -1,var quality:Int = -1):HealthData(HealthData.SLEEP,true),Serializable{
    companion object{
        private const val serialVersionUID = -6111L
    }
}
