/*
 * Drives the radar screen for a logged-in user with the fake watch connected. The test clicks the
 * radar tile on Add friend, waits for the RadarActivity intent, launches the screen from that
 * intent, then feeds the watch's radar finds. The centre child carries the user's PersonalInfoBean
 * as its tag, and found users appear in getRandomViewList.
 */
package com.daltelor.bluetooth

import android.view.View
import com.cyvitix.module.message.R
import com.cyvitix.module.message.activity.AddFriendActivity
import com.cyvitix.module.message.activity.RadarActivity
import com.daltelor.testing.TestBackend
import com.lib_base.bean.PersonalInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.MsaWatch

/** A new user opens the radar from Add friend: their own avatar in the centre, each user the watch finds once around it. */
@RunWith(RobolectricTestRunner::class)
class DeviceOrderRadarTest {
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:08")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun aNewUserSeesTheWatchsUsersAroundTheirAvatar() {
        // The neighbour logs in first, so the login made last (me) is the account whose avatar is
        // expected in the centre.
        val other = TestBackend.login("13800000022", "neighbour")
        val me = TestBackend.login("13800000021")
        WatchTesting.connect(watch)
        val addFriend = WatchTesting.launch(AddFriendActivity::class.java)
        addFriend.findViewById<View>(R.id.fl_radar).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The click only records the intent and Robolectric does not start the screen, so the test
        // waits for the intent and launches the screen from it.
        WatchTesting.until { app.peekNextStartedActivity()?.component?.className == RadarActivity::class.java.name }
        val radar = WatchTesting.launch(RadarActivity::class.java, app.nextStartedActivity)
        assertEquals(me, (radar.radar.getChildAt(0).tag as PersonalInfoBean).uid)

        // The same uid is found twice, and the count below expects one view for it, so a repeated
        // find must not add a second avatar.
        watch.radarFound(other)
        watch.radarFound(other)
        WatchTesting.until { radar.radar.getRandomViewList().any { (it.tag as? PersonalInfoBean)?.uid == other } }
        assertEquals(1, radar.radar.getRandomViewList().count { (it.tag as? PersonalInfoBean)?.uid == other })
    }
}
