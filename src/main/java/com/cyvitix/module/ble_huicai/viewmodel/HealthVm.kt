/*
 * Holds the day a health screen shows and turns it into a label. dataCalendar is the mutable date,
 * timeMillis publishes its millis, and data maps each value to a Triple of (earlier than
 * yesterday, string resource, millis). setCurrentMillis, doAddDate and doReduceDate are the only
 * writers, each moving dataCalendar first and then setting timeMillis.
 */
package com.cyvitix.module.ble_huicai.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LiveConstant
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.isCurrentDay
import com.cyvitix.module.ble_huicai.ext.isYesterdayDay
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.base.BaseViewModel
import java.util.Calendar

class HealthVm(val context: Context) : BaseViewModel(context) {

    /**
     * Shared by every step: changeDate adds days to it, so the shown day is relative to the last
     * day set, not to today.
     */
    private val dataCalendar by lazy { Calendar.getInstance() }

    private var timeMillis = MutableLiveData(dataCalendar.timeInMillis)

    // first为true表示早于昨天(对应星期几)，false表示今天或昨天
    val data: LiveData<Triple<Boolean, Int, Long>> = timeMillis.map {
        // 判断当前是今天？昨天？还是更早(对应星期几)
        val cleanDay = cleanDay(it)
        when {
            cleanDay.isCurrentDay() -> Triple(false, R.string.today, it)
            cleanDay.isYesterdayDay() -> Triple(false, R.string.yesterday, it)
            else -> {
                // Only reached for days before yesterday; posi 3 selects R.string.wednesday_1, and
                // any value outside 1 to 7 falls back to the Monday string.
                val posi = TimeUtil.getWeekPosi(it)

                val re = when (posi) {
                    1 -> R.string.monday_1
                    2 -> R.string.tuseday_1
                    3 -> R.string.wednesday_1
                    4 -> R.string.thursday_1
                    5 -> R.string.firday_1
                    6 -> R.string.saturday_1
                    7 -> R.string.sunday_1
                    else -> R.string.monday_1
                }

                Triple(true, re, it)
            }
        }
    }

    fun setCurrentMillis() {
        // Moves the shown time and dataCalendar to now, so the next add or reduce
        // step starts from now.
        dataCalendar.timeInMillis = Calendar.getInstance().timeInMillis
        timeMillis.value = dataCalendar.timeInMillis
    }

    fun doAddDate() {
        changeDate(1)
    }

    fun doReduceDate() {
        changeDate(-1)
    }

    private fun changeDate(count: Int) {
        // The heart rate is cleared to -1 with postValue, which delivers later, while timeMillis
        // is set at once with value, so this has to run on the main thread.
        LiveConstant.heartRate.postValue(-1)
        dataCalendar.add(Calendar.DATE, count)
        timeMillis.value = dataCalendar.timeInMillis
    }

}
