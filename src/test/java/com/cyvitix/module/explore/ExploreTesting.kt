package com.cyvitix.module.explore

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.daltelor.testing.TestBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers of the explore jobs: the device's place, taps on the map. */
object ExploreTesting {

    /** Location allowed, GPS on and the device at (lat, lng): the next fix the app asks for is there. */
    fun placeDevice(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE)   // a normal permission, granted at install
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lng))
    }

    /** The device moves: a new GPS fix at (lat, lng). */
    fun moveDevice(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix(lat, lng))
    }

    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** A finger tap on the map view, just above the marker's point (markers hang above their point). */
    fun tap(mapView: MapView, map: AMap, marker: Marker) {
        val p = map.toScreenLocation(marker.position)
        val x = p.x.toFloat()
        val y = p.y.toFloat() - 4
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0)
        val up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0)
        mapView.dispatchTouchEvent(down)
        mapView.dispatchTouchEvent(up)
    }

    /** The next screen started: routes start theirs a moment later (through the login interceptor). */
    fun nextStarted(): Intent {
        var next: Intent? = null
        TestBackend.await { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }
}
