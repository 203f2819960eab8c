package com.cyvitix.module.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.cyvitix.module.user.R
import com.daltelor.activity.VideoTrimmerActivity
import com.daltelor.testing.TestBackend
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/**
 * Publish a post from my post list: a photo from the picker, or a video from the picker cut by the trimmer; the file
 * is uploaded to the object store, then the post.
 */
@RunWith(RobolectricTestRunner::class)
class PublishDynamicActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedPhotoIsUploadedAndPublished() {
        TestBackend.start()
        val uid = TestBackend.login()

        val photo = File(app.cacheDir, "walk.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        pickFromMyPosts(photo)
        publish(started(PublishDynamicActivity::class.java.name))

        val post = synchronized(TestBackend.store) { TestBackend.store.posts.values.single { it["uid"] == uid } }
        assertEquals(1, post["rtype"])
        val key = TestBackend.store.files.keys.single { post["rurl"].toString().endsWith(it) && it.endsWith(".jpg") }
        assertArrayEquals(photo.readBytes(), TestBackend.store.files[key])
    }

    @Test
    fun aPickedVideoIsTrimmedUploadedAndPublished() {
        TestBackend.start()
        val uid = TestBackend.login()

        val video = File(app.cacheDir, "run.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.parse(video.absolutePath), null),
            MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240), ByteArray(4096) { 7 })
        val list = pickFromMyPosts(video)

        // the video goes to the trimmer first; its cut comes back to the list, which opens the publish screen with it
        val toTrimmer = startedForResult(list, VideoTrimmerActivity::class.java.name)
        assertEquals(video.path, toTrimmer.intent.getStringExtra("path"))
        val trimmer = Robolectric.buildActivity(VideoTrimmerActivity::class.java, toTrimmer.intent).setup().get()
        trimmer.findViewById<View>(com.daltelor.R.id.finishBtn).performClick()
        TestBackend.await { trimmer.isFinishing }
        val cut = File(shadowOf(trimmer).resultIntent.getStringExtra("path")!!)
        assertTrue(cut.length() > 0)
        shadowOf(list).receiveResult(toTrimmer.intent, shadowOf(trimmer).resultCode, shadowOf(trimmer).resultIntent)
        val intent = started(PublishDynamicActivity::class.java.name)
        assertEquals(2, intent.getIntExtra("type", 0))
        publish(intent)

        val post = synchronized(TestBackend.store) { TestBackend.store.posts.values.single { it["uid"] == uid } }
        assertEquals(2, post["rtype"])
        val key = TestBackend.store.files.keys.single { post["rurl"].toString().endsWith(it) && it.endsWith(".mp4") }
        assertArrayEquals(cut.readBytes(), TestBackend.store.files[key])
    }

    /** My posts -> "publish" -> the picker, which answers with file; gives the post list. */
    private fun pickFromMyPosts(file: File): DynamicListActivity {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = Robolectric.buildActivity(DynamicListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewById<Toolbar>(com.daltelor.R.id.toolbar).menu.findItem(R.id.action_edit_finish).actionView!!.performClick()
        val toPicker = startedForResult(list, MatisseActivity::class.java.name)
        shadowOf(list).receiveResult(toPicker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(file.path)))
        return list
    }

    /** The publish screen opened with intent: "publish" uploads the file and adds the post, then the screen closes. */
    private fun publish(intent: Intent) {
        val publish = Robolectric.buildActivity(PublishDynamicActivity::class.java, intent).setup().get()
        publish.findViewById<View>(R.id.tv_publish).performClick()
        TestBackend.await { publish.isFinishing }
    }

    /** The next activity started for a result of className from activity (earlier starts of other ones passed over). */
    private fun startedForResult(activity: Activity, className: String): IntentForResult {
        var found: IntentForResult? = null
        TestBackend.await {
            while (found == null) {
                val next = shadowOf(activity).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == className) found = next
            }
            found != null
        }
        return found!!
    }

    /** The next activity of className started (routes pass ARouter's interceptors on a worker thread first). */
    private fun started(className: String): Intent {
        var found: Intent? = null
        TestBackend.await {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == className) found = next
            }
            found != null
        }
        return found!!
    }
}
