/*
 * A Robolectric test of the health tab with an NJJ square watch connected through NjyTesting
 * instead of the HC watch. Hourly step entries and one heart rate are loaded on the watch, and a
 * card list that includes the heart-rate card is saved. The tab must then show the summed steps,
 * the heart rate and the watch battery. The card list is put back to the app default after the
 * test.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.AppData
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HealthData
import com.cyvitix.module.ble_huicai.bean.HealthHeart
import com.cyvitix.module.ble_huicai.bean.HealthTopBean
import com.cyvitix.module.ble_huicai.widget.adapter.HealthAdapter
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.other_connect.NjyTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.watch.NjjWatch

/** The health tab with an NJJ watch linked as the main device: today's steps and heart rate come from the watch. */
@RunWith(RobolectricTestRunner::class)
class HealthFmNjyTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        NjyTesting.reset()
        HcTesting.reset()
    }

    @After
    fun tearDown() {
        LocalSave.healthList2.value = AppData.appDefaultHealthList
        NjyTesting.reset()
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theTabShowsTheWatchsStepsAndHeartRate() {
        val now = System.currentTimeMillis() / 1000
        val watch = NjjWatch.square(NjyTesting.SQUARE)
        // The first value of each entry is summed: 1200 + 3034 = 4234, the total the summary card
        // must show.
        watch.stepsPerHour.add(longArrayOf(1200, 40, now - 3600))
        watch.stepsPerHour.add(longArrayOf(3034, 95, now))
        watch.heartRates.add(longArrayOf(now, 76))
        NjyTesting.connect(watch, NjyBleManager.WATCH_SQUARE)
        // the user has added the heart-rate card
        LocalSave.healthList2.value = HealthData.run { listOf(TOP, SLEEP, TRACK_HEART) }.map { HealthData(it) }.toMutableList()

        val fm = HcTesting.show(HealthFm())
        val rv = fm.requireView().findViewById<RecyclerView>(R.id.rvHealth)
        val adapter = rv.adapter as HealthAdapter
        // Waits on the adapter data rather than the views. Positions 0 and 2 are TOP and
        // TRACK_HEART in the saved card list.
        TestBackend.await(15000) {
            (adapter.data[0] as HealthTopBean).totalStep == 4234L && (adapter.data[2] as HealthHeart).heartRate == 76
        }
        // The heart-rate card at position 2 must have a bound view holder before its text can be
        // read. The h1200dp height on this test gives room to lay out three cards.
        HcTesting.until { rv.findViewHolderForAdapterPosition(2) != null }
        val steps = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvStep).text.toString()
        assertTrue(steps, steps.contains("4234"))
        assertEquals("76 bpm", rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tvDesc).text.toString())
        // The battery text must equal the watch's battery value as a plain number, with no unit.
        assertEquals(watch.battery.toString(), fm.requireView().findViewById<TextView>(R.id.tvWatchQuantity).text.toString())
    }
}
