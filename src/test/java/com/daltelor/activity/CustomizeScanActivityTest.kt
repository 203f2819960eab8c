package com.daltelor.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.cyvitix.module.message.activity.AddFriendActivity
import com.daltelor.R
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import me.devilsen.czxing.view.ScanView
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.ble.BleAir
import stubs.ble.Peripheral
import stubs.watch.HcWatch
import java.util.UUID

/**
 * Scan a QR code: from "add friend" the scan screen opens, decodes the camera's picture and hands the text back;
 * a user's code then opens that user's homepage, any other text shows the screen's message.
 */
@RunWith(RobolectricTestRunner::class)
class CustomizeScanActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        WatchTesting.reset()
    }

    /** A camera picture showing the QR code of [text]. */
    private fun picture(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    private fun <A : Activity> start(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Taps the scan button of "add friend", shows the scan screen [text]'s code and hands its result back. */
    private fun scanFromAddFriend(text: String) {
        val addFriend = start(AddFriendActivity::class.java, Intent(app, AddFriendActivity::class.java))
        addFriend.findViewById<View>(R.id.fl_scan).performClick()
        val started = shadowOf(addFriend).nextStartedActivityForResult
        assertEquals(CustomizeScanActivity::class.java.name, started.intent.component!!.className)

        val screen = start(CustomizeScanActivity::class.java, started.intent)
        screen.findViewById<ScanView>(R.id.surface_customize_view_scan).scanFrame(picture(text))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        assertEquals(text, result.getStringExtra(CustomizeScanActivity.INTENT_RESULT_KEY))
        shadowOf(addFriend).receiveResult(started.intent, shadowOf(screen).resultCode, result)
    }

    @Test
    fun aUserCodeOpensThatUsersHomepage() {
        val other = synchronized(TestBackend.store) { TestBackend.store.newUser("13900000031")["uid"] as Int }
        generateSequence { shadowOf(app).nextStartedActivity }.count()

        // the code of a user's QR card (UserQrcodeActivity)
        scanFromAddFriend("http://www.app-host.example/download?UID=$other")

        // routes pass ARouter's interceptors (the login check) on a worker thread first
        var opened: Intent? = null
        TestBackend.await {
            opened = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == "com.cyvitix.module.user.activity.PersonalHomepageActivity" } ?: opened
            opened != null
        }
        assertEquals(other, opened!!.getIntExtra("muid", 0))
    }

    @Test
    fun aTextThatIsNoAppLinkShowsTheMessage() {
        scanFromAddFriend("just some words")

        assertEquals(app.getString(R.string.please_scan_valid_user_qr_code), ShadowToast.getTextOfLatestToast())
    }

    /** The scan screen as the mine tab's scan button opens it to bind a watch, with no watch bound yet. */
    private fun watchScan(text: String): CustomizeScanActivity {
        val intent = Intent(app, CustomizeScanActivity::class.java).putExtra("bind_mac", "").putExtra("scan_type", 3)
        val screen = start(CustomizeScanActivity::class.java, intent)
        screen.findViewById<ScanView>(R.id.surface_customize_view_scan).scanFrame(picture(text))
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aWifiCodeShownToTheWatchScanIsAnInvalidCode() {
        val screen = watchScan("WIFI:S:home;T:WPA;P:secret;;")

        assertEquals("该二维码无效", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theScannedWatchIsFoundBesideADeviceWithShortManufacturerData() {
        WatchTesting.reset()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // a tag nearby that advertises a bare company id as its manufacturer data
        BleAir.add(object : Peripheral("D0:11:22:33:44:55", "Tag") {
            override fun scanRecord(): ByteArray = Peripheral.advertisement(name, byteArrayOf(0x4C, 0x00))
            override fun services(): List<UUID> = emptyList()
            override fun onWrite(service: UUID, character: UUID, value: ByteArray) {}
        })
        BleAir.add(HcWatch("C0:11:22:33:44:66"))

        // the code on the watch's box
        val screen = watchScan("http://www.app-host.example/download?MAC=C0:11:22:33:44:66")

        var next: Intent? = null
        WatchTesting.until { next = shadowOf(screen).nextStartedActivityForResult?.intent ?: next; next != null }
        assertEquals(ConnectHcAc::class.java.name, next!!.component!!.className)
    }
}
