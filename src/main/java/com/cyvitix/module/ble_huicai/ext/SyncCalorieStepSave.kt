package com.cyvitix.module.ble_huicai.ext

import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the step/calorie records on the IO side and waits until they are stored.
 */
internal suspend fun CoroutineScope.syncCalorieStepSave(list: List<MyStepCalDataBean>?) {
    // Awaiting keeps the caller suspended until the save ends; a null list saves nothing.
    runIo {
        list.saveCalorieStepList()
    }.await()
}
