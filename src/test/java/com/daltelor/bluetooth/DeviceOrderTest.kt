package com.daltelor.bluetooth

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import com.daltelor.activity.DeviceCameraActivity
import com.daltelor.activity.WebViewActivity
import com.daltelor.base.AppManager
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.testing.TestBackend
import com.daltelor.utils.ByteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ble.BleAir
import stubs.ble.Peripheral
import stubs.server.Store
import stubs.watch.MsaWatch
import java.io.ByteArrayOutputStream
import java.util.UUID

/** Commands the watch sends on its own, through DeviceOrder.MsaHandle to the screens and the server. */
@RunWith(RobolectricTestRunner::class)
class DeviceOrderTest {
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:05")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun theCameraKeysOpenTheCameraAndTakeThePicture() {
        TestBackend.login()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the gallery row the picture is written to (the first insert of the camera screen's resolver)
        val saved = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        WatchTesting.connect(watch)
        // any screen of the app: the camera opens over it
        WatchTesting.launch(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, "about:blank"))
        watch.cameraOpen()
        var opened: Intent? = null
        WatchTesting.until { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals(DeviceCameraActivity::class.java.name, opened!!.component!!.className)
        val camera = WatchTesting.launch(DeviceCameraActivity::class.java, opened)
        WatchTesting.until { AppManager.getAppManager().currentActivity() === camera }
        watch.cameraShutter()
        // the shutter is answered (0x33), then the saved picture is reported to the watch (19)
        WatchTesting.until { watch.lastCameraResult == 19 }
        assertTrue(saved.size() > 0)
    }

    @Test
    fun findPhoneIsAnsweredAndTheLinkDropped() {
        TestBackend.login()
        WatchTesting.connect(watch)
        // on since the connect (the anti-lose default); the answer is status 0, then the link is dropped
        assertTrue(watch.isFindPhoneOn)
        watch.findPhone()
        WatchTesting.until { !watch.isConnected }
        assertFalse(watch.isFindPhoneOn)
        assertFalse(DeviceOrder.isConnect)
    }

    @Test
    fun theWatchsFreeGiftQuestionIsAnsweredWithTheCount() {
        WatchTesting.notAtDayEnd()
        val me = TestBackend.login()
        TestBackend.store.users[me]!!["freeDay"] = Store.now() / 86400
        TestBackend.store.users[me]!!["freeLeft"] = 2
        WatchTesting.connect(watch)
        watch.askGiftCount()
        WatchTesting.until { watch.giftCount == 2 }
    }

    @Test
    fun aGiftGivenOnTheWatchIsSentOnTheServerAndAnswered() {
        WatchTesting.notAtDayEnd()
        val friend = TestBackend.login("13800000032", "friend")
        val me = TestBackend.login("13800000031")
        WatchTesting.connect(watch)
        watch.sendGift(1, friend)
        WatchTesting.until { watch.lastGiftResult != null }
        val result = watch.lastGiftResult!!
        assertEquals(1, result[3].toInt())
        assertEquals(friend, ByteUtils.bytesToInt(result, 4))
        assertEquals(0, result[8].toInt())
        assertTrue(TestBackend.store.orders.any { it["kind"] == "gift" && it["from"] == me && it["to"] == friend })
        // then the free gifts left (3 a day)
        WatchTesting.until { watch.giftCount == 2 }
    }

    @Test
    fun aGiftTheServerRefusesIsAnsweredWithItsReason() {
        WatchTesting.notAtDayEnd()
        val friend = TestBackend.login("13800000042", "friend")
        val me = TestBackend.login("13800000041")
        // today's free gifts are used up: the server answers 5001, which the watch gets as reason 1
        TestBackend.store.users[me]!!["freeDay"] = Store.now() / 86400
        TestBackend.store.users[me]!!["freeLeft"] = 0
        WatchTesting.connect(watch)
        watch.sendGift(1, friend)
        WatchTesting.until { watch.lastGiftResult != null }
        assertEquals(1, watch.lastGiftResult!![8].toInt())
        assertEquals(1, watch.lastGiftResult!![9].toInt())
        assertFalse(TestBackend.store.orders.any { it["kind"] == "gift" && it["from"] == me })
        WatchTesting.until { watch.giftCount == 0 }
    }

    @Test
    fun aJumpRopeCountOutsideAGameIsPostedAsTheWatchCountsIt() {
        // outside a game (games 3 and 32 hand the counts to the game instead)
        DeviceOrder.gameId = 0
        val counts = mutableListOf<Any>()
        val bus = RxBus.getDefault().toObservable(BusEvent::class.java).subscribe { if (it.what == 20021) counts.add(it.data) }
        // [AA][5B][14]: two floats, the count 7 (bytes 11..12), then the float 1.5 (bytes 13..16, low byte first)
        DeviceOrder.MsaHandle(byteArrayOf(0xAA.toByte(), 0x5B, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0xC0.toByte(), 0x3F))
        bus.dispose()
        assertEquals(listOf<Any>(7), counts)
    }

    @Test
    fun theWatchIsFoundAgainPastANearbyDeviceWithShortManufacturerData() {
        TestBackend.login()
        // a nearby device whose manufacturer data is one byte, in range before the watch
        BleAir.add(object : Peripheral("C0:FF:EE:00:00:66", "Tag") {
            override fun scanRecord() = advertisement("Tag", byteArrayOf(0x01))
            override fun services() = emptyList<UUID>()
            override fun onWrite(service: UUID, character: UUID, value: ByteArray) {}
        })
        WatchTesting.connect(watch)
        // the watch goes out of range for a moment: the reconnect scan finds it again
        watch.dropLink()
        WatchTesting.until { DeviceOrder.isConnect && watch.isConnected }
    }
}
