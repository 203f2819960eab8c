package com.cyvitix.module.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.zhihu.matisse.Matisse
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Publish a post from my post list: a photo from the picker, uploaded to the object store, then the post. */
@RunWith(RobolectricTestRunner::class)
class PublishDynamicActivityTest {

    @Test
    fun aPickedPhotoIsUploadedAndPublished() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.start()
        val uid = TestBackend.login()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val list = Robolectric.buildActivity(DynamicListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewById<Toolbar>(com.daltelor.R.id.toolbar).menu.findItem(R.id.action_edit_finish).actionView!!.performClick()
        TestBackend.await { shadowOf(list).peekNextStartedActivityForResult() != null }
        val toPicker = shadowOf(list).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()

        // the picker's answer: one photo
        val photo = File(list.cacheDir, "walk.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(list).receiveResult(toPicker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PublishDynamicActivity::class.java.name, intent.component!!.className)

        val publish = Robolectric.buildActivity(PublishDynamicActivity::class.java, intent).setup().get()
        publish.findViewById<View>(R.id.tv_publish).performClick()
        TestBackend.await { publish.isFinishing }

        val post = synchronized(TestBackend.store) { TestBackend.store.posts.values.single { it["uid"] == uid } }
        assertEquals(1, post["rtype"])
        val key = TestBackend.store.files.keys.single { post["rurl"].toString().endsWith(it) && it.endsWith(".jpg") }
        assertArrayEquals(photo.readBytes(), TestBackend.store.files[key])
    }
}
