package com.cyvitix.module.ble_huicai.base

import androidx.lifecycle.MutableLiveData
import com.cyvitix.module.ble_huicai.bean.HealthData
import com.cyvitix.module.ble_huicai.bean.TargetDataBean
import com.daltelor.utils.serialize.SerialLazyDelegate
import com.daltelor.utils.serialize.SerializeLiveDataDelegate
import com.tencent.mmkv.MMKV

/**
 * The health module's settings, kept in MMKV: the dashboard cards and their order, the walk
 * reminder's hours (start inclusive, end exclusive) and their count, the weekly sport-day target,
 * the daily targets and the sleep target's hours.
 */
object LocalSave {
    private val kv: MMKV
        get() = MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")

    @Suppress("UNCHECKED_CAST")
    val healthList2: MutableLiveData<List<HealthData>> by SerializeLiveDataDelegate<List<HealthData>>(
        AppData.appDefaultHealthList,
        List::class.java as Class<List<HealthData>>,
        null,
        kv
    )

    var targetHourlyStart: Int by SerialLazyDelegate(8, Int::class.javaObjectType, null, kv)

    var targetHourlyEnd: Int by SerialLazyDelegate(20, Int::class.javaObjectType, null, kv)

    val targetHourlyDiff: MutableLiveData<Int> by SerializeLiveDataDelegate(12, Int::class.javaObjectType, null, kv)

    val targetSportDay: MutableLiveData<Int> by SerializeLiveDataDelegate(3, Int::class.javaObjectType, null, kv)

    val targetDataBean: MutableLiveData<TargetDataBean>? by SerializeLiveDataDelegate(TargetDataBean(), TargetDataBean::class.java, null, kv)

    var targetSleepStart: Int by SerialLazyDelegate(22, Int::class.javaObjectType, null, kv)

    var targetSleepEnd: Int by SerialLazyDelegate(6, Int::class.javaObjectType, null, kv)
}
