/*
 * Tests WatchSettingActivity for a connected watch2 stub. The serverFirmware helper sets the
 * version the fake backend offers, and the firmware row compares it with the watch's V1.0.05. An
 * equal version shows the current version, while a newer one shows check_will_update_version. The
 * disconnect test counts the commands written to the watch and expects exactly two more once the
 * link drops.
 */
package com.cyvitix.module.explore.activity

import android.view.View
import android.widget.TextView
import com.cyvitix.module.explore.R
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.watch.MsaWatch

@RunWith(RobolectricTestRunner::class)
class WatchSettingActivityTest {
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:02")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        TestBackend.login()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /**
     * Overwrites vcode in the catalog's deviceVersion map; each call comes before the screen that
     * should see it is launched.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serverFirmware(vcode: String) {
        (TestBackend.store.catalog["deviceVersion"] as MutableMap<String, Any?>)["vcode"] = vcode
    }

    @Test
    fun showsTheWatchFirmwareAndTheServersNewerOne() {
        serverFirmware("1.0.05")
        WatchTesting.connect(watch)
        val current = WatchTesting.launch(WatchSettingActivity::class.java)
        val row = current.findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
        // The row text is empty until it is filled, so the test polls before asserting.
        WatchTesting.until { row.getRightText().isNotEmpty() }
        assertEquals(current.getString(R.string.current_version) + "V1.0.05", row.getRightText())
        assertEquals("80%", current.findViewById<TextView>(R.id.tv_watch_charge).text.toString())

        // With 1.1.0 on the server against the watch's 1.0.05, the newly launched screen shows
        // check_will_update_version.
        serverFirmware("1.1.0")
        val newer = WatchTesting.launch(WatchSettingActivity::class.java)
        val newerRow = newer.findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
        WatchTesting.until { newerRow.getRightText().isNotEmpty() }
        assertEquals(newer.getString(R.string.check_will_update_version), newerRow.getRightText())
    }

    @Test
    fun disconnectSendsItsCommandsThenDropsTheLink() {
        WatchTesting.connect(watch)
        val activity = WatchTesting.launch(WatchSettingActivity::class.java)
        // Writes are counted before the click, so only those caused by disconnecting are compared
        // below.
        val before = watch.writesTo(MsaWatch.WRITE).size
        activity.findViewById<View>(R.id.tv_watch_setting_disconnect).performClick()
        // The confirmation is a TwoBtnDialogFragment tagged "clear"; its view is needed before
        // tv_sure can be clicked.
        WatchTesting.until { activity.supportFragmentManager.findFragmentByTag("clear") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("clear") as TwoBtnDialogFragment
        WatchTesting.until { dialog.view != null }
        dialog.requireView().findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
        WatchTesting.until { activity.isFinishing }

        // the channel clear and the find-phone switch went to the watch before the link was dropped
        assertEquals(before + 2, watch.writesTo(MsaWatch.WRITE).size)
        assertFalse(watch.isConnected)
        assertFalse(DeviceOrder.isConnect)
    }
}
