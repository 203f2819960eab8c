/*
 * Stores a TreeMap<Int, Int> as a toFastJson string and parses it back with
 * IntMapIntTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import java.util.TreeMap

/**
 * TreeMap<Int, Int> 转化器  {2:2,1:1}
 */
class IntMapIntTypeConverter {
    fun mapToString(value: TreeMap<Int, Int>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToMap(value: String?): TreeMap<Int, Int>? {
        return try {
            // Blank or failed input yields null; a parsed map is sorted by key, so keys 2 and 1
            // iterate as 1, 2.
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, IntMapIntTypeReference())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
