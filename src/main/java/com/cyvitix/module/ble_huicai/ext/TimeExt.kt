/*
 * Time helpers on epoch-millisecond Longs. Most of them delegate to TimeUtil. The is-checks
 * compare the cleaned value of the time with the same cleaning of the current clock. Others format
 * second counts as clock or pace strings, and millisecond times as date text. The final blocks
 * expose the same results as Long properties and as plain functions that take the time as an
 * argument, with JVM names chosen so the generated static methods do not clash.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.util.TimeUtil

import java.text.SimpleDateFormat
import java.util.Date

fun Long.isCurrentYear() = this.cleanYear() == System.currentTimeMillis().cleanYear()
fun Long.isCurrentMonth() = this.cleanMonth() == System.currentTimeMillis().cleanMonth()
fun Long.isCurrentDay() = this.cleanDay() == System.currentTimeMillis().cleanDay()
/**
 * A time counts as yesterday only when its cleaned day is exactly 86,400,000 ms before today's
 * cleaned day.
 */
fun Long.isYesterdayDay() = this.cleanDay() == System.currentTimeMillis().cleanDay() - 1000 * 60 * 60 * 24
fun Long.cleanHour() = TimeUtil.cleanHour(this)
fun Long.cleanHalfHour() = TimeUtil.cleanHalfHour(this)
fun Long.cleanMinute() = TimeUtil.cleanMinute(this)
fun Long.clean5Minute() = TimeUtil.clean5Minute(this)
fun Long.clean10Minute() = TimeUtil.clean10Minute(this)
fun Long.cleanDay() = TimeUtil.cleanDay(this)
/**
 * Adds 86,399,999 ms to the cleaned day, giving the last millisecond of that day rather than the
 * first millisecond of the next.
 */
fun Long.endDay() = TimeUtil.cleanDay(this) + (1000 * 60 * 60 * 24 - 1) // 取当天时间数据的结束时间
fun Long.dayOfHour(hourOfDay: Int) = TimeUtil.dayOfHour(this, hourOfDay)
fun Long.cleanWeek() = TimeUtil.cleanWeek(this)

/**
 * 取周内时间的开始时间
 */
fun Long.cleanWeekStart() = TimeUtil.cleanWeekStart(this)

/**
 * 取周内时间的结束时间
 */
fun Long.cleanWeekEnd() = TimeUtil.cleanWeekEnd(this)

/**
 * 是否为当前周
 */
fun Long.isCurrentWeek(): Boolean {
    val start = System.currentTimeMillis().cleanWeekStart()
    // Both bounds are inclusive, and the upper bound is start plus 604,800,000 ms, so the first
    // millisecond of the following week still counts. That product still fits in an Int.
    return start <= this && this <= start + (1000 * 60 * 60 * 24 * 7)
}

fun Long.endWeek() = TimeUtil.endWeek(this)
fun Long.cleanMonth() = TimeUtil.cleanMonth(this)
fun Long.endMonth() = TimeUtil.endMonth(this)
fun Long.cleanYear() = TimeUtil.cleanYear(this)
fun Long.endYear() = TimeUtil.endYear(this)
fun Long.dayNum() = TimeUtil.dayNum(this.cleanDay())
/**
 * Treats the receiver as seconds and returns HH:mm:ss, with hours taken within one day. For
 * example, 3725 gives "01:02:05".
 */
fun Long.secondToTime(): String {
    val days = this / (24 * 60 * 60)
    val hours = (this % (24 * 60 * 60) / (60 * 60))
    val minutes = (this % (24 * 60 * 60) % (60 * 60) / 60)
    val seconds = (this % (24 * 60 * 60) % (60 * 60) % 60)
    val temp = String.format("%02d", days) + ":"
    val hour = String.format("%02d", hours) + ":"
    val minute = String.format("%02d", minutes) + ":"
    val second = String.format("%02d", seconds)
    return "$hour$minute$second"
}

/**
 * Minutes are not capped at 60, so 125 gives 02'05" and 3700 gives 61'40".
 */
fun Long.secondTo2Pace(): String {
    val minutes = (this / (60))
    val seconds = (this % (60) % 60)
    val minute = String.format("%02d", minutes) + "\'"
    val second = String.format("%02d", seconds) + "\""

    return "$minute$second"
}

/**
 * Integer division drops the sub-second part before the seconds are formatted.
 */
fun Long.millToTime(): String {
    return (this / 1000).secondToTime()
}

/**
 * Builds a new SimpleDateFormat on every call, using the default locale and time zone. An invalid
 * pattern throws, and the catch turns any exception into an empty string.
 */
fun Long.toDataString(formatStr: String = "yyyy-MM-dd HH:mm:ss"): String {
    return try {
        val date = Date(this)
        val simple = SimpleDateFormat(formatStr)
        simple.format(date)
    } catch (e: Exception) {
        return ""
    }
}

// The same values read as properties, as some callers do.
val Long.isCurrentDay: Boolean @JvmName("isCurrentDayValue") get() = isCurrentDay()
/**
 * Kotlin allows a property and a function to share a name, so these getters just forward to the
 * functions above.
 */
val Long.cleanDay: Long get() = cleanDay()
val Long.endDay: Long get() = endDay()
val Long.cleanWeekStart: Long get() = cleanWeekStart()
val Long.cleanWeekEnd: Long get() = cleanWeekEnd()
val Long.cleanMonth: Long get() = cleanMonth()
val Long.endMonth: Long get() = endMonth()
val Long.cleanYear: Long get() = cleanYear()
val Long.endYear: Long get() = endYear()

// The same functions with the time as an argument, as some callers call them.
@JvmName("isCurrentDayOf") fun isCurrentDay(time: Long) = time.isCurrentDay()
@JvmName("isCurrentMonthOf") fun isCurrentMonth(time: Long) = time.isCurrentMonth()
@JvmName("cleanDayOf") fun cleanDay(time: Long) = time.cleanDay()
@JvmName("endDayOf") fun endDay(time: Long) = time.endDay()
@JvmName("cleanWeekStartOf") fun cleanWeekStart(time: Long) = time.cleanWeekStart()
@JvmName("cleanWeekEndOf") fun cleanWeekEnd(time: Long) = time.cleanWeekEnd()
@JvmName("cleanMonthOf") fun cleanMonth(time: Long) = time.cleanMonth()
@JvmName("endMonthOf") fun endMonth(time: Long) = time.endMonth()
@JvmName("cleanYearOf") fun cleanYear(time: Long) = time.cleanYear()
@JvmName("endYearOf") fun endYear(time: Long) = time.endYear()
@JvmName("toDataStringOf") fun toDataString(time: Long, formatStr: String = "yyyy-MM-dd HH:mm:ss") = time.toDataString(formatStr)
val Long.isCurrentWeek: Boolean @JvmName("isCurrentWeekValue") get() = isCurrentWeek()
