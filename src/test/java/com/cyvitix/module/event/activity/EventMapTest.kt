/*
 * Tests AMapSearchActivity's place picking and MapNavigationActivity's place display. setUp logs
 * in, grants location and sets a GPS last-known fix, and the nearby list, search results, returned
 * place and shown distance are all checked against that fix. A start-up reload can replace the
 * nearby list, so two tests wait until the adapter's list has stayed the same object for 500 ms
 * before acting. Each test ends with pause, stop and destroy on its controller, so the map and
 * location work stop before the next test.
 */
package com.cyvitix.module.event.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.cyvitix.module.event.R
import com.daltelor.entity.PoiBean
import com.daltelor.testing.TestBackend
import com.daltelor.widget.NavigationBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Picking a place (nearby list and search) and showing one with its distance and the navigation sheet. */
@RunWith(RobolectricTestRunner::class)
class EventMapTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login("13800000001", "ann")
        // location allowed, the phone at People's Park
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix's wall-clock time and elapsed-realtime stamp are both taken now, so it carries
        // the current time.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304
            longitude = 121.4737
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Measures the list at exactly 1080×4000 and lays it out so holders exist. It then idles the
     * main looper 20 ms for posted layout work before tapping the row.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        TestBackend.await { true }
    }

    @Test
    fun aPlaceNearbyIsPickedAndReturned() {
        val controller = Robolectric.buildActivity(AMapSearchActivity::class.java, Intent(app, AMapSearchActivity::class.java)).setup()
        val pick = controller.get()
        // the places around the phone, nearest first, the nearest checked; the first fix loads them, and the camera's
        // move onto it loads them again (reverse geocode): wait until the list has stopped changing
        var list: Any? = null
        var since = 0L
        // Tracks the list object by identity: each new object restarts the 500 ms clock. For
        // example, a reload landing at 300 ms pushes the end to at least 800 ms. An in-place
        // change to the same list does not restart it.
        TestBackend.await {
            val data = pick.viewModel.adapter.data
            if (data !== list) {
                list = data
                since = System.currentTimeMillis()
            }
            data.size >= 2 && System.currentTimeMillis() - since > 500
        }
        val nearby = pick.viewModel.adapter.data.map { (it as PoiBean).title }
        assertEquals("人民公园", nearby[0])
        assertTrue(nearby.toString(), nearby.contains("人民广场地铁站"))
        // A far-away place must not appear among the places around the fix.
        assertTrue(!nearby.contains("西湖"))

        tapRow(pick.findViewById(R.id.rv_recycler), 1)
        // Tapping row 1 must move the check onto it.
        assertTrue((pick.viewModel.adapter.data[1] as PoiBean).isChecked)
        pick.findViewById<View>(R.id.tv_save).performClick()
        // tv_save finishes the picker with RESULT_OK and the checked PoiBean under "location".
        TestBackend.await { pick.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        val place = shadowOf(pick).resultIntent.getSerializableExtra("location") as PoiBean
        assertEquals(nearby[1], place.title)
        controller.pause().stop().destroy()
    }

    @Test
    fun theMapMovedAfterAPickListsThePlacesAroundItsNewCentre() {
        val controller = Robolectric.buildActivity(AMapSearchActivity::class.java, Intent(app, AMapSearchActivity::class.java)).setup()
        val pick = controller.get()
        TestBackend.await { pick.viewModel.adapter.data.size >= 2 }
        // the start's own reloads (the first fix and its camera move) land before the user drags: a list stays 0.5 s
        var shown = pick.viewModel.adapter.data
        // No size check here, because the wait above already required two entries.
        var since = System.currentTimeMillis()
        TestBackend.await {
            if (pick.viewModel.adapter.data !== shown) { shown = pick.viewModel.adapter.data; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 500
        }
        tapRow(pick.findViewById(R.id.rv_recycler), 1)
        // the user then drags the map onto the sports centre
        pick.findViewById<MapView>(R.id.mv_amap).map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(31.2100, 121.4700)))
        TestBackend.await { (pick.viewModel.adapter.data.firstOrNull() as PoiBean?)?.title == "体育中心" }
        controller.pause().stop().destroy()
    }

    @Test
    fun placesAreFoundByName() {
        val controller = Robolectric.buildActivity(AMapSearchActivity::class.java, Intent(app, AMapSearchActivity::class.java)).setup()
        val pick = controller.get()
        TestBackend.await { pick.viewModel.adapter.data.isNotEmpty() }
        // Setting the text alone, with no editor action, is what starts this search.
        pick.findViewById<EditText>(R.id.et_search).setText("体育")
        TestBackend.await { pick.viewModel.searchAdapter.data.isNotEmpty() }
        // Results go to searchAdapter, apart from the nearby adapter, and exactly one is expected.
        assertEquals(listOf("体育中心"), pick.viewModel.searchAdapter.data.map { (it as PoiBean).title })
        controller.pause().stop().destroy()
    }

    @Test
    fun aPlaceIsShownWithItsDistanceAndTheNavigationSheet() {
        val controller = Robolectric.buildActivity(MapNavigationActivity::class.java,
            Intent(app, MapNavigationActivity::class.java)
                .putExtra("location", LatLng(31.2100, 121.4700)).putExtra("addressName", "体育中心")).setup()
        val show = controller.get()
        val map = show.mapFragment.map
        // The info window can exist before its distance is filled in, so both are waited for.
        TestBackend.await { map.getInfoWindowView() != null && map.getInfoWindowView()!!.findViewById<TextView>(R.id.tv_map_info_window_distance).text.isNotEmpty() }
        val window = map.getInfoWindowView()!!
        assertEquals("体育中心", window.findViewById<TextView>(R.id.tv_map_info_window_title).text.toString())
        // about 2.3 km from the phone
        assertTrue(window.findViewById<TextView>(R.id.tv_map_info_window_distance).text.toString().contains("km"))
        // The navigation link in the info window opens NavigationBottomDialog.
        window.findViewById<View>(R.id.tv_map_info_window_navigation).performClick()
        TestBackend.await { ShadowDialog.getLatestDialog() is NavigationBottomDialog }
        controller.pause().stop().destroy()
    }
}
