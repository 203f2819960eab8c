/*
 * Summarises one exercise session: a String type defaulting to "0", begin and end times, calorie
 * and heart-rate values, and a nullable heart-rate curve whose TreeMap keeps keys sorted.
 */
package com.cyvitix.module.ble_huicai.room.bean

import java.util.TreeMap

class ExerciseReportBean(

    var type: String = "0",
    var beginTime: Long = 0,
    var endTime: Long = 0,
    var calorie: Int = 0,
    var maxHeartRate: Int = 0,
    var avgHeartRate: Int = 0,
    var heartRateCurve: TreeMap<Int, Int>? = null,
    var validExerciseDuration: Int = 0,
    var autoRecognize: Int = 0,
    var id : Long = 0L
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
