/*
 * Robolectric tests for the workout screens. A workout placed on the stub HC watch is synced by
 * opening the health tab, stored as an exercise report in Room, and then read by ExerciseAc and
 * the calorie chart it opens. Each test waits for exactly one report row before launching a
 * screen, since the screens show only stored data. One test checks the list row and this week's
 * target count. The other follows the calories card's click to the big chart and launches that
 * chart from the recorded intent.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.ui.fragment.HealthFm
import com.cyvitix.module.ble_huicai.widget.DescTextView
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.HcWatch
import java.util.concurrent.Executors

/** The workouts by week: a workout synced from the watch is listed with its own figures, and this week's tab counts its day. */
@RunWith(RobolectricTestRunner::class)
class ExerciseAcTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun aSyncedWorkoutIsListedWithItsOwnDurationAndHeartRatesAndCountedInThisWeek() {
        // The target is set before the screen opens, so the week tab's days text counts against 3.
        LocalSave.targetSportDay.value = 3
        val watch = HcTesting.bindWatch()
        watch.workouts.add(HcWatch.Workout().apply {
            // 1500 seconds is 25 minutes, which the row must show. The 2100 steps give a different
            // number, so a row showing steps would fail.
            type = 5; start = HcTesting.now() - 600; steps = 2100; durationSeconds = 1500
            calories = 150; avgHeartRate = 120; maxHeartRate = 150; heartRates = intArrayOf(110, 120, 130)
        })
        HcTesting.show(HealthFm())
        HcTesting.until(15000) {
            // Room is queried on a fresh executor off the main thread, and the wait passes only at
            // exactly one row.
            Executors.newSingleThreadExecutor().submit<Int> { RoomDb.exerciseReportDao.listAll().size }.get() == 1
        }

        val screen = WatchTesting.launch(ExerciseAc::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rvHis)
        val list = rv.adapter as BaseQuickAdapter<*, *>
        HcTesting.until { list.data.any { it is SportTotalBean } }
        // single() fails if the sync produced more than one SportTotalBean.
        val report = list.data.filterIsInstance<SportTotalBean>().single().report
        assertEquals(150, report.calorie)
        assertEquals(120, report.avgHeartRate)
        assertEquals(150, report.maxHeartRate)
        // its row: 25 minutes (not the steps) and the average heart rate
        val position = list.headerLayoutCount + list.data.indexOfFirst { it is SportTotalBean }
        HcTesting.until { rv.findViewHolderForAdapterPosition(position) != null }
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("25 ", row.findViewById<DescTextView>(R.id.tvTime).text.toString())
        // The heart text is read from its Layout, which exists only after the view has been laid
        // out, hence the wait.
        HcTesting.until { row.findViewById<DescTextView>(R.id.tvHeart).layout != null }
        assertEquals(screen.getString(R.string.health_avg_heart) + " 120", row.findViewById<DescTextView>(R.id.tvHeart).layout.text.toString())
        // the first tab: this week, one of the three target days
        val days = screen.getString(R.string.take_up_day, 1, 3)
        HcTesting.until { screen.findViewById<TextView>(R.id.tvUseDay)?.text?.toString() == days }
    }

    @Test
    fun theCaloriesTabOpensTheBigChartWithTheWeeksCalories() {
        val watch = HcTesting.bindWatch()
        val now = HcTesting.now()
        watch.workouts.add(HcWatch.Workout().apply {
            type = 5; start = now - 600; steps = 3000; durationSeconds = 300
            calories = 150; avgHeartRate = 120; maxHeartRate = 150; heartRates = intArrayOf(110, 120, 130)
        })
        HcTesting.show(HealthFm())
        HcTesting.until(15000) {
            Executors.newSingleThreadExecutor().submit<Int> { RoomDb.exerciseReportDao.listAll().size }.get() == 1
        }

        val screen = WatchTesting.launch(ExerciseAc::class.java)
        HcTesting.until { screen.supportFragmentManager.fragments.any { it is Exercise6Fm && it.view != null } }
        val calories = screen.supportFragmentManager.fragments.first { it is Exercise6Fm }
        // In Robolectric the click only records the activity start. The big screen is built by
        // hand below from that recorded intent.
        calories.requireView().findViewById<View>(R.id.clRoot).performClick()
        // every start is logged in one list: take the big chart's, whatever came before it
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, so this empties the recorded starts. last
        // throws NoSuchElementException if none of them targets ExerciseNewBigAc.
        val started = generateSequence { app.nextStartedActivity }.toList()
            .last { it.component?.className == ExerciseNewBigAc::class.java.name }
        // Launches with a copy of the recorded intent, so its extras reach the big screen.
        val big = WatchTesting.launch(ExerciseNewBigAc::class.java, Intent(started))
        // the week tab: the calories of this week's workouts
        val total = "${150f.float1Str()} ${big.getString(R.string.kcal)}"
        HcTesting.until { big.findViewById<TextView>(R.id.tvAllTime).text.toString() == total }
    }
}
