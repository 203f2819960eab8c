package com.cyvitix.module.ble_huicai.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.TempHisDataBean
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.ui.bloodoxygen.BloodOxygenAc
import com.cyvitix.module.ble_huicai.ui.fragment.HealthFm
import com.cyvitix.module.ble_huicai.ui.sleep.SleepAc
import com.cyvitix.module.ble_huicai.ui.temperature.TemperatureAc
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

    private fun <T> db(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun sleepTemperatureAndBloodOxygenReportsShowTheSyncedDay() {
        val watch = HcTesting.bindWatch()
        val now = System.currentTimeMillis() / 1000
        watch.spo2.add(longArrayOf(now - 120, 30, 96))
        watch.temperatures.add(longArrayOf(now - 180, 335, 365, 250))
        watch.sleep = HcWatch.Sleep().apply {
            start = now - 9 * 3600; minutes = 480; rem = 60; light = 200; deep = 120; awake = 20; score = 77
            curve.add(intArrayOf(1, 240)); curve.add(intArrayOf(0, 240))
        }
        HcTesting.show(HealthFm())
        HcTesting.until(15000) { db { RoomDb.sleepTotalDao.listAll().isNotEmpty() && RoomDb.spoDataDao.listAll().isNotEmpty() } }

        val sleep = Robolectric.buildActivity(SleepAc::class.java).setup().get()
        HcTesting.until { sleep.sleepHisAdapter.data.any { it is SleepTotal } }
        assertEquals(77, sleep.sleepHisAdapter.data.filterIsInstance<SleepTotal>().single().quality)

        val temperature = Robolectric.buildActivity(TemperatureAc::class.java).setup().get()
        val history = temperature.findViewById<RecyclerView>(R.id.rvHis).adapter as BaseQuickAdapter<*, *>
        HcTesting.until { history.data.any { it is TempHisDataBean } }
        // the day's row: the shell temperature range of its readings
        assertEquals(33.5f, history.data.filterIsInstance<TempHisDataBean>().single().maxTemp, 0.01f)

        val oxygen = Robolectric.buildActivity(BloodOxygenAc::class.java).setup().get()
        HcTesting.until { oxygen.findViewById<TextView>(R.id.newest)?.text?.contains("96") == true }
    }
}
