package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.SummaryDataDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean
import kotlin.jvm.internal.Ref

/**
 * Stores a summary built from the accumulated step count and calories.
 */
internal fun saveStepSummary(stepCount: Ref.LongRef, cal: Ref.FloatRef) =
        SummaryDataDaoUtil.save(MySummaryDataBean(stepCount.element, cal.element, 0.0f))
