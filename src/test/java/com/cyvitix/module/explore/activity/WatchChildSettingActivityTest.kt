/*
 * Checks that WatchChildSettingActivity shows the firmware version of a child watch stub connected
 * through WatchTesting, with the watch state reset both before and after the test.
 */
package com.cyvitix.module.explore.activity

import com.cyvitix.module.explore.R
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.watch.MsaWatch

@RunWith(RobolectricTestRunner::class)
class WatchChildSettingActivityTest {
    private val watch = MsaWatch.child("C0:FF:EE:00:00:23")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun showsTheChildWatchsFirmwareVersion() {
        TestBackend.login()
        WatchTesting.connectChild(watch)
        val screen = WatchTesting.launch(WatchChildSettingActivity::class.java)
        val row = screen.findViewById<SettingItemView>(R.id.item_watch_setting_firmware_version)
        // The expected text is the current_version string directly followed by "V1.0.05", with no
        // separator.
        assertEquals(screen.getString(R.string.current_version) + "V1.0.05", row.getRightText())
    }
}
