/*
 * Robolectric tests that load the stub HC watch with readings, open the health tab so it syncs
 * them into Room, and then open the sleep, temperature, blood-oxygen and landscape report screens
 * to check what each one shows. Each test binds a watch, fills its lists, shows HealthFm and waits
 * until the Room tables it needs have rows. Only then does it build the report activity, because
 * the reports read what the tab stored. Some checks use reflection or a recording Canvas to reach
 * values the screens never put into a TextView.
 */
package com.cyvitix.module.ble_huicai.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.ChartData
import com.cyvitix.module.ble_huicai.bean.ChartDataTime
import com.cyvitix.module.ble_huicai.bean.SleepDetailChartData
import com.cyvitix.module.ble_huicai.bean.TempHisDataBean
import com.cyvitix.module.ble_huicai.ext.float2Str
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenAc
import com.cyvitix.module.ble_huicai.ui.fragment.HealthFm
import com.cyvitix.module.ble_huicai.ui.sleep.SleepAc
import com.cyvitix.module.ble_huicai.ui.sleep.SleepScoreBigAc
import com.cyvitix.module.ble_huicai.ui.sleep.SleepTimeBigAc
import com.cyvitix.module.ble_huicai.ui.temperature.TemperatureAc
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.watch.HcWatch
import java.util.concurrent.Executors

