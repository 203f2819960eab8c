/*
 * Holds a time, its blood oxygen readings and a mutable selection flag.
 */
package com.cyvitix.module.ble_huicai.bean

data class BloodOxygenHisBean(val time: Long,val list: List<BloodOxygenItemBean>, var select: Boolean = false);
