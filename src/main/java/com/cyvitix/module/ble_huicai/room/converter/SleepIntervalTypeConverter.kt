/*
 * Stores a list of SleepIntervalBean as a toFastJson string and reads it back with
 * SleepIntervalTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.cyvitix.module.ble_huicai.room.bean.SleepIntervalBean

class SleepIntervalTypeConverter {

    fun intervalToString(value: List<SleepIntervalBean>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToInterval(value: String?): List<SleepIntervalBean>? {
        return try {
            // The blank check runs first, so "" from a null list reads back as null; any parse
            // error also yields null.
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, SleepIntervalTypeReference())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
