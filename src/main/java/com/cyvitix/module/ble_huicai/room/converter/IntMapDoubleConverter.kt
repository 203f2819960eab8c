/*
 * Turns a TreeMap<Int, Double> into a toFastJson string and parses it back through fastjson with
 * IntMapDoubleTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import java.util.TreeMap

/**
 * TreeMap<Int, Double> 转化器
 */
class IntMapDoubleConverter {
    fun mapToString(value: TreeMap<Int, Double>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToMap(value: String?): TreeMap<Int, Double>? {
        return try {
            // Null, blank or unparseable text gives null, so a null map stored as "" reads back as
            // null.
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, IntMapDoubleTypeReference())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
