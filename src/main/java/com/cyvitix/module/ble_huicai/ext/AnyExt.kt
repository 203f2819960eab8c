/*
 * Exposes fastjson serialization and null checks both as extensions and as JvmName-renamed
 * top-level functions.
 */
package com.cyvitix.module.ble_huicai.ext

import com.alibaba.fastjson.JSON

fun Any?.toFastJson(): String = JSON.toJSONString(this)

@JvmName("toFastJsonOf")
fun toFastJson(any: Any?): String = JSON.toJSONString(any)

fun Any?.isNull(): Boolean = this == null

@JvmName("isNullOf")
fun isNull(any: Any?): Boolean = any == null
