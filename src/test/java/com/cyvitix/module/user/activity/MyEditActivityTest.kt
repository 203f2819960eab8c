/*
 * Exercises the profile edit screen end to end against the test backend. setUp seeds an avatar and
 * six album photos, as files in the store and as URLs on the user, along with a gender, a birthday
 * and a lucky number. Each test opens MyEditActivity through editScreen, which waits until the
 * loaded profile and the photo grid match the store. The test then drives rows, wheels, dialogs
 * and child screens and reads the user record back under the store's lock. Child screens are not
 * launched for the test: startedOf takes their recorded start intent, the test starts the screen
 * itself, and its result is passed back with receiveResult.
 */
package com.cyvitix.module.user.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.constant.CityConstants
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.TwoBottomSheetDialog
import com.daltelor.widget.dialog.MineLuckNumDialog
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Edit profile from the edit screen: photos (the first is the avatar, at most 8), the gender, birthday, hometown and
 * lucky number rows, and tags (chosen on the label screen, or a custom one), each kept by the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MyEditActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var uid = 0
    /**
     * The seven server URLs, avatar first; the photo test expects the album to end up equal to
     * this whole list.
     */
    private lateinit var photos: List<String>

    @Before
    fun setUp() {
        val server = TestBackend.start()
        uid = TestBackend.login()
        // an avatar and six album photos already on the server
        photos = (0..6).map { "${server.url().trimEnd('/')}/v2_5_0_resources/p$it.jpg" }
        synchronized(TestBackend.store) {
            (0..6).forEach { TestBackend.store.files["v2_5_0_resources/p$it.jpg"] = byteArrayOf(it.toByte()) }
            val user = TestBackend.store.users[uid]!!
            user["imageurl"] = photos[0]
            user["album"] = ArrayList(photos.drop(1))
            user["gender"] = 1
            user["birth"] = "1990-01-01"
            user["lucky"] = 99
        }
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    /**
     * Copies the user map under the lock, so assertions read a snapshot of its entries.
     */
    private fun user() = synchronized(TestBackend.store) { HashMap(TestBackend.store.users[uid]!!) }

    /** The edit screen, with the profile loaded from the server. */
    private fun editScreen(): MyEditActivity {
        val edit = MessageTesting.start(MyEditActivity::class.java, Intent())
        // The grid holds the avatar plus every album photo, so its size is 1 + album size, which
        // is 7 with the seeded data.
        TestBackend.await { edit.viewModel.editData.get()!!.uid == uid && edit.viewModel.albumAdapter.data.size == 1 + (user()["album"] as List<*>).size }
        return edit
    }

    /** The next screen started whose class is [type] (earlier starts are passed over). */
    private fun startedOf(type: Class<*>): Intent {
        var found: Intent? = null
        // Drains started intents and skips those of other classes; break leaves the loop when the
        // queue is empty so that await can try again, and found keeps its value across tries.
        TestBackend.await {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == type.name) found = next
            }
            found != null
        }
        return found!!
    }

    private fun tapSave(screen: Activity) {
        // Runs a frame before reaching the finish item's action view, which must be non-null for
        // the click.
        MessageTesting.frame()
        screen.findViewById<Toolbar>(com.daltelor.R.id.toolbar).menu.findItem(R.id.action_edit_finish).actionView!!.performClick()
    }

    /** The wheels under root, in layout order. */
    private fun wheels(root: View): List<WheelView> =
        if (root is WheelView) listOf(root) else if (root is ViewGroup) (0 until root.childCount).flatMap { wheels(root.getChildAt(it)) } else emptyList()

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /**
     * Clicks whichever view in the dialog's decor view shows the confirm string.
     */
    private fun confirm(dialog: Dialog) = MessageTesting.clickText(dialog.window!!.decorView, app.getString(com.daltelor.R.string.confirm))

    private fun rightText(screen: Activity, id: Int) = screen.findViewById<SettingItemView>(id).getRightText()

    @Test
    fun aPickedPhotoFillsTheEighthPlaceAndTheOneSelectedBecomesTheAvatar() {
        val edit = editScreen()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)

        // With seven photos the upload tile is still shown; tapping it starts MatisseActivity,
        // whose intent is taken from the start queue below.
        edit.uploadView!!.performClick()
        val photo = File(edit.cacheDir, "new.jpg")
        // A small 8 by 8 JPEG is written as the picked photo; its bytes are later compared with
        // the uploaded file.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(edit).receiveResult(startedOf(MatisseActivity::class.java), Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        // eight photos: the upload tile goes
        TestBackend.await { edit.viewModel.albumAdapter.data.size == 8 && !edit.viewModel.albumAdapter.hasFooterLayout() }

        // the new photo, selected in the grid, is saved as the avatar; the old avatar joins the album
        MessageTesting.clickRow(edit.findViewById<RecyclerView>(R.id.rv_photo_list), 7)
        tapSave(edit)
        // The save includes an upload before the screen finishes, and it gets a longer timeout of
        // 10000.
        TestBackend.await(10000) { edit.isFinishing }

        val user = user()
        val url = user["imageurl"].toString()
        // The new avatar's URL ends with its store key; single fails unless exactly one stored
        // file matches.
        val key = synchronized(TestBackend.store) { TestBackend.store.files.keys.single { url.endsWith("/$it") } }
        assertArrayEquals(photo.readBytes(), TestBackend.store.files[key])
        // The album now equals the seeded list, with the old avatar p0 first and then p1 to p6, so
        // the new photo is not in it.
        assertEquals(photos, user["album"])
    }

    @Test
    fun genderBirthdayHometownAndLuckyNumberAreSavedFromTheirRows() {
        val edit = editScreen()

        edit.findViewById<View>(R.id.view_edit_sex).performClick()
        val sex = latestDialog()
        // The sex dialog has a single wheel; item 1 saves gender 2, where setUp stored 1.
        wheels(sex.window!!.decorView).single().currentItem = 1
        confirm(sex)
        TestBackend.await { user()["gender"] == 2 }

        edit.findViewById<View>(R.id.view_edit_birthday).performClick()
        val year = edit.findViewById<WheelView>(R.id.year)
        @Suppress("UNCHECKED_CAST")
        year.currentItem = (year.adapter as WheelAdapter<Int>).indexOf(1995)
        edit.findViewById<WheelView>(R.id.month).currentItem = 4
        edit.findViewById<WheelView>(R.id.day).currentItem = 19
        (year.parent as View).findViewById<View>(R.id.tv_finish).performClick()
        TestBackend.await { user()["birth"] == "1995-05-20" }

        // hometown: the province wheel turned to the first province of several cities fills the city wheel with them
        val places = CityConstants.getInstance(app)
        // The first province with more than one city, so that city index 1 exists.
        val at = places.arrayProvinceseAndCity.indexOfFirst { it.size > 1 }
        val province = places.arrayProvincese[at].cardName
        val city = places.arrayProvinceseAndCity[at][1].cardName
        edit.findViewById<View>(R.id.view_edit_hometown).performClick()
        val town = latestDialog() as TwoBottomSheetDialog
        val (provinces, cities) = wheels(town.window!!.decorView)
        // The province wheel is moved by drags, one per position: a down at y 100 and an up at y
        // 40, 100 ms apart, steps it on, so that the wheel's own selection handling fills the city
        // wheel.
        repeat(at) {
            val t = SystemClock.uptimeMillis()
            provinces.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
            provinces.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 40f, 0))
        }
        // City 1 of that province, the one read into city above.
        cities.currentItem = 1
        confirm(town)
        TestBackend.await { user()["city"] == city }
        assertEquals(province, user()["province"])

        edit.findViewById<View>(R.id.view_edit_luck_num).performClick()
        val luck = latestDialog() as MineLuckNumDialog
        // Row 6 of the lucky number list saves 7, which replaces the seeded 99.
        MessageTesting.clickRow(luck.findViewById<RecyclerView>(com.daltelor.R.id.recycler_view_lucky_number_dialog)!!, 6)
        TestBackend.await { user()["lucky"] == 7 }

        // read back by a new edit screen
        val again = editScreen()
        // Runs a frame so the new screen's rows show the loaded values before their right texts
        // are read.
        MessageTesting.frame()
        assertEquals(again.getString(R.string.women), rightText(again, R.id.view_edit_sex))
        assertEquals("1995-05-20", rightText(again, R.id.view_edit_birthday))
        assertEquals(city, rightText(again, R.id.view_edit_hometown))
        assertEquals("7", rightText(again, R.id.view_edit_luck_num))
    }

    @Test
    fun aTagChosenOnTheLabelScreenAndACustomTagAreSavedAndShown() {
        val edit = editScreen()

        // The tags area starts ChangeLabelActivity for a result; the test runs that screen itself
        // and hands its result back.
        edit.findViewById<View>(R.id.vv_three_bg).performClick()
        val toLabels = startedOf(ChangeLabelActivity::class.java)
        val labels = MessageTesting.start(ChangeLabelActivity::class.java, toLabels)
        TestBackend.await { labels.viewModel.detailAdapter.data.isNotEmpty() }
        // The first label offered, expected to be the one chosen by clicking row 0 of the first
        // list.
        val tag = labels.viewModel.detailAdapter.data[0]
        MessageTesting.clickRow(labels.findViewById(R.id.recycler_change_label_first), 0)
        tapSave(labels)
        TestBackend.await { labels.isFinishing }
        // The label screen's own result code and intent are passed back unchanged, as the system
        // would pass them.
        shadowOf(edit).receiveResult(toLabels, shadowOf(labels).resultCode, shadowOf(labels).resultIntent)
        TestBackend.await { MessageTesting.texts(edit.findViewById<TagFlowLayout>(R.id.flow_layout)) == listOf(tag) }

        edit.findViewById<View>(R.id.tv_add_new_tag).performClick()
        val toCreate = startedOf(CreateTagActivity::class.java)
        val create = MessageTesting.start(CreateTagActivity::class.java, toCreate)
        create.findViewById<EditText>(R.id.et_change_nickname).setText("夜跑")
        tapSave(create)
        TestBackend.await { create.isFinishing }
        shadowOf(edit).receiveResult(toCreate, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        // The custom tag is drawn before the chosen one.
        TestBackend.await { MessageTesting.texts(edit.findViewById<TagFlowLayout>(R.id.flow_layout)) == listOf("夜跑", tag) }

        val user = user()
        // The store keeps the custom tag under "custom" and the chosen label under "game".
        assertEquals("夜跑", user["custom"])
        assertEquals(tag, user["game"])
    }
}
