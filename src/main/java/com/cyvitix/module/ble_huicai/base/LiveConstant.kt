/*
 * Process-wide LiveData holders shared across screens. heartRate starts at -1 before any update.
 * showLow is read and written through MMKV, so the first access to LiveConstant throws
 * IllegalStateException if MMKV.defaultMMKV() returns null.
 */
package com.cyvitix.module.ble_huicai.base

import androidx.lifecycle.MutableLiveData
import com.cyvitix.module.ble_huicai.util.unpeeklivedata.UnPeekLiveData
import com.daltelor.entity.GsensorBean
import com.daltelor.utils.serialize.SerializeLiveDataDelegate
import com.tencent.mmkv.MMKV

object LiveConstant {
    val heartRate = MutableLiveData(-1)

    val gsensorBean = UnPeekLiveData<GsensorBean>()

    val key_board = UnPeekLiveData<Int>()

    // 持久化到MMKV的LiveData
    val showLow: MutableLiveData<Boolean> by SerializeLiveDataDelegate<Boolean>(
        false,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    val uploadUserInfo = MutableLiveData<Boolean>()
}
