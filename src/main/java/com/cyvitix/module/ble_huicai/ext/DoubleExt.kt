package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.util.UiUtil

fun Double.toDown(scale: Int) = UiUtil.getDoubleDownSaveZeroStr(this, scale)

fun Double.toDown0() = UiUtil.getDoubleDownSaveZeroStr(this, 0)
fun Double.toDown1() = UiUtil.getDoubleDownSaveZeroStr(this, 1)
fun Double.toDown2() = UiUtil.getDoubleDownSaveZeroStr(this, 2)
fun Double.toDecimal0() = UiUtil.getDouble0Str(this)
fun Double.toDecimal1() = UiUtil.getDouble1Str(this)
fun Double.toDecimal2() = UiUtil.getDouble2Str(this)
