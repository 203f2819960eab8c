/*
 * Turns clock times, timestamps and day strings into hour counts, half-hour slot lists, countdown
 * text and weekday labels. The two countTime overloads and buildChooseTimeData share one scheme.
 * The day comes from dayString or from today, and its year is forced to the current one. The start
 * time is pinned to that day, and the end time moves to the next day unless start is strictly
 * before end. The countdown formatters split the remaining milliseconds into days, hours, minutes
 * and seconds by subtraction, and differ in which parts they print and what they do once the end
 * has passed.
 */
package com.daltelor.utils

import android.widget.TextView
import com.daltelor.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object DateUtils {

    /**
     * Formats both timestamps to "HH:mm" and delegates to the string overload, so seconds and the
     * timestamps' own dates are dropped; the day comes only from dayString or today.
     */
    fun countTime(
        startTime: Long,
        endTime: Long,
        timeFormat: String,
        dayString: String? = null,
        dayFormat: String? = null
    ): Double {
        return countTime(
            DateFormatUtils.format(startTime, "HH:mm"),
            DateFormatUtils.format(endTime, "HH:mm"),
            dayString,
            dayFormat
        )
    }

    /**
     * Returns the span in fractional hours; for example "22:00" to "02:00" puts the end on the
     * next day and gives 4.0, while equal times such as "09:00" to "09:00" also roll over and give
     * 24.0.
     */
    @JvmStatic
    fun countTime(
        startTime: String,
        endTime: String,
        dayString: String? = null,
        dayFormat: String? = null
    ): Double {
        val startDate = DateFormatUtils.parseDate(startTime, "HH:mm")
        val endDate = DateFormatUtils.parseDate(endTime, "HH:mm")
        // An empty or null dayString means the span is measured on today's date.
        val date = if (dayString.isNullOrEmpty()) {
            Calendar.getInstance().time
        } else {
            DateFormatUtils.parseDate(dayString, dayFormat)
        }
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Whatever year the parsed day carries is replaced by the current year, so only month and
        // day come from dayString.
        calendar[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
        val startDate2 = DateFormatUtils.parseDate(
            DateFormatUtils.format(calendar.time, "yyyy-MM-dd") + " " + startTime,
            "yyyy-MM-dd HH:mm"
        )
        // If either clock time fails to parse on its own, the result is 0.0 instead of a span.
        return if (startDate != null && endDate != null) {
            // Moves the shared calendar forward one day when the end is not strictly after the
            // start, which keeps overnight ranges positive; startDate2 was built before this step,
            // so it stays on the original day.
            calendar.add(
                Calendar.DATE,
                if (startDate.before(endDate)) 0 else 1
            )
            val endDate2 = DateFormatUtils.parseDate(
                DateFormatUtils.format(calendar.time, "yyyy-MM-dd") + " " + endTime,
                "yyyy-MM-dd HH:mm"
            )
            (endDate2.time - startDate2.time) / (3600 * 1000.toDouble())
        } else {
            0.0
        }
    }

    /**
     * Produces half-hour slots from the start up to the end time, finishing with the exact end
     * even when it falls off the grid; for example 09:00 to 10:15 yields 09:00, 09:30, 10:00 and
     * 10:15.
     */
    fun buildChooseTimeData(
        startTime: String,
        endTime: String,
        timeFormat: String,
        dayString: String? = null,
        dayFormat: String? = null
    ): List<Date> {
        val dataList: MutableList<Date> = ArrayList()
        val startDate = DateFormatUtils.parseDate(startTime, timeFormat)
        val endDate = DateFormatUtils.parseDate(endTime, timeFormat)
        // Unlike countTime, a dayString of only whitespace also falls back to today.
        val date = if (dayString.isNullOrBlank()) {
            Calendar.getInstance().time
        } else {
            DateFormatUtils.parseDate(dayString, dayFormat)
        }
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]

        //start
        val orderStarDate = DateFormatUtils.parseDate(
            DateFormatUtils.format(calendar.time, "yyyy-MM-dd") + " " + startTime,
            "yyyy-MM-dd HH:mm"
        )
        // Same overnight rule as countTime; startDate!! throws if startTime cannot be parsed with
        // timeFormat.
        calendar.add(
            Calendar.DATE,
            if (startDate!!.before(endDate)) 0 else 1
        )

        //end
        val orderEndDate = DateFormatUtils.parseDate(
            DateFormatUtils.format(calendar.time, "yyyy-MM-dd") + " " + endTime,
            "yyyy-MM-dd HH:mm"
        )
        val current = Calendar.getInstance()
        current.time = orderStarDate
        val end = Calendar.getInstance()
        end.time = orderEndDate
        val temp = Calendar.getInstance()
        temp.time = orderStarDate
        // Each pass records the current slot and then steps 30 minutes; when the step reaches or
        // passes the end, the end itself is appended, so 09:00 to 10:00 gives 09:00, 09:30, 10:00
        // with no duplicate.
        while (temp.before(end)) {
            dataList.add(temp.time)
            temp.add(Calendar.MINUTE, 30)
            if (!temp.before(end)) {
                dataList.add(end.time)
            }
        }
        return dataList
    }

    /**
     * Writes the remaining time into the view after a fixed prefix; once endTime has passed, the
     * view keeps whatever text it had.
     */
    fun formatDeadline(view: TextView, endTime: Long) {
        if (endTime - System.currentTimeMillis() > 0) {
            val time = endTime - System.currentTimeMillis()
            // Each unit is the total in that unit minus what the larger units already cover, so
            // 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds.
            val days = time / (1000 * 60 * 60 * 24)
            val hours = time / (1000 * 60 * 60) - days * 24
            val min = time / (1000 * 60) - days * 24 * 60 - hours * 60
            val s =
                time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - min * 60
            // A day or more shows only the whole-day count (90,061,000 ms shows 1 day); less than
            // a day shows zero-padded HH:mm:ss such as 01:02:05.
            if (days >= 1) {
                view.text = "距离结束: ${days}天"
            } else {
                view.text = "距离结束: ${if (hours < 10) "0$hours" else hours}" + ":" +
                        "${if (min < 10) "0$min" else min}" + ":" +
                        "${if (s < 10) "0$s" else s}"
            }
        }
    }

    /**
     * Same split and display rules as the view overload of formatDeadline, but without the leading
     * prefix text.
     */
    fun formatActivityDeadline(view: TextView, endTime: Long) {
        if (endTime - System.currentTimeMillis() > 0) {
            val time = endTime - System.currentTimeMillis()
            val days = time / (1000 * 60 * 60 * 24)
            val hours = time / (1000 * 60 * 60) - days * 24
            val min = time / (1000 * 60) - days * 24 * 60 - hours * 60
            val s =
                time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - min * 60
            if (days >= 1) {
                view.text = "${days}天"
            } else {
                view.text = "${if (hours < 10) "0$hours" else hours}" + ":" +
                        "${if (min < 10) "0$min" else min}" + ":" +
                        "${if (s < 10) "0$s" else s}"
            }
        }
    }


    /**
     * Builds the countdown as a string and returns an empty string once endTime has passed.
     */
    fun formatDeadline(endTime: Long): String {
        if (endTime - System.currentTimeMillis() > 0) {
            val time = endTime - System.currentTimeMillis()
            val days = time / (1000 * 60 * 60 * 24)
            val hours = time / (1000 * 60 * 60) - days * 24
            val min = time / (1000 * 60) - days * 24 * 60 - hours * 60
            val s =
                time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - min * 60
            // Day and hour parts appear only when at least 1. Minutes and seconds are remainders
            // from 0 to 59 for a positive span, so they always appear. For example, 3,725,000 ms
            // gives "01小时:02:05" and 125,000 ms gives "02:05".
            return (if (days >= 1) {
                "${days}天:"
            } else {
                ""
            }) + (if (hours >= 1) {
                "${if (hours < 10) "0$hours" else hours}小时:"
            } else {
                ""
            }) + (if (min >= 0) {
                "${if (min < 10) "0$min" else min}:"
            } else {
                ""
            }) + if (s >= 0) {
                "${if (s < 10) "0$s" else s}"
            } else {
                ""
            }
        }
        return ""
    }

    /**
     * Returns "00:00" once endTime has passed.
     */
    fun formatDeadlineShort(endTime: Long): String {
        if (endTime - System.currentTimeMillis() > 0) {
            val time = endTime - System.currentTimeMillis()
            val days =  time / (1000 * 60 * 60 * 24)
            val hours =  time / (1000 * 60 * 60) - days * 24
            val min =  time / (1000 * 60) - days * 24 * 60 - hours * 60
            val s =
                 time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - min * 60

            // With a day or more left, only the days and, when nonzero, the padded hours are
            // shown; 90,061,000 ms gives "1天01小时".
            if (days >= 1){
                return (if (days >= 1) {
                    "${days}天"
                } else {
                    ""
                }) + if (hours >= 1) {
                    "${if (hours < 10) "0$hours" else hours}小时"
                } else {
                    ""
                }
            }

            // Under a day, hours appear only when at least 1, so 3,725,000 ms gives "01:02:05" and
            // 125,000 ms gives "02:05".
            return (if (days >= 1) {
                "${days}天"
            } else {
                ""
            }) + (if (hours >= 1) {
                "${if (hours < 10) "0$hours" else hours}:"
            } else {
                ""
            }) + (if (min >= 0) {
                "${if (min < 10) "0$min" else min}:"
            } else {
                ""
            }) + if (s >= 0) {
                 "${if (s < 10) "0$s" else s}"
            } else {
                ""
            }

        } else {
            return "00:00"
        }
    }


    /**
     * Maps the weekday of the timestamp, as read by Calendar.getInstance() in the default time
     * zone, to a fixed short label; the else branch returns Monday's label.
     */
    fun getDayOfWeek(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> {
                "周一"
            }
            Calendar.TUESDAY -> {
                "周二"
            }
            Calendar.WEDNESDAY -> {
                "周三"
            }
            Calendar.THURSDAY -> {
                "周四"
            }
            Calendar.FRIDAY -> {
                "周五"
            }
            Calendar.SATURDAY -> {
                "周六"
            }
            Calendar.SUNDAY -> {
                "周日"
            }
            else -> {
                "周一"
            }
        }
    }

    /**
     * Same mapping as getDayOfWeek, but the labels are read from string resources through
     * ApplicationUtils.instance.application.
     */
    fun getFullDayOfWeek(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.MONDAY -> {
                ApplicationUtils.instance.application.getString(R.string.monday)
            }
            Calendar.TUESDAY -> {
                ApplicationUtils.instance.application.getString(R.string.tuesday)
            }
            Calendar.WEDNESDAY -> {
                ApplicationUtils.instance.application.getString(R.string.wednesday)
            }
            Calendar.THURSDAY -> {
                ApplicationUtils.instance.application.getString(R.string.thursday)
            }
            Calendar.FRIDAY -> {
                ApplicationUtils.instance.application.getString(R.string.friday)
            }
            Calendar.SATURDAY -> {
                ApplicationUtils.instance.application.getString(R.string.saturday)
            }
            Calendar.SUNDAY -> {
                ApplicationUtils.instance.application.getString(R.string.sunday)
            }
            else -> {
                ApplicationUtils.instance.application.getString(R.string.monday)
            }
        }
    }
}
