/*
 * Tests the message-notification settings for a connected watch2 stub. Switch states are stored
 * per logged-in user through PreferencesUtils, under keys ending in the user id that login
 * returned. The anti-lose switch is sent to the watch, whose isFindPhoneOn follows it, while the
 * WeChat switch only changes stored settings. A second account on the same phone sees its own
 * defaults, not the first account's choices.
 */
package com.cyvitix.module.explore.activity

import com.cyvitix.module.explore.R
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.entity.WatchMsgBean
import com.daltelor.entity.WatchSettingBean
import com.daltelor.testing.TestBackend
import com.daltelor.utils.PreferencesUtils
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

@RunWith(RobolectricTestRunner::class)
class WatchMsgNotifySettingActivityTest {
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:03")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /**
     * Returns the switch inside the SettingItemView row with this id.
     */
    private fun switch(activity: WatchMsgNotifySettingActivity, id: Int) =
        activity.findViewById<SettingItemView>(id).switchButton

    @Test
    fun keepsTheSwitchesPerUserAndSendsAntiLoseToTheWatch() {
        val first = TestBackend.login("13800000011")
        WatchTesting.connect(watch)
        val activity = WatchTesting.launch(WatchMsgNotifySettingActivity::class.java)
        // anti-lose starts on (the defaults the connect stored), the message kinds off
        assertTrue(switch(activity, R.id.item_watch_msg_notify_anti_lose).isChecked)
        assertFalse(switch(activity, R.id.item_watch_msg_notify_wechat).isChecked)

        // as a tap does (setChecked tells no listener); the watch keeps the find-phone switch it is sent
        switch(activity, R.id.item_watch_msg_notify_wechat).toggle(false)
        // Turning WeChat off sends no find-phone change: the watch still has it on.
        assertTrue(watch.isFindPhoneOn)
        switch(activity, R.id.item_watch_msg_notify_anti_lose).toggle(false)
        // The command reaches the watch asynchronously, so the test polls.
        WatchTesting.until { !watch.isFindPhoneOn }

        val app = BaseApplication.getInstance()
        // Keys are built as the name plus the user id; after the toggles, WeChat is stored on and
        // antiLose is stored as 0.
        assertTrue((PreferencesUtils.getObject(app, "watch_msg_setting$first") as WatchMsgBean).isOpenWechat)
        assertEquals(0, (PreferencesUtils.getObject(app, "watch_function_msg_setting$first") as WatchSettingBean).antiLose)
        // Toggling a second time turns anti-lose back on, and the watch follows.
        switch(activity, R.id.item_watch_msg_notify_anti_lose).toggle(false)
        WatchTesting.until { watch.isFindPhoneOn }

        // another account on this phone starts from its own defaults
        TestBackend.login("13800000012")
        // The screen is launched again after the second login, so it reads that account's
        // settings.
        val other = WatchTesting.launch(WatchMsgNotifySettingActivity::class.java)
        assertFalse(switch(other, R.id.item_watch_msg_notify_wechat).isChecked)
        assertTrue(switch(other, R.id.item_watch_msg_notify_anti_lose).isChecked)
    }
}
