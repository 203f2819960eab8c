/*
 * Checks that HourlyAc marks today's hours by their step counts. The test binds a watch through
 * HcTesting, gives it a walk-reminder window of 8 to 20 and two hourly step records, and opens
 * HealthFm so the sync stores them in Room. Only once LocalSave holds the start hour and Room
 * holds both rows is HourlyAc launched, because the screen reads that stored state rather than the
 * watch. Today's row is then read from the list adapter.
 */
package com.cyvitix.module.ble_huicai.ui.hourly

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HourlyItemBean
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.ui.fragment.HealthFm
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.concurrent.Executors

/** Hourly activity: today's hours in which the watch counted enough steps are marked. */
@RunWith(RobolectricTestRunner::class)
class HourlyAcTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun theHoursWithEnoughStepsAreMarked() {
        val watch = HcTesting.bindWatch()
        // the walk reminder's hours, read from the watch in the sync
        watch.walkStart = 8; watch.walkEnd = 20
        // Today at 9:00:00 local time, in epoch seconds. The leftover milliseconds of
        // getInstance() are dropped by the division by 1000.
        val nine = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        }.timeInMillis / 1000
        // The first value is the hour's step count and the last is the hour's start in seconds.
        // 300 steps at 9:00 is expected to count.
        watch.stepsPerHour.add(longArrayOf(300, 12, nine))
        // nine + 3600 is 10:00 the same day, with 100 steps, which is expected not to count.
        watch.stepsPerHour.add(longArrayOf(100, 4, nine + 3600))
        // the health tab syncs the hourly feed into Room
        HcTesting.show(HealthFm())
        // Waits up to 15 s for both the saved start hour and two stored rows. The Room count runs
        // on its own executor and is joined with get(), keeping the query off the main thread.
        HcTesting.until(15000) {
            LocalSave.targetHourlyStart == 8 && Executors.newSingleThreadExecutor().submit<Int> { RoomDb.stepCalDataDao.listAll().size }.get() == 2
        }

        val screen = WatchTesting.launch(HourlyAc::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvHis).adapter as BaseQuickAdapter<*, *>
        HcTesting.until { list.data.any { it is HourlyItemBean && it.isToday } }
        // single() fails if the list holds no today item or more than one. doList starts at the
        // start hour: index 0 is 8:00, 1 is 9:00, 2 is 10:00.
        val today = list.data.filterIsInstance<HourlyItemBean>().single { it.isToday }
        // from 8:00: 9:00 (300 steps) counts, 10:00 (100 steps) does not
        assertEquals(listOf(false, true, false), today.doList.take(3))
    }
}
