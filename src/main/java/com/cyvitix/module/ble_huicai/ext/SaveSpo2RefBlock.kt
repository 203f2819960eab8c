/*
 * Reads the reference's element when this function is called, so it saves whichever list was
 * assigned to the reference last.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.SpoDataDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import kotlin.jvm.internal.Ref

internal fun saveSpo2RefBlock(spo2List: Ref.ObjectRef<List<MySpo2Bean>>): Unit =
    SpoDataDaoUtil.saveList(spo2List.element)
