/*
 * Converts between epoch milliseconds and formatted strings, and moves timestamps to the first
 * millisecond or the last millisecond of hour, half-hour, 5-minute, 10-minute, day, week, month
 * and year periods. It also maps clock times to minutes of the day. Every conversion builds a new
 * SimpleDateFormat or Calendar in the default time zone and locale, so calls share no state. Each
 * numbered getTimeStrN/getTimeInMillisN pair binds one private pattern to getTimeStr and
 * getTimeInMillis, which swallow errors and return "" or 0L. End-of-period functions derive from
 * their start-of-period counterparts, either by adding a fixed span or by advancing a calendar
 * field and subtracting one millisecond.
 */
package com.cyvitix.module.ble_huicai.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtil {

    //----------------------Time Format-----------------------

    private const val TIME_FORMAT_1 = "yyyy-MM-dd HH:mm:ss:SSS"
    private const val TIME_FORMAT_2 = "yyyy-MM-dd HH:mm:ss"
    private const val TIME_FORMAT_3 = "yyyy/MM/dd HH:mm"
    private const val TIME_FORMAT_4 = "yyyy-MM-dd HH:mm"
    private const val TIME_FORMAT_5 = "yyyy-MM-dd"
    private const val TIME_FORMAT_6 = "yyyy-MM"
    private const val TIME_FORMAT_7 = "HH:mm"
    /**
     * M/d and the single H in TIME_FORMAT_9 drop leading zeros, so month 3 day 5 prints as 3/5,
     * and hour 7 in TIME_FORMAT_9 prints as 7:05 rather than 07:05.
     */
    private const val TIME_FORMAT_8 = "M/d"
    private const val TIME_FORMAT_9 = "yyyy/MM/dd H:mm"
    private const val TIME_FORMAT_10 = "yyyy/MM"

    /**
     * These are fixed millisecond spans: HOUR_TIME is 3,600,000, DAY_TIME is 86,400,000 and
     * WEEK_TIME is 604,800,000. DAY_MINUTE counts minutes per day, and MINUTE is milliseconds per
     * minute, typed Int rather than Long.
     */
    const val HOUR_TIME: Long = 60 * 60 * 1000
    const val DAY_TIME: Long = 24 * HOUR_TIME
    const val WEEK_TIME: Long = 7 * DAY_TIME
    const val DAY_MINUTE = 1440
    const val MINUTE = 60 * 1000

    fun getTimeStr1(time: Long): String = getTimeStr(TIME_FORMAT_1, time)
    fun getTimeInMillis1(time: String): Long = getTimeInMillis(TIME_FORMAT_1, time)

    fun getTimeStr2(time: Long): String = getTimeStr(TIME_FORMAT_2, time)
    fun getTimeInMillis2(time: String): Long = getTimeInMillis(TIME_FORMAT_2, time)

    fun getTimeStr3(time: Long): String = getTimeStr(TIME_FORMAT_3, time)
    fun getTimeInMillis3(time: String): Long = getTimeInMillis(TIME_FORMAT_3, time)

    fun getTimeStr4(time: Long): String = getTimeStr(TIME_FORMAT_4, time)
    fun getTimeInMillis4(time: String): Long = getTimeInMillis(TIME_FORMAT_4, time)

    fun getTimeStr5(time: Long): String = getTimeStr(TIME_FORMAT_5, time)
    fun getTimeInMillis5(time: String): Long = getTimeInMillis(TIME_FORMAT_5, time)

    fun getTimeStr6(time: Long): String = getTimeStr(TIME_FORMAT_6, time)
    fun getTimeInMillis6(time: String): Long = getTimeInMillis(TIME_FORMAT_6, time)

    fun getTimeStr7(time: Long): String = getTimeStr(TIME_FORMAT_7, time)
    fun getTimeInMillis7(time: String): Long = getTimeInMillis(TIME_FORMAT_7, time)

    fun getTimeStr8(time: Long): String = getTimeStr(TIME_FORMAT_8, time)
    fun getTimeInMillis8(time: String): Long = getTimeInMillis(TIME_FORMAT_8, time)

    fun getTimeStr9(time: Long): String = getTimeStr(TIME_FORMAT_9, time)
    fun getTimeInMillis9(time: String): Long = getTimeInMillis(TIME_FORMAT_9, time)

    fun getTimeStr10(time: Long): String = getTimeStr(TIME_FORMAT_10, time)
    fun getTimeInMillis10(time: String): Long = getTimeInMillis(TIME_FORMAT_10, time)

    /**
     * An invalid pattern throws inside the try and yields an empty string rather than an
     * exception.
     */
    fun getTimeStr(formatStr: String, time: Long): String {
        return try {
            SimpleDateFormat(formatStr).format(Date(time))
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Text that does not match the pattern yields 0L, which is the epoch itself, so callers cannot
     * tell a failed parse from a real zero timestamp.
     */
    fun getTimeInMillis(formatStr: String, time: String): Long {
        return try {
            SimpleDateFormat(formatStr).parse(time).time
        } catch (e: Throwable) {
            0L
        }
    }

    fun cleanHour(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * minute / 30 is 0 for minutes 0–29 and 1 for 30–59, so 10:47 becomes 10:30 and 10:12 becomes
     * 10:00.
     */
    fun cleanHalfHour(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val minute = calendar[Calendar.MINUTE] / 30
        calendar[Calendar.MINUTE] = if (minute > 0) 30 else 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun cleanMinute(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Integer division floors the minute to a multiple of five: minute 37 gives 37 / 5 = 7, and 7
     * * 5 = 35.
     */
    fun clean5Minute(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val m = calendar[Calendar.MINUTE] / 5 * 5
        calendar[Calendar.MINUTE] = m
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Same flooring with a step of ten, so minute 37 becomes 30.
     */
    fun clean10Minute(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val m = calendar[Calendar.MINUTE] / 10 * 10
        calendar[Calendar.MINUTE] = m
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun cleanDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Calendar is lenient by default, so an hourOfDay of 25 rolls to 01:00 on the following day
     * instead of failing.
     */
    fun dayOfHour(time: Long, hourOfDay: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun endDay(time: Long): Long {
        // Adds the fixed DAY_TIME to local midnight and subtracts 1, giving 23:59:59.999 on a
        // 24-hour day.
        return cleanDay(time) + DAY_TIME - 1
    }

    fun cleanWeek(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek
        calendar.timeInMillis = time
        // The six-argument Calendar.set behind this indexed assignment keeps the date and zeroes
        // the hour, minute and second.
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so week runs from Sunday = 0 to
        // Saturday = 6. Sunday is treated as 7, so the result is always the Monday on or before
        // time. For example, Wednesday gives 3 and steps back 2 days, while Sunday steps back 6
        // days.
        val week = calendar[Calendar.DAY_OF_WEEK] - 1
        calendar.add(Calendar.DAY_OF_MONTH, -(if (week == 0) 7 else week) + 1)
        return calendar.timeInMillis
    }

    //周开始天00点
    fun cleanWeekStart(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        // With a Sunday-first locale, week keeps DAY_OF_WEEK and the step goes back to Sunday; for
        // example, Wednesday (4) moves back 3 days. Any other first day, Monday or not, takes the
        // Monday path used by cleanWeek.
        var week = calendar[Calendar.DAY_OF_WEEK]
        if (calendar.firstDayOfWeek == Calendar.SUNDAY) {

        } else {
            week -= 1
        }
        calendar.add(Calendar.DAY_OF_MONTH, -(if (calendar.firstDayOfWeek == Calendar.SUNDAY) week else if (week == 0) 7 else week) + 1)
        return calendar.timeInMillis
    }

    fun cleanWeekEnd(time: Long): Long {
        // The end follows the same locale rule as cleanWeekStart, whereas endWeek always ends on a
        // Sunday.
        return cleanWeekStart(time) + WEEK_TIME - 1
    }

    fun endWeek(time: Long): Long {
        return cleanWeek(time) + WEEK_TIME - 1
    }

    fun cleanMonth(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun endMonth(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Adding one month rolls December over into January of the next year, so subtracting 1 ms
        // gives the last millisecond of the original month.
        calendar.add(Calendar.MONTH, 1)
        return calendar.timeInMillis - 1
    }

    fun cleanYear(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[calendar[Calendar.YEAR], 0, 1, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun endYear(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[calendar[Calendar.YEAR], 0, 1, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Jumping to next January 1 and subtracting 1 ms gives December 31 at 23:59:59.999.
        calendar.add(Calendar.YEAR, 1)
        return calendar.timeInMillis - 1
    }

    /**
     * month is 1-based and converted to Calendar's 0-based MONTH, so passing 1 selects January.
     */
    fun yearMonth(year: Int, month: Int): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * A caller-supplied calendar has its time overwritten by this call.
     */
    fun getWeekPosi(timeInMillis: Long, calendar: Calendar = Calendar.getInstance()): Int {
        calendar.timeInMillis = timeInMillis
        // Monday is 1 and Sunday 7 whatever the locale's first day, as the callers label them.
        val week = calendar[Calendar.DAY_OF_WEEK] - 1
        return if (week == 0) 7 else week
    }

    /*
     * number -> hour
     * 660       11:00
     **/
    fun numberToHour(number: Long): String {
        var numberX = number
        var result = ""
        // The input is clamped to 0..1439 before formatting, so -5 gives "00:00" and 1500 gives
        // "23:59".
        if (numberX < 0) {
            numberX = 0
        }
        if (numberX >= DAY_MINUTE) {
            numberX = 1439
        }
        try {
            result = String.format("%02d", numberX / 60) + ":" + String.format("%02d", numberX % 60)
        } catch (e: Exception) {
        }
        return result
    }

    /*
     * hour -> number
     * 08:00   480
     **/
    fun hourToNumber(hour: String): Int {
        var result = 0
        // An empty string returns 0 before any splitting happens.
        if (hour.isEmpty())
            return 0
        var st1 = 0
        var st2 = 0
        try {
            val list = hour.split(":").toTypedArray()
            // Input with fewer than two parts, such as "8", leaves both values at 0. Parts beyond
            // the second are ignored, so "08:30:15" gives 510.
            if (list.size >= 2) {
                try {
                    // Each part falls back to 0 on its own, so "ab:30" gives 30 and "08:xx" gives
                    // 480.
                    st1 = list[0].toInt()
                } catch (e1: Exception) {

                }

                try {
                    st2 = list[1].toInt()
                } catch (e1: Exception) {

                }

            }
        } catch (e: Exception) {
            return 0
        }

        result = st1 * 60 + st2
        // The result is clamped like numberToHour's input: "25:00" becomes 1500 and is capped at
        // 1439, and "-1:00" becomes -60 and is raised to 0.
        if (result < 0)
            result = 0
        if (result >= DAY_MINUTE)
            result = 1439
        return result
    }

    /*
     * timeStamp -> number
    **/
    fun timeStampToNumber(timeStamp: Long) = hourToNumber(getTimeStr7(timeStamp))

    fun dayNum(time: Long): Long {
        // Dividing raw epoch milliseconds by DAY_TIME counts whole days since the epoch at UTC
        // midnight, not local midnight, and Long division truncates negative times toward zero.
        return time / DAY_TIME
    }
}
