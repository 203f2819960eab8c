/*
 * Serializable base for health items, where itemType takes one of the constants below and itemAdd
 * defaults to true.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

open class HealthData(val itemType: Int, var itemAdd: Boolean= true):Serializable{
    companion object{
        val TOP = 0// 置顶
        /**
         * A fixed UID keeps serialized objects loadable after compatible class changes.
         */
        private const val serialVersionUID = -7L
        val SLEEP = 1 // 睡眠
        val TRACK_HEART = 2 // 轨迹心率
        val BLOOD_OXYGEN = 3 // 血氧
        val TEMPERATURE = 4 // 体温
        val WOMEN_HEALTH = 5 // 女性健康
        val HEART_HEALTH = 6 // 心率健康
        val EXERCISE = 7 // 运动锻炼
        val STEP = 8 // 步数
        val ARRHYTHMIA= 9 // 心率不齐
    }
}
