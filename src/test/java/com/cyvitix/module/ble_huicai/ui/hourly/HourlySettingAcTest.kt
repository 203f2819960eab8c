/*
 * Checks HourlySettingAc's reminder hours. The start and end fields first show LocalSave's values
 * and then the watch's once it answers. An end hour picked on the dialog's WheelView is written to
 * the watch, and the start hour is left as it was. The swipe helper drives the wheel with raw
 * touch events, because the wheel is moved by a drag rather than by a setter.
 */
package com.cyvitix.module.ble_huicai.ui.hourly

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.widget.WheelView
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The walk reminder's hours: read from the watch, and an hour picked on the wheel set on it. */
@RunWith(RobolectricTestRunner::class)
class HourlySettingAcTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /**
     * Sends down, move and up at x = 10, 10 ms apart, with y going from 200 to 200 + dy. Lifting
     * at the moved point makes the gesture a drag of dy pixels; a negative dy drags upward.
     */
    private fun swipe(wheel: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10f, 200f + dy, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10f, 200f + dy, 0))
    }

    @Test
    fun theHoursComeFromTheWatchAndANewEndHourIsSetOnIt() {
        val watch = HcTesting.bindWatch()
        // 9 to 21 differ from the saved 8 to 20, so the assertions can tell which source the
        // screen is showing.
        watch.walkStart = 9; watch.walkEnd = 21; watch.walkOn = true
        // the screen shows the saved hours until the watch answers: not the watch's, whatever an earlier test saved
        LocalSave.targetHourlyStart = 8; LocalSave.targetHourlyEnd = 20
        val screen = Robolectric.buildActivity(HourlySettingAc::class.java).setup().get()
        val end = screen.findViewById<TextView>(R.id.endTime)
        // The end field reaching 21:00 shows the watch's answer has landed. A single-digit start
        // hour is shown with a leading space, hence " 9:00".
        HcTesting.until { end.text.toString() == "21:00" }
        assertEquals(" 9:00", screen.findViewById<TextView>(R.id.startTime).text.toString())

        screen.findViewById<View>(R.id.rlEndTime).performClick()
        // Runs the main looper so the picker dialog is showing before getLatestDialog reads it.
        HcTesting.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<WheelView>(R.id.loop)
        // two rows up: 21:00 -> 23:00
        swipe(wheel, -2 * 18 * wheel.resources.displayMetrics.density * 2.2f)
        // Tapping tvCancel is what this test follows with the end field becoming 23:00 and the
        // watch's end hour being 23.
        dialog.findViewById<View>(R.id.tvCancel).performClick()

        HcTesting.until { end.text.toString() == "23:00" }
        assertEquals(23, watch.walkEnd)
        // Only the end hour changes; the start stays at the watch's 9.
        assertEquals(9, watch.walkStart)
    }
}
