/*
 * Stores a list of MyLocationBean as a toFastJson string and reads it back with
 * MyLocationTypeReference.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.JSON
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.ellenia.sdk.android.ble_protocol.bean.MyLocationBean

class MyLocationConverter {

    fun intervalToString(value: List<MyLocationBean>?): String {
        return value?.toFastJson() ?: ""
    }

    fun stringToInterval(value: String?): List<MyLocationBean>? {
        return try {
            // Null or blank text returns null before parsing; any thrown error is printed and also
            // gives null.
            if (value.isNullOrBlank()) null
            else JSON.parseObject(value, MyLocationTypeReference())
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
