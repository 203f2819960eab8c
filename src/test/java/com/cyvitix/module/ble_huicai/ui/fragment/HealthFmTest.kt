/*
 * Robolectric tests of the health tab bound to the stub HC watch. Opening the tab syncs the day's
 * steps, heart rates, oxygen, temperature, sleep and workouts into Room and the summary card, and
 * pull-to-refresh or reopening the tab syncs again. Other tests check that data the watch pushes
 * on its own reaches registered listeners and that an unbind request from the watch clears the
 * device and starts the main screen. The last test checks that a card moved in edit mode keeps its
 * place once saved. top reads the summary bean that each sync updates.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.AppData
import com.cyvitix.module.ble_huicai.base.LiveConstant
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HealthData
import com.cyvitix.module.ble_huicai.bean.HealthTopBean
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.cyvitix.module.ble_huicai.util.listener.SimpleDeviceNotifyCallback
import com.cyvitix.module.ble_huicai.widget.adapter.HealthAdapter
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.other_connect.BleDeviceManager
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.daltelor.testing.TestBackend
import com.daltelor.utils.serialize.deserialize
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.watch.HcWatch
import java.time.Duration
import java.util.concurrent.Executors

/** The health tab with the HC watch bound: today is synced from the watch into Room and shown on the cards. */
@RunWith(RobolectricTestRunner::class)
class HealthFmTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        HcTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /** Room refuses the main thread. */
    private fun <T> db(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Casts the first adapter item to HealthTopBean, so it throws if the card list does not start
     * with the summary card.
     */
    private fun top(fm: HealthFm): HealthTopBean {
        val rv = fm.requireView().findViewById<RecyclerView>(R.id.rvHealth)
        return (rv.adapter as HealthAdapter).data.first() as HealthTopBean
    }

    @Test
    fun theTabSyncsTodayFromTheWatchAndPullToRefreshSyncsAgain() {
        val watch = HcTesting.bindWatch()
        val now = System.currentTimeMillis() / 1000
        watch.totalSteps = 8123; watch.totalKcal = 321.5f; watch.totalDistanceM = 5400f
        // The first two values come back from Room as type and bpm, as the same-minute test reads
        // them.
        watch.heartRates.add(longArrayOf(1, 72, now - 60))
        watch.spo2.add(longArrayOf(now - 120, 30, 97))
        // The Room check below expects the 365 here stored as a bodyTemp of 36.5.
        watch.temperatures.add(longArrayOf(now - 180, 335, 365, 250))
        watch.sleep = HcWatch.Sleep().apply {
            start = now - 9 * 3600; minutes = 480; rem = 60; light = 200; deep = 120; awake = 20; score = 86
            curve.add(intArrayOf(1, 240)); curve.add(intArrayOf(0, 240))
        }
        watch.workouts.add(HcWatch.Workout().apply {
            type = 5; start = now - 600; steps = 3000; durationSeconds = 300; calories = 150; avgHeartRate = 120; maxHeartRate = 150
            heartRates = intArrayOf(110, 120, 130)
        })

        val fm = HcTesting.show(HealthFm())
        // The sync runs asynchronously, so the summary bean is polled until it reaches 8123 before
        // Room is checked.
        TestBackend.await(15000) { top(fm).totalStep == 8123L }

        val rv = fm.requireView().findViewById<RecyclerView>(R.id.rvHealth)
        val stepText = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvStep).text.toString()
        assertTrue(stepText, stepText.contains("8123"))
        // All DAO calls run in one db block off the main thread. A failed assertion inside comes
        // back from get as an ExecutionException.
        db {
            assertEquals(8123L, RoomDb.summaryDataDao.listAll().single().totalStep)
            assertEquals(listOf(72), RoomDb.heartRateDao.listAll().map { it.bpm })
            assertEquals(listOf(97), RoomDb.spoDataDao.listAll().map { it.spo2 })
            assertEquals(36.5f, RoomDb.tempDataDao.listAll().single().bodyTemp, 0.01f)
            val night = RoomDb.sleepTotalDao.listAll().single()
            assertEquals(86, night.quality)
            // The stored sleep curve keeps both 240-minute segments as two entries.
            assertEquals(2, night.sleepCurve!!.size)
            assertEquals(1, RoomDb.exerciseReportDao.listAll().size)
        }

        // Only the watch's step total changes, so a summary of 9000 shows a second sync ran.
        watch.totalSteps = 9000
        fm.requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        // Advances the main looper's clock by two seconds so that delayed tasks posted by
        // autoRefresh run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TestBackend.await(15000) { top(fm).totalStep == 9000L }
    }

    /**
     * Two entries share a timestamp and differ only in type. After a second sync, each type must
     * still have exactly one row, so rows are neither merged nor duplicated by time alone.
     */
    @Test
    fun aHeartRateAndARestingRateOfTheSameMinuteStayOneRowEachWhenSyncedAgain() {
        val watch = HcTesting.bindWatch()
        val now = System.currentTimeMillis() / 1000
        watch.heartRates.add(longArrayOf(1, 72, now - 60))
        watch.heartRates.add(longArrayOf(2, 58, now - 60))
        watch.totalSteps = 8000
        val fm = HcTesting.show(HealthFm())
        TestBackend.await(15000) { top(fm).totalStep == 8000L }

        // the tab opened again syncs again
        watch.totalSteps = 9000
        val again = HcTesting.show(HealthFm())
        TestBackend.await(15000) { top(again).totalStep == 9000L }
        // Sorted by type, so the order the DAO returns rows in does not matter.
        db { assertEquals(listOf(1 to 72, 2 to 58), RoomDb.heartRateDao.listAll().map { it.type to it.bpm }.sortedBy { it.first }) }
    }

    @Test
    fun whatTheWatchSendsByItselfReachesItsListeners() {
        // Showing the tab before binding covers the case of a watch that is bound while the tab is
        // already open.
        HcTesting.show(HealthFm())
        // the tab is open when the watch gets bound: it listens to the new watch from then on
        val watch = HcTesting.bindWatch()
        // Records only the find-phone and camera callbacks; the heart rate is checked through
        // LiveConstant instead.
        val presses = mutableListOf<String>()
        (DeviceCtrl.bleDeviceManager as BleDeviceManager).addNotifyCallback(object : SimpleDeviceNotifyCallback {
            override fun onDeviceRequestFindPhoneStatueChange(findPhone: Boolean) { presses += "find $findPhone" }
            override fun onDeviceRequestCamera(opt: Boolean) { presses += "camera" }
        })

        watch.sendRealTimeHeartRate(88)
        watch.sendFindPhone(true)
        watch.sendCameraPress()
        HcTesting.until { presses.size == 2 && LiveConstant.heartRate.value == 88 }

        // The order is checked too: find-phone first, then camera, as they were sent.
        assertEquals(listOf("find true", "camera"), presses)
    }

    @Test
    fun theWatchAskingToUnbindIsForgottenAfterTheBindScreenIsLeft() {
        HcTesting.show(HealthFm())
        val watch = HcTesting.bindWatch()
        // Idling for one second lets the bind's posted work run before the bind screen is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the user closes the bind screen; the tab has taken the watch's auth events on the bind (event 20001)
        HcTesting.bindScreen.findViewById<View>(com.daltelor.R.id.tvCancel).performClick()
        WatchTesting.leave(HcTesting.bindScreen)
        val app = RuntimeEnvironment.getApplication()
        // Clears the starts recorded so far, so the next recorded start comes from the unbind
        // request.
        shadowOf(app).clearNextStartedActivities()

        watch.sendUnbindRequest()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the main screen's route passes the login check on a router thread: its start comes a moment later
        lateinit var started: Intent
        // Polls until a start is recorded and stores it in started. The let block yields non-null
        // only once a start exists.
        TestBackend.await { shadowOf(app).nextStartedActivity?.let { started = it } != null }

        // The unbind must clear the stored base device, the connection flag and the client's
        // device.
        assertFalse(BaseDevice.haveBaseDevice())
        assertFalse(DeviceOrder.isConnect)
        assertEquals(null, ClientManager.getInstance().device)
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aCardMovedInEditModeStaysInItsNewPlace() {
        LocalSave.healthList2.value = AppData.appDefaultHealthList
        val fm = HcTesting.show(HealthFm())
        val rv = fm.requireView().findViewById<RecyclerView>(R.id.rvHealth)
        val edit = fm.requireView().findViewById<View>(R.id.tvEdit)
        edit.performClick()
        // Waits for three bound cards so the rows at positions 1 and 2 can be dragged.
        HcTesting.until { rv.findViewHolderForAdapterPosition(2) != null }
        // the sleep card (under the summary) dragged below the exercise card, then "done"
        val drag = (rv.adapter as HealthAdapter).mModule
        val sleep = rv.findViewHolderForAdapterPosition(1)!!
        drag.onItemDragStart(sleep)
        drag.onItemDragMoving(sleep, rv.findViewHolderForAdapterPosition(2)!!)
        drag.onItemDragEnd(sleep)
        // the edit button ignores a second press within 500 ms (wall clock)
        Thread.sleep(600)
        edit.performClick()
        HcTesting.idle()

        // After the move, exercise sits above sleep and the other cards keep their place.
        val order = listOf(HealthData.TOP, HealthData.EXERCISE, HealthData.SLEEP, HealthData.BLOOD_OXYGEN, HealthData.TEMPERATURE)
        // A new HealthFm builds its list from the saved order, which shows the order was stored
        // and not just changed in the open adapter.
        val again = HcTesting.show(HealthFm()).requireView().findViewById<RecyclerView>(R.id.rvHealth)
        assertEquals(order, (again.adapter as HealthAdapter).data.map { it.itemType })
        @Suppress("UNCHECKED_CAST")
        val stored = MMKV.defaultMMKV()!!.deserialize(LocalSave::class.java.name + ".healthList2", List::class.java) as List<HealthData>
        assertEquals(order, stored.filter { it.itemAdd }.map { it.itemType })
    }
}
