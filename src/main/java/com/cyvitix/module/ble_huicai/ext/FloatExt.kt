package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.util.UiUtil

fun Float.float1Str() = UiUtil.getFloat1Str(this)
fun Float.float2Str() = UiUtil.getFloat2Str(this)
fun Float.float0Str() = UiUtil.getFloat0Str(this)
/**
 * toFloat throws NumberFormatException if float1Str returns a string that does not parse.
 */
fun Float.float1() = float1Str().toFloat()

fun Float.toDown(scale: Int) = UiUtil.getFloatDownSaveZeroStr(this, scale)

fun Float.toDown0() = UiUtil.getFloatDownSaveZeroStr(this, 0)
fun Float.toDown1() = UiUtil.getFloatDownSaveZeroStr(this, 1)
fun Float.toDown2() = UiUtil.getFloatDownSaveZeroStr(this, 2)

// The same functions with the value as an argument, as some callers call them.
@JvmName("float0StrOf") fun float0Str(f: Float) = f.float0Str()
@JvmName("float2StrOf") fun float2Str(f: Float) = f.float2Str()
