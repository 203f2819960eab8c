/*
 * A Robolectric test of the workout settings screen. The stub watch's auto-recognition entries
 * fill a switch list, a switch is toggled with raw touch events, and the new state must reach the
 * watch. The sport-target screen started from the settings is then built from the recorded intent
 * and a day is picked, which must save the target and close that screen.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.widget.adapter.AutoSportAdapter
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The workout settings: sport auto-recognition read from and switched on the watch, the weekly sport-day target saved. */
@RunWith(RobolectricTestRunner::class)
class ExerciseSettingAcTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /**
     * Sends a down and then an up at (1, 1), sharing one downTime and 10 ms apart, so the view
     * gets a full touch gesture instead of a performClick call.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun autoRecognitionIsSwitchedOnTheWatchAndTheSportDayTargetIsSaved() {
        val watch = HcTesting.bindWatch()
        watch.autoRecognize[5] = true
        watch.autoRecognize[7] = false
        val screen = Robolectric.buildActivity(ExerciseSettingAc::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        val adapter = list.adapter as AutoSportAdapter
        // The data is a list of (sport id, enabled) pairs, expected in the order 5 then 7.
        HcTesting.until { adapter.data == listOf(5 to true, 7 to false) }

        // Measuring and laying out the list in a 1000x2000 area creates the view holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.mySwitch))
        HcTesting.until { adapter.data == listOf(5 to true, 7 to true) }
        // The toggle must also be written to the watch, not only to the list.
        assertEquals(true, watch.autoRecognize[7])

        screen.findViewById<View>(R.id.clSportTarget).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val target = Robolectric.buildActivity(SportTargetDayAc::class.java, next).setup().get()
        val days = target.findViewById<RecyclerView>(R.id.rvList)
        days.measure(0, 0); days.layout(0, 0, 1000, 2000)
        // Position 4 is the fifth row. Clicking it must save a target of 5 and finish the target
        // screen.
        days.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        HcTesting.idle()
        assertEquals(5, LocalSave.targetSportDay.value)
        assertEquals(true, target.isFinishing)
    }
}
