/*
 * Checks that TestFunAc's rows write sample records into Room and that SleepAc lists them. Rows 0
 * and 3 are tapped, the test waits for exactly one sleep total and one exercise report, and the
 * report's quality is compared with the stored night. db runs each Room call on a fresh
 * single-thread executor and blocks for its result.
 */
package com.cyvitix.module.ble_huicai.ui.test

import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.ui.sleep.SleepAc
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The test-data screen writes sample records into Room, and the sleep report lists them. */
@RunWith(RobolectricTestRunner::class)
class TestFunAcTest {

    /**
     * Clears earlier data so the exact counts of 1 below hold.
     */
    @Before
    fun setUp() = HcTesting.reset()

    private fun <T> db(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun sampleSleepAndWorkoutsReachRoomAndTheSleepReport() {
        val screen = Robolectric.buildActivity(TestFunAc::class.java).setup().get()
        val items = screen.findViewById<RecyclerView>(R.id.rvLog)
        // Without a measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition would return null. measure(0, 0) passes UNSPECIFIED
        // specs, and layout then gives it 1000×2000.
        items.measure(0, 0); items.layout(0, 0, 1000, 2000)
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // today's sleep
        items.findViewHolderForAdapterPosition(3)!!.itemView.performClick()   // today's workout
        HcTesting.until { db { RoomDb.sleepTotalDao.listAll().size == 1 && RoomDb.exerciseReportDao.listAll().size == 1 } }
        val night = db { RoomDb.sleepTotalDao.listAll().single() }
        assertEquals(72, night.sleepCurve!!.size)

        val report = Robolectric.buildActivity(SleepAc::class.java).setup().get()
        HcTesting.until { report.sleepHisAdapter.data.any { it is SleepTotal } }
        // The sleep report must show the same quality as the night stored in Room.
        assertEquals(night.quality, report.sleepHisAdapter.data.filterIsInstance<SleepTotal>().single().quality)
    }
}
