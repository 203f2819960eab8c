/*
 * Stores a list of MySwimRoundBean as a toFastJson string and reads it back with
 * MySwimBeanTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.ellenia.sdk.android.ble_protocol.bean.MySwimRoundBean

class MySwimBeanConverter {

    fun intervalToString(value: List<MySwimRoundBean>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToInterval(value: String?): List<MySwimRoundBean>? {
        return try {
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, MySwimBeanTypeReference())
        } catch (e: Throwable) {
            // Failures are only printed; the caller cannot tell bad text from absent text, both
            // give null.
            e.printStackTrace()
            null
        }
    }
}
