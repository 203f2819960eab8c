package com.cyvitix.module.ble_huicai.ext

import com.alibaba.fastjson.JSON

fun Any?.toFastJson(): String = JSON.toJSONString(this)

fun toFastJson(any: Any?): String = JSON.toJSONString(any)

fun Any?.isNull(): Boolean = this == null

fun isNull(any: Any?): Boolean = any == null
