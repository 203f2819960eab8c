package com.cyvitix.module.explore.activity

import android.content.Intent
import android.widget.TextView
import com.cyvitix.module.explore.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImgArRecognitionActivityTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun theRecognisedPictureGoesOnToANewPost() {
        TestBackend.login()
        // The base URL comes from the fate.api.url system property, so the picture is fetched from
        // the backend started in setUp.
        val url = System.getProperty("fate.api.url") + "files/cat_sofa.jpg"
        val activity = Robolectric.buildActivity(ImgArRecognitionActivity::class.java, Intent().putExtra("url", url)).setup().get()
        activity.onWindowFocusChanged(true)
        TestBackend.await { activity.findViewById<TextView>(R.id.tv_text1).text.toString() == "cat" }
        assertEquals("sofa", activity.findViewById<TextView>(R.id.tv_text2).text.toString())

        var next: Intent? = null
        // Polls up to 6000 for the next started activity, since the hand-off to the post screen
        // follows the labels without any tap.
        TestBackend.await(6000) { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals("com.cyvitix.module.user.activity.PublishDynamicActivity", next!!.component!!.className)
        assertEquals(url, next!!.getStringExtra("path"))
        assertEquals(1, next!!.getIntExtra("type", 0))
    }
}
