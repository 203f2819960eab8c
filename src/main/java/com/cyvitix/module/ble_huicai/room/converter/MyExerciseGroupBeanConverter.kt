/*
 * Stores a list of MyExerciseGroupBean as a toFastJson string and reads it back with
 * MyExerciseGroupBeanTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseGroupBean

class MyExerciseGroupBeanConverter {

    fun intervalToString(value: List<MyExerciseGroupBean>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToInterval(value: String?): List<MyExerciseGroupBean>? {
        return try {
            // A null list is written as "", which this blank check turns back into null; parse
            // failures also give null.
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, MyExerciseGroupBeanTypeReference())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
