/*
 * A screen with no UI of its own. It opens AMapSearchActivity once and waits for the picked
 * PoiBean. It then returns the place's lat, lng and title to its own caller as RESULT_OK extras
 * and closes. If the pick is cancelled or no place comes back, it closes without setting a result.
 */
package com.cyvitix.module.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyvitix.module.event.activity.AMapSearchActivity
import com.daltelor.entity.PoiBean

/**
 * 发送位置: the place is picked with AMapSearchActivity and handed back as the location plugin reads it (lat, lng,
 * poi, thumb; there is no map picture).
 */
class AMapLocationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start, because after recreation the search screen is already
        // open and its result still comes back here.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, AMapSearchActivity::class.java), PICK_PLACE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val place = data?.getSerializableExtra("location") as PoiBean?
        if (requestCode == PICK_PLACE && resultCode == Activity.RESULT_OK && place != null) {
            setResult(
                Activity.RESULT_OK, Intent()
                    .putExtra("lat", place.location.lat)
                    .putExtra("lng", place.location.lng)
                    .putExtra("poi", place.title)
                    .putExtra("thumb", "")
            )
        }
        // This runs on every result, so the activity never stays open; if setResult was skipped,
        // the caller receives RESULT_CANCELED.
        finish()
    }

    companion object {
        private const val PICK_PLACE = 1
    }
}
