/*
 * Maps numeric codes and millisecond timestamps to localized strings for display. The weekday
 * helpers take a position from 1 to 7, either passed in or computed by TimeUtil.getWeekPosi. They
 * map it to the monday_1 through sunday_1 resources, or to the numerals one through seven. The
 * other helpers format a minute count as hours and minutes, pick an interest label by code, and
 * build a week-range caption relative to the current time.
 */
package com.cyvitix.module.ble_huicai.util

import android.content.Context
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.isCurrentYear
import com.cyvitix.module.ble_huicai.ext.toDataString

object UiUtils {
    /**
     * Any weekPosi outside 1..7, such as 0 or 8, yields "" rather than throwing.
     */
    fun getWeekText(context: Context, weekPosi: Int): String {
        return when (weekPosi) {
            1 -> context.getString(R.string.monday_1)
            2 -> context.getString(R.string.tuseday_1)
            3 -> context.getString(R.string.wednesday_1)
            4 -> context.getString(R.string.thursday_1)
            5 -> context.getString(R.string.firday_1)
            6 -> context.getString(R.string.saturday_1)
            7 -> context.getString(R.string.sunday_1)
            else -> ""
        }
    }

    fun getWeekText(context: Context, time: Long): String {
        // Uses the same table as the Int overload, with the position computed from time, so both
        // overloads give the same text for the same position.
        return when (TimeUtil.getWeekPosi(time)) {
            1 -> context.getString(R.string.monday_1)
            2 -> context.getString(R.string.tuseday_1)
            3 -> context.getString(R.string.wednesday_1)
            4 -> context.getString(R.string.thursday_1)
            5 -> context.getString(R.string.firday_1)
            6 -> context.getString(R.string.saturday_1)
            7 -> context.getString(R.string.sunday_1)
            else -> ""
        }
    }

    fun getNumberText(context: Context, time: Long): String {
        // Returns a numeral string for the weekday position; a time whose position is 3 gives
        // R.string.three.
        return when (TimeUtil.getWeekPosi(time)) {
            1 -> context.getString(R.string.one)
            2 -> context.getString(R.string.two)
            3 -> context.getString(R.string.three)
            4 -> context.getString(R.string.four)
            5 -> context.getString(R.string.five)
            6 -> context.getString(R.string.six)
            7 -> context.getString(R.string.seven)
            else -> ""
        }
    }

    fun getWeekTextAll(context: Context, time: Long): String {
        // Uses the same resources and the same table as getWeekText(context, time), so the two
        // return equal text for the same time.
        return when (TimeUtil.getWeekPosi(time)) {
            1 -> context.getString(R.string.monday_1)
            2 -> context.getString(R.string.tuseday_1)
            3 -> context.getString(R.string.wednesday_1)
            4 -> context.getString(R.string.thursday_1)
            5 -> context.getString(R.string.firday_1)
            6 -> context.getString(R.string.saturday_1)
            7 -> context.getString(R.string.sunday_1)
            else -> ""
        }
    }

    fun minute2HourString(context: Context, minute: Int): String {
        // Hours are minute / 60 and the remainder is minute % 60, so 135 gives "02 <hour> 15
        // <minute>". %02d pads to at least two digits, so 6000 shows 100 hours.
        return String.format(
            "%02d " + context.getString(R.string.hour_simple) + " %02d " + context.getString(R.string.minute_simple),
            minute / 60,
            minute % 60
        )
    }

    fun getLabelStr(context: Context, label: Int): String {
        return context.getString(
            when (label) {
                0 -> R.string.interest_running
                1 -> R.string.interest_on_foot
                2 -> R.string.interest_riding
                3 -> R.string.interest_fitness
                4 -> R.string.interest_swim
                5 -> R.string.interest_ski
                6 -> R.string.interest_yoga
                7 -> R.string.interest_basketball
                8 -> R.string.interest_tennis
                9 -> R.string.interest_badminton
                10 -> R.string.interest_pingpong
                11 -> R.string.interest_jump_rope
                12 -> R.string.interest_mountaineering
                13 -> R.string.interest_dance
                14 -> R.string.interest_other
                else -> R.string.interest_other
            }
        )
    }

    fun getTimeString(context: Context, startTime: Long, endTime: Long): String {
        // Both bounds are inclusive and are compared with the device clock in milliseconds; when
        // now falls inside them the label this_week is used. Otherwise the branch depends only on
        // startTime.isCurrentYear(). The year is added to the start date alone, and the end date
        // always shows just MM/dd.
        val currentTime: Long = System.currentTimeMillis()
        return if (startTime <= currentTime && currentTime <= endTime) {
            context.getString(R.string.this_week)
        } else if (startTime.isCurrentYear()) {
            startTime.toDataString("MM/dd") + " - " + endTime.toDataString("MM/dd")
        } else {
            startTime.toDataString("MM/dd/yyyy") + " - " + endTime.toDataString("MM/dd")
        }
    }
}
