package com.daltelor.widget.dialog

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.explore.ExploreTesting
import com.cyvitix.module.explore.fragment.ExploreMapFragment
import com.cyvitix.module.message.MessageTesting
import com.daltelor.R
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

/** A club on the map out of reach: tapping it shows the club's card (logo, name, theme, tags); the close button hides it. */
@RunWith(RobolectricTestRunner::class)
class MapMassDetailFragmentTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** The main screen ends with the test: its map would go on answering the bus in the tests after it. */
    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun aClubOutOfReachShowsItsCard() {
        // the map draws a club's marker once its logo has loaded
        val logo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        TestBackend.store.files["files/logo.png"] = logo.toByteArray()
        val owner = synchronized(TestBackend.store) { TestBackend.store.newUser("13900000041")["uid"] as Int }
        // about 160 m north of the user
        MessageTesting.postAs(TestBackend.store.login(owner), "club/v2.5.0_club_add", "cname" to "Runners", "theme" to "Dawn runs",
            "clabel" to "run,park", "clogo" to System.getProperty("fate.api.url") + "files/logo.png", "latitude" to "31.2318", "longitude" to "121.4737")
        TestBackend.login()
        ExploreTesting.placeDevice(31.2304, 121.4737)
        val activity = WatchTesting.launch(MainActivity::class.java)
        val map = activity.supportFragmentManager.findFragmentByTag("/explore/main_map") as ExploreMapFragment
        TestBackend.await { map.markerList.size == 1 }

        ExploreTesting.tap(map.requireView().findViewById<MapView>(com.cyvitix.module.explore.R.id.map), map.aMap!!, map.markerList.first())
        TestBackend.await { (activity.supportFragmentManager.findFragmentByTag("ssss") as? MapMassDetailFragment)?.view != null }
        val card = activity.supportFragmentManager.findFragmentByTag("ssss") as MapMassDetailFragment
        val view = card.requireView()
        TestBackend.await { view.findViewById<TextView>(R.id.tv_name).text.toString() == "Runners" }
        assertEquals("Dawn runs", view.findViewById<TextView>(R.id.tv_introduce).text.toString())
        val tags = view.findViewById<TagFlowLayout>(R.id.flow_layout)
        assertEquals(View.VISIBLE, tags.visibility)
        assertEquals(2, tags.adapter.count)

        view.findViewById<View>(R.id.iv_close).performClick()
        TestBackend.await { activity.supportFragmentManager.findFragmentByTag("ssss") == null }
        assertTrue(card.dialog == null || !card.dialog!!.isShowing)
    }
}
