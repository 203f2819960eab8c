/*
 * Pairs an exercise report with its optional detail as one Serializable value.
 */
package com.cyvitix.module.ble_huicai.room.bean

import java.io.Serializable

data class SportTotalBean(
    val report: ExerciseReportBean,
    val detailBean: ExerciseReportDetailBean?,
) : Serializable
