/*
 * Saves a nullable SpO2 list through SpoDataDaoUtil.saveList. A null list skips the save and the
 * call yields null.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.SpoDataDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean

internal fun saveSpo2ListBlock(spo2List: List<MySpo2Bean>?) = spo2List?.let {
    SpoDataDaoUtil.saveList(spo2List)
}
