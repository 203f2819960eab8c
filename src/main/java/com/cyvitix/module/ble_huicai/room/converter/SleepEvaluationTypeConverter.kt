/*
 * Stores one SleepEvaluation object, not a list, as a toFastJson string and reads it back with
 * SleepEvaluationTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.cyvitix.module.ble_huicai.room.bean.SleepEvaluation

class SleepEvaluationTypeConverter {

    fun evaToString(value: SleepEvaluation?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToEva(value: String?): SleepEvaluation? {
        return try {
            // Null or blank text gives null, matching the "" written for a null evaluation; parse
            // errors also give null.
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, SleepEvaluationTypeReference())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
