/*
 * Saves a nullable temperature list through TempDataDaoUtil.saveList. A null list skips the save
 * and the call returns null.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.TempDataDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean

internal fun saveTempListBlock(tempList: List<MyTempDataBean>?) = tempList?.let {
    TempDataDaoUtil.saveList(tempList)
}
