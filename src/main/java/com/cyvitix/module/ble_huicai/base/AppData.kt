/*
 * Holds an app-wide list of HealthData entries, built lazily in the order listed, that every
 * caller shares and can edit.
 */
package com.cyvitix.module.ble_huicai.base

import com.cyvitix.module.ble_huicai.bean.HealthData

object AppData {
    val appDefaultHealthList: MutableList<HealthData> by lazy {
        mutableListOf(
            HealthData.TOP,
            HealthData.SLEEP,
            HealthData.EXERCISE,
            HealthData.BLOOD_OXYGEN,
            HealthData.TEMPERATURE,
            HealthData.TRACK_HEART,
            HealthData.STEP,
            HealthData.WOMEN_HEALTH,
            HealthData.HEART_HEALTH,
            HealthData.ARRHYTHMIA,
        ).mapTo(ArrayList<HealthData>()) {
            // The flag is true for TOP, SLEEP, EXERCISE, BLOOD_OXYGEN and TEMPERATURE and false
            // for the other five constants.
            HealthData(
                it,
                !(it == HealthData.TRACK_HEART || it == HealthData.STEP || it == HealthData.WOMEN_HEALTH || it == HealthData.HEART_HEALTH || it == HealthData.ARRHYTHMIA)
            )
        }
    }
}
