/*
 * Room entity storing one nap-sleep record in table nap_sleep: its time span, status and whether
 * its report was viewed.
 */
package com.cyvitix.module.ble_huicai.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The no-argument constructor sets id to -1, not 0, so Room inserts -1 instead of generating a
 * key.
 */
@Entity(tableName = "nap_sleep")
class NapSleepBean(
    var startTime: Long = 0, //开始时间
    var endTime: Long = 0, //结束时间
    var dataStatus: Int = 0,
    var maxContinue0Count: Int = 0, //最大连续为0的个数
    var userCheckTime: Long = 0, //开始查看时间
    var isReportShow: Boolean = false,  //是否查看了
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)

}
