/*
 * Toggles the map privacy switch twice and checks three effects each time: the backend's privacy
 * field, the map_is_hide preference and the toast. Turning it on is expected to store 1 and true;
 * turning it off, 2 and false.
 */
package com.cyvitix.module.user.activity

import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.PreferencesUtils
import com.daltelor.widget.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Settings: the privacy switch hides the user from the map on the server, and the screen remembers it. */
@RunWith(RobolectricTestRunner::class)
class SettingPrivacyActivityTest {

    @Test
    fun theMapSwitchTurnsStealthOnAndOff() {
        TestBackend.start()
        val uid = TestBackend.login()
        // Read under the store lock because the backend writes the field from its own threads.
        val privacy = { synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["privacy"] } }

        val screen = Robolectric.buildActivity(SettingPrivacyActivity::class.java).setup().get()
        val switch = screen.findViewById<SettingItemView>(R.id.item_setting_privacy_map).switchButton

        switch.toggle()
        TestBackend.await { privacy() == 1 }
        // The default here is false and below it is true. That way each wait passes only once the
        // preference has actually been written with the expected value, not merely because it is
        // absent.
        TestBackend.await { PreferencesUtils.getBoolean(screen, "map_is_hide", false) }
        assertEquals(screen.getString(R.string.stealth_enabled), ShadowToast.getTextOfLatestToast())

        switch.toggle()
        TestBackend.await { privacy() == 2 }
        TestBackend.await { !PreferencesUtils.getBoolean(screen, "map_is_hide", true) }
        assertTrue(screen.getString(R.string.stealth_turned_off) == ShadowToast.getTextOfLatestToast())
    }
}
