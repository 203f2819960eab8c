/*
 * Hands ref.element to HeartRateDaoUtil.saveList, reading it when this runs rather than when the
 * ref was made.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.HeartRateDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import kotlin.jvm.internal.Ref

internal suspend fun saveHeartRateRefIo(ref: Ref.ObjectRef<List<MyHeartRateBean>>) {
    HeartRateDaoUtil.saveList(ref.element)
}
