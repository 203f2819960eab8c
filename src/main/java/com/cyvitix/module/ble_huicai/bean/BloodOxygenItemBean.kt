/*
 * One reading that pairs a time with maximum and minimum blood oxygen values.
 */
package com.cyvitix.module.ble_huicai.bean

data class BloodOxygenItemBean(val time:Long,val maxBo :Int,val minBo:Int);
