package com.cyvitix.module.explore.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.explore.ExploreTesting
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.fragment.ExploreMapFragment
import com.daltelor.base.BaseApplication
import com.daltelor.service.LocationService
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SettingItemView
import com.warkiz.widget.IndicatorSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeetTest {
    /**
     * A getter, so each use reads the current test's application rather than one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun theGuideComesFirstThenTheMeetTimeSettings() {
        TestBackend.login()
        ExploreTesting.placeDevice(31.2304, 121.4737)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The map fragment is looked up on the main activity by its route tag.
        val map = activity.supportFragmentManager.findFragmentByTag("/explore/main_map") as ExploreMapFragment
        val button = map.requireView().findViewById<View>(R.id.fl_meet_time_container)

        button.performClick()
        val guide = ExploreTesting.nextStarted()
        assertEquals(MeetTimeGuideDialogActivity::class.java.name, guide.component!!.className)
        // The guide is built from the very intent the button started, so any extras it carries
        // reach it.
        val guideActivity = Robolectric.buildActivity(MeetTimeGuideDialogActivity::class.java, guide).setup().get()
        guideActivity.findViewById<View>(R.id.tv_know).performClick()
        assertEquals(MeetLocationDialogActivity::class.java.name, ExploreTesting.nextStarted().component!!.className)
        // Tapping tv_know both opens the settings and closes the guide.
        assertTrue(guideActivity.isFinishing)

        // the second time the settings open at once
        Thread.sleep(1100)
        button.performClick()
        assertEquals(MeetLocationDialogActivity::class.java.name, ExploreTesting.nextStarted().component!!.className)
    }

    @Test
    fun startingAndClosingTheTaskTurnsBackgroundLocationOnAndOff() {
        val uid = TestBackend.login()
        ExploreTesting.placeDevice(31.2304, 121.4737)
        // Background location is granted up front; LocationService is expected to start once the
        // task begins.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        val start = Robolectric.buildActivity(MeetLocationDialogActivity::class.java).setup().get()
        start.findViewById<SettingItemView>(R.id.siv_meet_time).switchButton.isChecked = true
        // Seek position 2 is expected to be stored as a tDuration of 120.
        start.findViewById<IndicatorSeekBar>(R.id.isb_progress).setProgress(2f)
        start.findViewById<View>(R.id.tv_sure).performClick()
        TestBackend.await { start.isFinishing }
        assertEquals(120, (TestBackend.store.users[uid]!!["meetTask"] as Map<*, *>)["tDuration"])
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertNotNull(BaseApplication.getInstance().meetTaskTimerUtils)

        // A fresh dialog reads the task back from the server, so its switch starts checked.
        val close = Robolectric.buildActivity(MeetLocationDialogActivity::class.java).setup().get()
        val switch = close.findViewById<SettingItemView>(R.id.siv_meet_time).switchButton
        assertTrue(switch.isChecked)
        switch.isChecked = false
        close.findViewById<View>(R.id.tv_sure).performClick()
        TestBackend.await { close.isFinishing }
        // Turning the switch off and confirming removes meetTask from the user, stops
        // LocationService and clears the timer.
        assertNull(TestBackend.store.users[uid]!!["meetTask"])
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNull(BaseApplication.getInstance().meetTaskTimerUtils)
    }

    @Test
    fun peopleNearbyAreListedNearestFirstAndTheirMeetLogIsOnAMap() {
        val other = TestBackend.store.newUser("13900000003")
        other["nickname"] = "neighbour"
        // The neighbour sits 0.0006 degrees north of the device position set below, close enough
        // to be listed.
        other["latitude"] = "31.2310"
        other["longitude"] = "121.4737"
        TestBackend.login()
        ExploreTesting.placeDevice(31.2304, 121.4737)

        // An empty Bundle is passed as the extras.
        val list = Robolectric.buildActivity(MeetListDialogActivity::class.java, Intent().putExtras(android.os.Bundle())).setup().get()
        val recycler = list.findViewById<RecyclerView>(com.daltelor.R.id.recycler_view)
        TestBackend.await { recycler.adapter != null && recycler.adapter!!.itemCount > 0 && recycler.findViewHolderForAdapterPosition(0) != null }
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewWithText("neighbour") != null)

        // muid is the neighbour's uid, and count is 1 to match the single marker expected.
        val mapActivity = Robolectric.buildActivity(MeetMapActivity::class.java,
                Intent().putExtra("muid", other["uid"] as Int).putExtra("count", 1)).setup().get()
        val map = mapActivity.findViewById<MapView>(R.id.map).map
        TestBackend.await { map.mapScreenMarkers.isNotEmpty() }
        // The camera should centre on the neighbour's latitude, within 1e-6.
        assertEquals(31.2310, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(1, map.mapScreenMarkers.size)
        assertFalse(map.mapScreenMarkers[0].icon == null)
    }

    /**
     * Searches this view and its children depth-first for the first TextView whose text equals the
     * given string exactly. Returns null if none matches.
     */
    private fun View.findViewWithText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        return null
    }
}