/** The report screens the health cards open show what the tab synced from the watch. */
@RunWith(RobolectricTestRunner::class)
class HealthReportsTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /**
     * Runs block on a fresh single-thread executor and waits for its result, so Room queries stay
     * off the test's main thread. An exception thrown in block comes back from get wrapped in
     * ExecutionException.
     */
    private fun <T> db(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** The seven days a sleep tab's chart draws (its own list, not shown otherwise). */
    private fun days(chart: View): List<*> =
        chart.javaClass.getDeclaredField("chartList").apply { isAccessible = true }.get(chart) as List<*>

    /**
     * Returns the TextView's current text as a String. If the id is not in the screen's layout,
     * findViewById returns null and reading text throws NullPointerException.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Does the same lookup inside one page or row view, for fragment pages and RecyclerView rows
     * where an id can repeat across items.
     */
    private fun text(page: View, id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * One sync feeds three screens, and the stored night, temperature day and oxygen reading must
     * each appear. The night is 480 minutes starting nine hours ago, so it ended about an hour
     * before now.
     */
    @Test
    fun sleepTemperatureAndBloodOxygenReportsShowTheSyncedDay() {
        val watch = HcTesting.bindWatch()
        val now = HcTesting.now()
        // The third value is the one the blood-oxygen screen must later show as its newest
        // reading.
        watch.spo2.add(longArrayOf(now - 120, 30, 96))
        // The assertion below expects the 335 here to come back as a maxTemp of 33.5.
        watch.temperatures.add(longArrayOf(now - 180, 335, 365, 250))
        watch.sleep = HcWatch.Sleep().apply {
            start = now - 9 * 3600; minutes = 480; rem = 60; light = 200; deep = 120; awake = 20; score = 77
            curve.add(intArrayOf(1, 240)); curve.add(intArrayOf(0, 240))
        }
        HcTesting.show(HealthFm())
        // The wait allows 15000 and checks both the sleep and oxygen tables, because the tab
        // stores them separately and each report reads only stored rows.
        HcTesting.until(15000) { db { RoomDb.sleepTotalDao.listAll().isNotEmpty() && RoomDb.spoDataDao.listAll().isNotEmpty() } }

        val sleep = Robolectric.buildActivity(SleepAc::class.java).setup().get()
        // The history adapter mixes SleepTotal rows with other item types, so the check filters by
        // type. single() also fails if the night was stored twice.
        HcTesting.until { sleep.sleepHisAdapter.data.any { it is SleepTotal } }
        assertEquals(77, sleep.sleepHisAdapter.data.filterIsInstance<SleepTotal>().single().quality)

        val temperature = Robolectric.buildActivity(TemperatureAc::class.java).setup().get()
        // The assertion needs only the adapter's data, so the adapter is reached through its
        // RecyclerView.
        val history = temperature.findViewById<RecyclerView>(R.id.rvHis).adapter as BaseQuickAdapter<*, *>
        HcTesting.until { history.data.any { it is TempHisDataBean } }
        // the day's row: the shell temperature range of its readings
        assertEquals(33.5f, history.data.filterIsInstance<TempHisDataBean>().single().maxTemp, 0.01f)

        val oxygen = Robolectric.buildActivity(BloodOxygenAc::class.java).setup().get()
        // Passes once the newest-reading view exists and contains 96. The ?. calls keep the wait
        // polling while that view is still missing.
        HcTesting.until { oxygen.findViewById<TextView>(R.id.newest)?.text?.contains("96") == true }
    }

    /**
     * A reading two days old needs a weekday name in its history row. The row is rebound under the
     * US and German default locales, and both times the name must match the reading's date, not
     * the locale's first day of the week.
     */
    @Test
    fun theTemperatureHistoryNamesTheWeekdayOfAnEarlierDayWhicheverDayWeeksStartOn() {
        val watch = HcTesting.bindWatch()
        // This uses the wall clock in seconds rather than HcTesting.now(). 2 * 24 * 3600 is 172800
        // seconds back.
        val twoDaysAgo = System.currentTimeMillis() / 1000 - 2 * 24 * 3600
        watch.temperatures.add(longArrayOf(twoDaysAgo, 335, 365, 250))
        HcTesting.show(HealthFm())
        HcTesting.until(15000) { db { RoomDb.tempDataDao.listAll().isNotEmpty() } }

        val temperature = Robolectric.buildActivity(TemperatureAc::class.java).setup().get()
        val rv = temperature.findViewById<RecyclerView>(R.id.rvHis)
        val history = rv.adapter as BaseQuickAdapter<*, *>
        // A lambda, so the position is recomputed on each call. Adapter positions count header
        // views, so the data index is shifted by headerLayoutCount.
        val at = { history.data.indexOfFirst { it is TempHisDataBean } + history.headerLayoutCount }
        HcTesting.until { history.data.any { it is TempHisDataBean } }
        // The ids are ordered Monday to Sunday to match DayOfWeek.value minus one. For example, a
        // Wednesday gives value 3 and selects names[2].
        val names = listOf(R.string.monday_1, R.string.tuseday_1, R.string.wednesday_1, R.string.thursday_1,
            R.string.firday_1, R.string.saturday_1, R.string.sunday_1)
        // the reading's own day (a "today" read later may be past midnight already)
        val weekday = java.time.Instant.ofEpochSecond(twoDaysAgo).atZone(java.time.ZoneId.systemDefault()).dayOfWeek.value   // Monday 1 .. Sunday 7
        // The default locale is shared by the whole process, so the finally block restores it even
        // when an assertion fails.
        val saved = java.util.Locale.getDefault()
        try {
            // the United States start weeks on Sunday, Germany on Monday
            for (locale in listOf(java.util.Locale.US, java.util.Locale.GERMANY)) {
                java.util.Locale.setDefault(locale)
                // Rebinds the visible rows so the weekday text is recomputed under the new default
                // locale.
                history.notifyDataSetChanged()
                HcTesting.until { rv.findViewHolderForAdapterPosition(at()) != null }
                // The locale string is the failure message, so a failure names the locale that
                // broke it.
                assertEquals(locale.toString(), temperature.getString(names[weekday - 1]),
                    text(rv.findViewHolderForAdapterPosition(at())!!.itemView, R.id.tvTime))
            }
        } finally {
            java.util.Locale.setDefault(saved)
        }
    }

    /**
     * There are three readings: 88 from 400 days ago, and 94 and 96 from the last few minutes. The
     * week, month and year tabs must each show 94% - 96%, which shows the range is the period's
     * lowest and highest and that the old 88 is left out.
     */
    @Test
    fun bloodOxygenWeekMonthAndYearShowTheRangeOfTheirPeriod() {
        val watch = HcTesting.bindWatch()
        val now = HcTesting.now()
        watch.spo2.add(longArrayOf(now - 400L * 24 * 3600, 30, 88))   // more than a year ago: in none of them
        watch.spo2.add(longArrayOf(now - 120, 30, 94))
        watch.spo2.add(longArrayOf(now - 60, 30, 96))
        HcTesting.show(HealthFm())
        // Waits for all three rows, including the 400-day-old one, so the old reading is excluded
        // by the charts and not by the sync.
        HcTesting.until(15000) { db { RoomDb.spoDataDao.listAll().size == 3 } }

        val oxygen = WatchTesting.launch(BloodOxygenAc::class.java)
        val tabs = listOf(R.id.week, R.id.month, R.id.year)
        val today = System.currentTimeMillis()
        for ((i, tab) in tabs.withIndex()) {
            oxygen.findViewById<View>(tab).performClick()
            // The loop pairs week, month and year with fmList entries 1 to 3. Entry 0 is not used
            // here.
            val page = oxygen.fmList[i + 1]
            // the chart selects the current day (month for the year) and shows its lowest and highest reading
            HcTesting.until { page.view?.let { text(it, R.id.tvCount) } == "94% - 96%" }
            // The year tab's expected slot is today's month from toDataString("M") followed by the
            // month string. The week and month tabs expect today as MM/dd.
            val slot = if (i == 2) today.toDataString("M") + oxygen.getString(R.string.month) else today.toDataString("MM/dd")
            assertEquals(slot, text(page.requireView(), R.id.tvTime))
        }
    }

    /**
     * A single synced night must appear in the score, time and stage charts and in the two
     * landscape screens, and the expected values are taken from the stored row.
     */
    @Test
    fun sleepTabsAndLandscapeViewsShowTheSyncedNight() {
        val watch = HcTesting.bindWatch()
        // a night counted to today whatever the hour (one that starts before 21:00 counts to its own day)
        val midnight = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0)
        }.timeInMillis / 1000
        // Uses the same figures as the first test: 480 minutes with score 77, and a curve of two
        // 240-minute segments.
        watch.sleep = HcWatch.Sleep().apply {
            start = midnight + 60; minutes = 480; rem = 60; light = 200; deep = 120; awake = 20; score = 77
            curve.add(intArrayOf(1, 240)); curve.add(intArrayOf(0, 240))
        }
        HcTesting.show(HealthFm())
        HcTesting.until(15000) { db { RoomDb.sleepTotalDao.listAll().isNotEmpty() } }
        // single() also fails if the sync stored the night more than once.
        val night = db { RoomDb.sleepTotalDao.listAll().single() }
        // The expected chart slot comes from TimeUtil.getWeekPosi on the stored sleepId, so no
        // weekday is hard-coded.
        val day = TimeUtil.getWeekPosi(night.sleepId)

        // the three tabs above the history: score, time, and deep/light/REM of the last seven days
        val sleep = WatchTesting.launch(SleepAc::class.java)
        // Destructuring needs at least three fragments, taken in the order score, time, detail;
        // with fewer it throws.
        val (score, time, detail) = sleep.sleepHisTopAdapter.fragments
        // Each chart's list holds all seven days, so the wait looks for a day whose value is above
        // zero rather than for any entry.
        HcTesting.until { score.view != null && days(score.requireView().findViewById(R.id.chart)).any { (it as ChartData).value > 0 } }
        // single() requires exactly one of the seven days to have a score, and that day must sit
        // at slot day with 77.
        assertEquals(ChartData(day, 77), days(score.requireView().findViewById(R.id.chart)).single { (it as ChartData).value > 0 })
        HcTesting.until { time.view != null && days(time.requireView().findViewById(R.id.chart)).any { (it as ChartDataTime).value > 0 } }
        // The expected value is the stored sleepTime divided by 3600000f. For example, 28800000
        // gives 8.0.
        assertEquals(ChartDataTime(day, night.sleepTime / 3600000f),
            days(time.requireView().findViewById(R.id.chart)).single { (it as ChartDataTime).value > 0 })
        HcTesting.until { detail.view != null && days(detail.requireView().findViewById(R.id.chart)).any { (it as SleepDetailChartData).deep > 0 } }
        // Each stage value is the stored figure divided by 60f. For example, a stored 120 gives
        // 2.0.
        assertEquals(SleepDetailChartData(day, night.deepSleep / 60f, night.lightSleep / 60f, night.rem / 60f),
            days(detail.requireView().findViewById(R.id.chart)).single { (it as SleepDetailChartData).deep > 0 })

        // the landscape views (no screen opens them: the tabs hide their enlarge icon): this week's average
        val scoreBig = WatchTesting.launch(SleepScoreBigAc::class.java)
        // The text must be 77 followed directly by the score suffix string, with no space between.
        HcTesting.until { text(scoreBig, R.id.tvAllTime) == "77" + scoreBig.getString(R.string.sleep_detail_score) }
        // one frame draws the week's average line (its label) once
        val drawn = mutableListOf<String>()
        // The chart draws into an anonymous Canvas subclass whose drawText(String, …) records each
        // string instead of painting it, so labels can be counted. The 400x200 bitmap only gives
        // the canvas a surface.
        scoreBig.findViewById<View>(R.id.chart).draw(object : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        assertEquals(1, drawn.count { it == "77" })
        val timeBig = WatchTesting.launch(SleepTimeBigAc::class.java)
        // The expected text is float2Str of the hours plus the time suffix, so it matches only if
        // the screen formats the hours the same way.
        val hours = float2Str(night.sleepTime / 3600000f) + timeBig.getString(R.string.sleep_detail_time)
        HcTesting.until { text(timeBig, R.id.tvAllTime) == hours }
    }
}
