/*
 * Passes the heart-rate list held in a shared Ref to HeartRateDaoUtil.saveList, and skips the save
 * entirely when the reference holds null.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.room.dao.HeartRateDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import kotlin.jvm.internal.Ref

suspend fun saveHeartRateList(heartRateList: Ref.ObjectRef<List<MyHeartRateBean>>) {
    heartRateList.element?.let {
        HeartRateDaoUtil.saveList(heartRateList.element)
    }
}
