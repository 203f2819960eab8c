/*
 * Saves the list held by the Ref via SpoDataDaoUtil.saveList; a null element writes nothing.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.room.dao.SpoDataDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import kotlin.jvm.internal.Ref

internal fun saveSpo2List(spO2List: Ref.ObjectRef<List<MySpo2Bean>>) {
    spO2List.element?.let {
        SpoDataDaoUtil.saveList(it)
    }
}
