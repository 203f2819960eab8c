/*
 * Covers picking and cropping a picture. The Matisse picker, started through MatisseClient, lists
 * only image files and returns the chosen file's path. ClipImageActivity, opened by a UCrop intent
 * aimed at it, crops a wide picture to a square and returns the output path. Each step is driven
 * by building the started activity from its intent and reading its result through Robolectric
 * shadows.
 */
package com.daltelor.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.R
import com.daltelor.utils.MatisseClient
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClipImageActivityTest {

    /**
     * Writes a blank ARGB PNG of the given size into dir, creating the directory first, and
     * returns the file.
     */
    private fun picture(dir: File, name: String, w: Int, h: Int): File {
        dir.mkdirs()
        val file = File(dir, name)
        file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun pickerReturnsThePickedPicture() {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val photo = picture(pictures, "photo.png", 40, 20)
        // A text file in the same folder, which the picker's list must leave out.
        File(pictures, "notes.txt").writeText("not a picture")
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // 12 is the request code the started intent is checked against below.
        MatisseClient.get(caller, MimeType.ofImage()).maxSelectable(1).forResult(12)

        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(12, started.requestCode)
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, started.intent).setup().get()
        assertEquals(listOf(photo), picker.files)
        // Selects the one listed picture and confirms, which sets the picker's result.
        picker.toggle(photo)
        picker.done()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(listOf(photo.absolutePath), Matisse.obtainPathResult(shadowOf(picker).resultIntent))
    }

    @Test
    fun clipScreenReturnsTheSquareCrop() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val source = picture(context.cacheDir, "wide.png", 40, 20)
        val target = File(context.cacheDir, "cropped.jpeg")
        // A 1:1 ratio over the 40x20 source gives the 20x20 crop asserted below, using the full
        // height.
        val intent = UCrop.of(Uri.fromFile(source), Uri.fromFile(target), -1)
            .withTargetActivity(ClipImageActivity::class.java)
            .withAspectRatio(1f, 1f)
            .getIntent(context)

        val clip = Robolectric.buildActivity(ClipImageActivity::class.java, intent).setup().get()
        clip.onOptionsItemSelected(RoboMenuItem(R.id.action_clip_done))
        // Runs the work the done action posted, so the result is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // No toast means the crop reported no error.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(clip).resultCode)
        // The output path comes back under this extra key and must equal the target given to
        // UCrop.
        val path = shadowOf(clip).resultIntent.getStringExtra("retomePath")
        assertEquals(target.absolutePath, path)
        val cropped = BitmapFactory.decodeFile(path)
        assertEquals(20, cropped.width)
        assertEquals(20, cropped.height)
        assertTrue(clip.isFinishing)
    }
}
