/*
 * Starts WebViewActivity through WebViewUtils.launch from a plain AppCompatActivity, then builds
 * the started screen. It checks that the WebView loaded the given URL, that the toolbar and centre
 * title are present, that the contact entry is hidden by default, and that back finishes the
 * screen.
 */
package com.daltelor.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.daltelor.R
import com.daltelor.utils.WebViewUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Open a web page in the app: WebViewUtils.launch opens WebViewActivity, which loads the URL under its title bar. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun launchLoadsThePageUnderTheTitleBarAndBackCloses() {
        // Any activity serves as the caller; only the intent it starts is used.
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        WebViewUtils.launch(caller, "https://example.com/help.html")

        val started = shadowOf(caller).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The recorded intent is passed on unchanged, so the screen sees exactly what launch put
        // in it.
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, started).setup()
        val screen = controller.get()
        val web = screen.findViewById<WebView>(R.id.wb_common)
        // Robolectric's WebView shadow records the last URL passed to it rather than loading the
        // page.
        assertEquals("https://example.com/help.html", shadowOf(web).lastLoadedUrl)
        assertNotNull(screen.findViewById<Toolbar>(R.id.toolbar))
        assertNotNull(screen.findViewById<TextView>(R.id.center_title))
        // the contact entry shows only when the caller asks for it
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_my_match_record).visibility)

        // Back finishes the screen instead of leaving it open.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
