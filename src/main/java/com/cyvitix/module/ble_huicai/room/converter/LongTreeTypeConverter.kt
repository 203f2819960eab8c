/*
 * Stores a TreeSet<Long> as a toFastJson string and parses it back with LongTreeTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import java.util.TreeSet

/**
 * TreeSet<Long> 转化器
 */
class LongTreeTypeConverter {
    fun treeSetToString(value: TreeSet<Long>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToTreeSet(value: String?): TreeSet<Long>? {
        return try {
            // Null or blank gives null; parsed values land in a TreeSet, so 3, 1, 3 becomes 1, 3.
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, LongTreeTypeReference())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
