/*
 * Checks that the video trimmer, opened on a file path, returns RESULT_OK with the path of a new
 * file when its finish button is pressed. Robolectric's ShadowMediaExtractor is given one AVC
 * track for that file, so the trimmer has media to read.
 */
package com.daltelor.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.daltelor.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoTrimmerActivityTest {

    @Test
    fun finishingReturnsThePathOfTheTrimmedCopy() {
        val context = RuntimeEnvironment.getApplication()
        // 64 bytes give the file a real existence on disk; the media content comes from the shadow
        // track, not from these bytes.
        val video = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The same Uri builds the DataSource key that the shadow track is registered under.
        val uri = Uri.parse(video.absolutePath)
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240)
        // One 320x240 AVC track whose sample data is 4096 bytes, each of value 7.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(context, uri, null), format, ByteArray(4096) { 7 })

        val screen = Robolectric.buildActivity(
            VideoTrimmerActivity::class.java,
            Intent(context, VideoTrimmerActivity::class.java).putExtra("path", video.absolutePath)
        ).setup().get()
        screen.findViewById<View>(R.id.finishBtn).performClick()
        // the copy is made on a thread of its own, then the screen finishes on the main thread
        TestBackend.await { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent carries the trimmed file's path under the same path key used to open
        // the screen.
        val trimmed = File(shadowOf(screen).resultIntent.getStringExtra("path")!!)
        assertTrue(trimmed.exists())
        // The returned file is a copy, not the input path.
        assertTrue(trimmed.absolutePath != video.absolutePath)
    }
}
