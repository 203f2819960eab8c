package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.StepCalDataDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean

/**
 * Stores the step/calorie records; does nothing when the list is null.
 */
internal fun List<MyStepCalDataBean>?.saveCalorieStepList() =
        this?.let { StepCalDataDaoUtil.saveList(it) }
