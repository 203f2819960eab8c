package com.daltelor.bluetooth

import com.cyvitix.module.message.activity.RadarActivity
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import com.lib_base.bean.PersonalInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.watch.MsaWatch

/** A radar result the watch sends reaches the radar screen, once per user. */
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
    fun aRadarResultListsTheUserOnTheRadarScreen() {
        val other = TestBackend.login("13800000022", "neighbour")
        val me = TestBackend.login("13800000021")
        // the profile the app keeps once the mine page has loaded it (the radar screen shows its picture)
        TokenManager.getInstance().setLoginPersonInfo(PersonalInfoBean().apply { uid = me; imageurl = "" })
        WatchTesting.connect(watch)
        val radar = WatchTesting.launch(RadarActivity::class.java)
        watch.radarFound(other)
        watch.radarFound(other)
        WatchTesting.until { radar.radar.getRandomViewList().any { (it.tag as? PersonalInfoBean)?.uid == other } }
        assertEquals(1, radar.radar.getRandomViewList().count { (it.tag as? PersonalInfoBean)?.uid == other })
    }
}
