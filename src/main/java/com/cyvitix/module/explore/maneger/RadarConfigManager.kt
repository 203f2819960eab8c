/*
 * Process-wide singleton that holds the radar filter's gender and age range. The values start at
 * 0, are readable anywhere and can only be changed through the update methods, usually all at once
 * from a MeetSettingInfo.
 */
package com.cyvitix.module.explore.maneger

import com.daltelor.entity.MeetSettingInfo

class RadarConfigManager private constructor() {
    companion object {
        @JvmStatic
        val instance = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = RadarConfigManager()
    }

    var gender = 0
        private set
    var minAge = 0
        private set
    var maxAge = 0
        private set

    /**
     * Copies gender, then minAge and maxAge, from the settings object.
     */
    fun updateConfig(config: MeetSettingInfo) {
        updateGender(config.gender)
        updateAge(config.minAge, config.maxAge)
    }

    fun updateGender(gender: Int) {
        this.gender = gender
    }

    fun updateAge(minAge: Int, maxAge: Int) {
        this.minAge = minAge
        this.maxAge = maxAge
    }
}
