/*
 * Stores a TreeMap<Long, Int> as a toFastJson string and parses it back with
 * LongMapIntTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import java.util.TreeMap

/**
 * TreeMap<Long, Int> 转化器  {2:2,1:1}
 */
class LongMapIntTypeConverter {
    fun mapToString(value: TreeMap<Long, Int>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToMap(value: String?): TreeMap<Long, Int>? {
        return try {
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, LongMapIntTypeReference())
        } catch (e: Throwable) {
            // Any Throwable is printed and swallowed here, so callers see only null and never the
            // cause.
            e.printStackTrace()
            null
        }
    }
}
