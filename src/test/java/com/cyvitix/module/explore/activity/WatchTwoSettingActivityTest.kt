/*
 * Tests the settings and reminder screens for a watch4 stub connected with connectTwo. The battery
 * badge follows the last level the watch reports. The anti-lose switch keeps its state when the
 * reminder screen is left and opened again. Firmware versions are compared part by part as
 * numbers, so 1.10.0 counts as newer than 1.9.00.
 */
package com.cyvitix.module.explore.activity

import android.widget.TextView
import com.cyvitix.module.explore.R
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.watch.MsaWatch

/** The second watch (watch 4 on ClientTwoManager): its settings and message reminders. */
@RunWith(RobolectricTestRunner::class)
class WatchTwoSettingActivityTest {
    private val watch = MsaWatch.watch4("C0:FF:EE:00:00:21")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        TestBackend.login()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun theBatteryBadgeShowsTheLevelTheWatchReportsLast() {
        WatchTesting.connectTwo(watch)
        val screen = WatchTesting.launch(WatchTwoSettingActivity::class.java)
        val badge = screen.findViewById<TextView>(R.id.tv_watch_charge)
        // The stub starts at 80%; after the watch reports 35 the badge must change to "35%".
        assertEquals("80%", badge.text.toString())
        watch.setBattery(35, false)
        WatchTesting.until { badge.text.toString() == "35%" }
    }

    @Test
    fun antiLoseTurnedOffStaysOffWhenTheRemindersAreReopened() {
        WatchTesting.connectTwo(watch)
        val screen = WatchTesting.launch(WatchTwoMsgNotifySettingActivity::class.java)
        val antiLose = screen.findViewById<SettingItemView>(R.id.item_watch_msg_notify_anti_lose).switchButton
        assertTrue(antiLose.isChecked)
        antiLose.toggle(false)
        // Leaving the screen before relaunching makes the new instance read the saved state, not
        // the old switch.
        WatchTesting.leave(screen)

        val again = WatchTesting.launch(WatchTwoMsgNotifySettingActivity::class.java)
        val antiLoseAgain = again.findViewById<SettingItemView>(R.id.item_watch_msg_notify_anti_lose).switchButton
        assertFalse(antiLoseAgain.isChecked)
        // turned on again, it reaches the watch
        antiLoseAgain.toggle(false)
        WatchTesting.until { watch.isFindPhoneOn }
    }

    @Test
    fun aFirmwareNewerInItsMinorNumberIsOffered() {
        // Minor 10 against the watch's minor 9: compared as text, "10" would sort below "9", so
        // the offer only appears if the parts are compared as numbers.
        @Suppress("UNCHECKED_CAST") (TestBackend.store.catalog["deviceVersion"] as MutableMap<String, Any>)["vcode"] = "1.10.0"
        WatchTesting.connectTwo(watch.setVersion("V1.9.00"))
        val screen = WatchTesting.launch(WatchTwoSettingActivity::class.java)
        val firmware = screen.findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
        WatchTesting.until { firmware.getRightText() == screen.getString(R.string.check_will_update_version) }
    }
}

