/*
 * Drives the explore map fragment that MainActivity adds under the tag "/explore/main_map", with
 * TestBackend as the server and ExploreTesting placing the device. Each test seeds the store with
 * users, red packets, clubs, map items and image bytes first, places the device, and only then
 * opens the map, because openMap blocks until the fragment has a currentLocation. Markers, dialogs
 * and started activities are then checked against the store, which also records what the fragment
 * sent back, such as the reported position or a received red packet share. The permission test
 * skips placement to show the state without a location.
 */
package com.cyvitix.module.explore.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.brinotor.fate.MainActivity
import com.cyvitix.module.explore.ExploreTesting
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.activity.BonusReceiveActivity
import com.daltelor.entity.ExploreRecordBean
import com.daltelor.testing.TestBackend
import com.daltelor.widget.dialog.MapMassDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ExploreMapFragmentTest {
    /**
     * The device's position in every test that places it; the seeded items sit between about 10
     * and 105 metres from it.
     */
    private val home = LatLng(31.2304, 121.4737)

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /**
     * Launches the whole MainActivity so the map fragment is created by the app itself, then waits
     * for a location; the device must already be placed.
     */
    private fun openMap(): ExploreMapFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("/explore/main_map") as ExploreMapFragment
        TestBackend.await { fragment.currentLocation != null }
        return fragment
    }

    /** A red packet of another user at the point, with [num] shares of the total. */
    private fun redPacketAt(lat: Double, lng: Double, total: Int, num: Int): Int {
        // The packet belongs to a second user, so the logged-in user can receive a share of it.
        val owner = TestBackend.store.newUser("13900000002")
        owner["nickname"] = "owner"
        val id = TestBackend.store.nextId()
        // The total is split evenly by integer division: 300 over 3 gives three shares of 100,
        // while 100 over 3 would give three shares of 33.
        TestBackend.store.redPackets[id] = mutableMapOf("rp_id" to id, "uid" to owner["uid"], "types" to 2, "total" to total, "num" to num,
                "shares" to MutableList(num) { total / num }, "note" to "good luck", "img" to "", "addr" to "park",
                "received" to mutableListOf<Map<String, Any>>(), "createTime" to 0L)
        // The map item points at the packet through mid, and its etypes of 3 is what the fragment
        // draws as a red packet marker.
        TestBackend.store.mapItems += mutableMapOf("mid" to id, "etypes" to 3, "img" to "", "ico" to "", "gender" to 1, "sum" to 1,
                "latitude" to lat.toString(), "longitude" to lng.toString(), "area" to "", "areaId" to "")
        return id
    }

    @Test
    fun centresOnTheUserReportsThePlaceAndShowsWhatIsAround() {
        val uid = TestBackend.login()
        // 0.0002 degrees of latitude north of home, about 22 m, inside the 100 m reach.
        redPacketAt(31.2306, 121.4737, 300, 3)
        // An etypes 2 item with a sum of 2 yields two markers, which is why the sorted type list
        // below holds 2 twice.
        TestBackend.store.mapItems += mutableMapOf("mid" to 900, "etypes" to 2, "img" to "", "ico" to "", "gender" to 0, "sum" to 2,
                "latitude" to "31.2305", "longitude" to "121.4738", "area" to "", "areaId" to "")
        // An 8 by 8 PNG gives the marker's avatar loader real image bytes to decode.
        val avatar = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        TestBackend.store.files["files/avatar.png"] = avatar.toByteArray()
        // The img URL is built from the fate.api.url property, so the fragment fetches the avatar
        // from the test backend's file store.
        TestBackend.store.mapItems += mutableMapOf("mid" to 901, "etypes" to 4, "img" to System.getProperty("fate.api.url") + "files/avatar.png",
                "ico" to "", "gender" to 2, "sum" to 1, "latitude" to "31.2303", "longitude" to "121.4736", "area" to "", "areaId" to "")
        ExploreTesting.placeDevice(home.latitude, home.longitude)

        val fragment = openMap()
        // Four markers come from three items with sums 1 + 2 + 1.
        TestBackend.await { fragment.markerList.size == 4 }

        // the map centres on the user at street level, with the 100 m reach drawn around them
        val map = fragment.aMap!!
        // The camera target must be within 1 m of home.
        assertTrue(AMapUtils.calculateLineDistance(home, map.cameraPosition.target) < 1)
        assertEquals(18f, map.cameraPosition.zoom)
        assertTrue(AMapUtils.calculateLineDistance(home, fragment.circle!!.center) < 1)
        // the place went to the server
        TestBackend.await { TestBackend.store.users[uid]!!["latitude"] == "31.2304" }
        // one red packet, two boxes and a person to meet, by type
        assertEquals(listOf(2, 2, 3, 4), fragment.markerList.map { (it.getObject() as ExploreRecordBean).etypes }.sorted())

        // the notice ticker, the menu grid, the banner and the news list under the sheet
        val view = fragment.requireView()
        // Polled because the notice text arrives from the server after the view exists.
        TestBackend.await { view.findViewById<TextView>(R.id.tv_ad).text.toString() == "欢迎来到 Fate" }
        // The top menu grid has five entries.
        assertEquals(5, view.findViewById<RecyclerView>(R.id.rv_top_menu).adapter!!.itemCount)
        TestBackend.await { view.findViewById<View>(R.id.banner).visibility == View.VISIBLE }

        // nearby -> overall: the city view, and back
        view.findViewById<View>(R.id.fl_nearby_all_container).performClick()
        // Switching to the overall view zooms the camera out to 11.
        TestBackend.await { map.cameraPosition.zoom == 11f }
        // The toggle's label changes to the overall string as well.
        assertEquals(fragment.getString(R.string.overall_situation), view.findViewById<TextView>(R.id.tv_nearby).text.toString())
        // Leaving the nearby view clears the nearby markers.
        assertTrue(fragment.markerList.isEmpty())
    }

    @Test
    fun theNewsListUnderTheSheetShowsThePublicPosts() {
        // Bob logs in and posts through the message module's helper, then the default user logs
        // in, so the news list shows another user's public post.
        TestBackend.login("13800000002", "bob")
        com.cyvitix.module.message.MessageTesting.post("dynamic/v2.5.0_dynamic_add", "dcontent" to "morning run at the lake", "rtype" to 1)
        TestBackend.login()
        ExploreTesting.placeDevice(home.latitude, home.longitude)
        val fragment = openMap()
        val news = fragment.requireView().findViewById<RecyclerView>(R.id.rv_bottom)
        // the list shows its empty view until the news come
        TestBackend.await {
            // Each poll forces a 1080 by 2000 measure and layout, because the list under the sheet
            // creates no row views without a size.
            news.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            news.layout(0, 0, 1080, 2000)
            news.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_content) != null
        }
        val row = news.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("morning run at the lake", row.findViewById<TextView>(R.id.tv_content).text.toString())
        // The row shows the poster's nickname from the store, not the viewer's.
        assertEquals("bob", row.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun aRedPacketInReachOpensAndIsReceived() {
        val uid = TestBackend.login()
        // The packet is about 22 m away, inside reach, so a tap opens it rather than a card.
        val id = redPacketAt(31.2306, 121.4737, 300, 3)
        ExploreTesting.placeDevice(home.latitude, home.longitude)
        val fragment = openMap()
        TestBackend.await { fragment.markerList.isNotEmpty() }

        // The tap helper turns the marker's map position into a touch on the MapView.
        ExploreTesting.tap(fragment.requireView().findViewById<MapView>(R.id.map), fragment.aMap!!, fragment.markerList.first())
        TestBackend.await { fragment.parentFragmentManager.findFragmentByTag("システム") != null }
        // The red packet dialog is found by the tag the fragment shows it under.
        val dialog = fragment.parentFragmentManager.findFragmentByTag("システム") as ExploreRedPacketDialogFragment
        TestBackend.await { dialog.view != null }
        assertEquals("good luck", dialog.requireView().findViewById<TextView>(com.daltelor.R.id.tv_note).text.toString())
        // Opening the packet sends the receive request that the store answers with a share.
        dialog.requireView().findViewById<View>(com.daltelor.R.id.iv_open).performClick()

        // the server gave this user one share, and the packet's detail opens
        TestBackend.await { (TestBackend.store.redPackets[id]!!["received"] as List<*>).isNotEmpty() }
        // The one receiver recorded is the logged-in user.
        assertEquals(uid, ((TestBackend.store.redPackets[id]!!["received"] as List<*>)[0] as Map<*, *>)["uid"])
        var next: Intent? = null
        // The started activity is polled because the detail is started only after the receive
        // request returns.
        TestBackend.await { next = shadowOf(fragment.requireActivity()).nextStartedActivity; next != null }
        assertEquals(BonusReceiveActivity::class.java.name, next!!.component!!.className)
        // The detail is told which packet to show through the rp_id extra.
        assertEquals(id, next!!.getIntExtra("rp_id", 0))
    }

    @Test
    fun aClubOutOfReachOpensItsCard() {
        TestBackend.login()
        // The club's owner is a separate user and its only member, so the viewer is an outsider.
        val owner = TestBackend.store.newUser("13900000003")
        val logo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        TestBackend.store.files["files/club.png"] = logo.toByteArray()
        // Club ids are Long keys, converted from the store's Int id counter.
        val cid = TestBackend.store.nextId().toLong()
        // 105 m north of the user: its card, not the club's page
        TestBackend.store.clubs[cid] = mutableMapOf("cid" to cid, "cname" to "晨跑团", "clogo" to System.getProperty("fate.api.url") + "files/club.png",
                "clabel" to "", "theme" to "每天六点", "latitude" to "31.23134", "longitude" to "121.4737", "master" to owner["uid"]!!,
                "members" to linkedSetOf(owner["uid"] as Int), "applies" to linkedSetOf<Int>(), "gid" to 0L, "city" to "", "areaId" to "")
        ExploreTesting.placeDevice(home.latitude, home.longitude)
        val fragment = openMap()
        TestBackend.await { fragment.markerList.isNotEmpty() }

        // The club at about 105 m lies just outside the 100 m reach, so the tap shows its card
        // dialog.
        ExploreTesting.tap(fragment.requireView().findViewById<MapView>(R.id.map), fragment.aMap!!, fragment.markerList.first())
        TestBackend.await {
            (fragment.parentFragmentManager.findFragmentByTag("ssss") as? MapMassDetailFragment)?.view
                    ?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "晨跑团"
        }
    }

    @Test
    fun withoutLocationPermissionTheSettingsBarShows() {
        // No device is placed in this test, so the fragment never receives a location.
        TestBackend.login()
        val fragment = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                .supportFragmentManager.findFragmentByTag("/explore/main_map") as ExploreMapFragment
        // The permission bar appears in place of a map centred on the user.
        TestBackend.await { fragment.requireView().findViewById<View>(R.id.rl_permission_container).visibility == View.VISIBLE }
        // With no location, currentLocation remains null.
        assertEquals(null, fragment.currentLocation)
    }
}
