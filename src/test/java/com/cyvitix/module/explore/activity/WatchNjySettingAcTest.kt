/*
 * Tests the settings screen of a linked NJJ watch reached from DeviceStatusBottomDialog. Each test
 * connects an NjjWatch stub through NjyTesting, shows the sheet on a plain AppCompatActivity,
 * clicks the right arrow and then a settings entry. It then captures the started intent and
 * launches that screen with it. Disconnecting goes through a "clear" confirmation dialog.
 * Unbinding opens WatchUnbindActivity, and there the test checks that the manager, the base device
 * and the stub all dropped the watch.
 */
package com.cyvitix.module.explore.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.R
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.other_connect.NjyTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.DeviceStatusBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.NjjWatch

/** The settings of a linked NJJ watch, opened from the device-status sheet: what it shows, disconnect, unbind. */
@RunWith(RobolectricTestRunner::class)
class WatchNjySettingAcTest {
    /**
     * A getter, so the application is fetched on each use rather than once at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        // NjyTesting.reset runs after login, and again after each test.
        NjyTesting.reset()
    }

    @After
    fun tearDown() = NjyTesting.reset()

    /**
     * Drains started activities until one matches the screen's class, polling until it appears,
     * then launches it from that intent so its extras carry over.
     */
    private fun <T : Activity> open(screen: Class<T>): T {
        var start: Intent? = null
        WatchTesting.until {
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            start != null
        }
        return WatchTesting.launch(screen, start)
    }

    /** The settings entry of the sheet's NJJ panel. */
    private fun openSettings(entry: Int): WatchNjySettingAc {
        // The arrow is clicked before the entry; the entry id picks the settings link, and the
        // square and round tests pass different ids.
        val sheet = DeviceStatusBottomDialog(WatchTesting.launch(AppCompatActivity::class.java))
        sheet.show()
        sheet.findViewById<View>(com.daltelor.R.id.iv_right_arrow)!!.performClick()
        sheet.findViewById<View>(entry)!!.performClick()
        return open(WatchNjySettingAc::class.java)
    }

    /**
     * The dialog fragment is found by tag first, and then its view must exist before tv_sure can
     * be clicked, so the test waits twice.
     */
    private fun confirm(screen: AppCompatActivity, tag: String) {
        WatchTesting.until { screen.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = screen.supportFragmentManager.findFragmentByTag(tag) as TwoBtnDialogFragment
        WatchTesting.until { dialog.view != null }
        dialog.requireView().findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
    }

    @Test
    fun showsTheWatchsBatteryAndFirmwareAndDisconnectsIt() {
        // Firmware and battery are set on the stub before connecting; the screen must show "72%"
        // and "V2.0.7" exactly as given.
        val watch = NjjWatch.square(NjyTesting.SQUARE).apply { firmware = "V2.0.7"; battery = 72 }
        NjyTesting.connect(watch, NjyBleManager.WATCH_SQUARE)
        val screen = openSettings(com.daltelor.R.id.tv_watch_njy_setting)

        assertEquals("72%", screen.findViewById<TextView>(R.id.tv_watch_charge).text.toString())
        assertEquals("V2.0.7", screen.findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version).getRightText())
        // the first watch linked is the main device
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvBase).visibility)

        // After the confirmation the screen finishes, and both the stub and NjyBleManager report
        // no connection, while the watch advertises again.
        screen.findViewById<View>(R.id.tv_watch_setting_disconnect).performClick()
        confirm(screen, "clear")
        WatchTesting.until { screen.isFinishing }
        assertFalse(watch.isConnected)
        assertFalse(NjyBleManager.getInstance().isConnected)
        assertTrue(watch.isAdvertising)
    }

    @Test
    fun unbindingForgetsTheWatchAndLetsItGo() {
        // The round watch is reached through the tv_njy_setting entry rather than
        // tv_watch_njy_setting.
        val watch = NjyTesting.connect(NjjWatch.round(NjyTesting.ROUND), NjyBleManager.WATCH_ROUND)
        val settings = openSettings(com.daltelor.R.id.tv_njy_setting)
        settings.findViewById<View>(R.id.item_watch_setting_bind).performClick()
        val unbind = open(WatchUnbindActivity::class.java)
        val list = unbind.findViewById<RecyclerView>(R.id.rv_watch_unbind)
        WatchTesting.until { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's name text must read "Watch Round".
        assertEquals("Watch Round", row.findViewById<TextView>(R.id.tv_item_watch_connect_name).text.toString())
        row.findViewById<View>(R.id.tv_item_watch_unbind).performClick()
        // Unbinding closes both the unbind screen and the settings screen beneath it.
        WatchTesting.until { unbind.isFinishing && settings.isFinishing }

        assertNull(NjyBleManager.getInstance().watchRound)
        assertFalse(NjyBleManager.getInstance().haveDevice())
        assertFalse(BaseDevice.haveBaseDevice())
        assertFalse(watch.isConnected)
    }
}
