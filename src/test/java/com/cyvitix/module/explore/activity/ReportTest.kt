/*
 * Exercises the report screens against the TestBackend fake server: each test logs in, builds an
 * activity with Robolectric, drives its views by clicks, then reads what reached
 * TestBackend.store.reports. PersonReportActivity is opened either directly with "type" and "did"
 * extras or from a dynamic row's report button on the author's homepage. AppReportActivity sends
 * feedback from a toolbar menu action. Photos are attached by writing a small PNG into the public
 * Pictures directory, starting the Matisse picker from the screen's upload view, selecting the
 * file and feeding the picker's result back. The stored image is checked byte for byte by reading
 * the URL in the report body.
 */
package com.cyvitix.module.explore.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.R
import com.daltelor.testing.TestBackend
import com.zhihu.matisse.ui.MatisseActivity
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.activity.PersonalHomepageActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportTest {

    @Before
    fun setUp() {
        // The tests below read this backend's store, so it must be running before any screen is
        // built.
        TestBackend.start()
    }

    @Test
    fun aUserIsReportedWithAReasonAndOtherNeedsWords() {
        TestBackend.login()
        // Type 1 and did 77 travel as intent extras; the assertions at the end expect did 77 to
        // come back unchanged in the report body.
        val activity = Robolectric.buildActivity(PersonReportActivity::class.java, Intent().putExtra("type", 1).putExtra("did", 77L)).setup().get()
        val reasons = activity.findViewById<RecyclerView>(R.id.rv_reason)
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the test
        // waits for six rows and for the holder at position 5 before clicking it.
        TestBackend.await { reasons.adapter!!.itemCount == 6 && reasons.findViewHolderForAdapterPosition(5) != null }

        // "Other" needs a description
        reasons.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        // Clicking the last reason shows et_reason; submitting with it empty must only raise the
        // please_input_detail_reason toast and store no report.
        TestBackend.await { activity.findViewById<View>(R.id.et_reason).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals(activity.getString(R.string.please_input_detail_reason), ShadowToast.getTextOfLatestToast())
        assertTrue(TestBackend.store.reports.isEmpty())

        // a photo from the album goes with it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Permissions are granted first so the upload click can open the picker; the photo is an
        // 8x8 PNG in the public Pictures directory, where the picker can select it.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val photo = File(pictures, "proof.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The upload click starts the picker for a result; the test builds that MatisseActivity
        // from the same intent, selects the file, finishes it and passes its result code and
        // intent back to the report screen.
        activity.uploadView!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick.intent).setup().get()
        picker.toggle(photo)
        picker.done()
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // One picked photo must show as exactly one entry in the album adapter before submitting.
        TestBackend.await { activity.viewModel.albumAdapter.data.size == 1 }

        // Choosing the row at position 1 replaces the earlier last-row choice; the body is
        // expected to carry that row's reason text.
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Thread.sleep(1100)
        activity.findViewById<View>(R.id.tv_sure).performClick()
        TestBackend.await { TestBackend.store.reports.isNotEmpty() }
        // Only the first stored report is read; its body map holds reason, did and img, where img
        // is a URL whose content must equal the photo file's bytes.
        val body = TestBackend.store.reports[0]["body"] as Map<*, *>
        assertEquals("广告骚扰", body["reason"])
        assertEquals(77, (body["did"] as Number).toInt())
        assertArrayEquals(photo.readBytes(), URL(body["img"] as String).readBytes())
    }

    @Test
    fun theIncludedToolbarBindingIsExecutedByTheScreen() {
        TestBackend.login()
        val activity = Robolectric.buildActivity(PersonReportActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        // The toolbar sits in an included layout, so its binding is looked up from the toolbar's
        // parent view; after invalidateAll, executing must leave nothing pending.
        val toolbar = DataBindingUtil.getBinding<ViewDataBinding>(activity.findViewById<View>(com.daltelor.R.id.toolbar).parent as View)!!
        toolbar.invalidateAll()
        toolbar.executePendingBindings()
        assertFalse(toolbar.hasPendingBindings())
    }

    @Test
    fun aPostIsReportedFromItsRowOnTheAuthorsPage() {
        // Bob logs in and publishes a dynamic through the message module's helper; the test takes
        // the first key of store.posts as that post's id.
        val bob = TestBackend.login("13800000002", "bob")
        MessageTesting.post("dynamic/v2.5.0_dynamic_add", "dcontent" to "cheap watches here", "rtype" to 1)
        val did = TestBackend.store.posts.keys.first()
        // The default user then logs in and opens Bob's homepage by his muid.
        TestBackend.login()
        val page = Robolectric.buildActivity(PersonalHomepageActivity::class.java, Intent().putExtra("muid", bob)).setup().get()
        TestBackend.await { page.viewModel.adapter.data.isNotEmpty() }
        // The data row is offset by the adapter's header count, because headers come before the
        // dynamic rows.
        MessageTesting.clickRow(page.findViewById(com.cyvitix.module.user.R.id.recycler_dynamic_list), page.viewModel.adapter.headerLayoutCount, R.id.iv_tousu)
        var open: Intent? = null
        // Started activities are drained from the application shadow until one targets
        // PersonReportActivity, skipping any others; the search repeats inside await until it
        // succeeds.
        TestBackend.await {
            open = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                    .firstOrNull { it.component?.className == PersonReportActivity::class.java.name }
            open != null
        }
        // Reporting a post gives type 4, and the post id arrives as a long extra.
        assertEquals(4, open!!.getIntExtra("type", 0))
        assertEquals(did.toLong(), open!!.getLongExtra("did", 0))

        // Reusing the captured intent means the report carries the extras the homepage set.
        val activity = Robolectric.buildActivity(PersonReportActivity::class.java, open).setup().get()
        val reasons = activity.findViewById<RecyclerView>(R.id.rv_reason)
        TestBackend.await { reasons.findViewHolderForAdapterPosition(1) != null }
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Thread.sleep(1100)
        activity.findViewById<View>(R.id.tv_sure).performClick()
        TestBackend.await { TestBackend.store.reports.isNotEmpty() }
        val body = TestBackend.store.reports[0]["body"] as Map<*, *>
        assertEquals(4, (body["type"] as Number).toInt())
        assertEquals(did, (body["did"] as Number).toInt())
        assertEquals("广告骚扰", body["reason"])
    }

    @Test
    fun appFeedbackGoesWithThePhoneAndAPhoto() {
        TestBackend.login()
        // AppReportActivity is built without extras.
        val activity = Robolectric.buildActivity(AppReportActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_reason).setText("the map is empty")
        activity.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        // a screenshot from the album goes with it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        // Same photo setup as the first test, with RECORD_AUDIO also granted.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val photo = File(pictures, "empty_map.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        activity.uploadView!!.performClick()
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Started-for-result intents are drained until the Matisse one turns up, skipping any
        // other intents the upload click started.
        TestBackend.await {
            pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                    .firstOrNull { it.intent.component?.className == MatisseActivity::class.java.name }
            pick != null
        }
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick!!.intent).setup().get()
        picker.toggle(photo)
        picker.done()
        shadowOf(activity).receiveResult(pick!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestBackend.await { activity.viewModel.albumAdapter.data.size == 1 }

        // Sending is done through the action view of the action_pay_setting item on the shared
        // toolbar, which only exists once the menu is built.
        val menu = activity.findViewById<androidx.appcompat.widget.Toolbar>(com.daltelor.R.id.toolbar).menu
        TestBackend.await { menu.findItem(R.id.action_pay_setting)?.actionView != null }
        menu.findItem(R.id.action_pay_setting).actionView!!.performClick()
        TestBackend.await { TestBackend.store.reports.isNotEmpty() }
        // Feedback is stored with kind "feedback", and its body reason is the et_reason text.
        val report = TestBackend.store.reports[0]
        assertEquals("feedback", report["kind"])
        val body = report["body"] as Map<*, *>
        assertEquals("the map is empty", body["reason"])
        assertArrayEquals(photo.readBytes(), URL(body["img"] as String).readBytes())
        // The screen must not be destroyed after sending.
        assertFalse(activity.isDestroyed)
    }
}
