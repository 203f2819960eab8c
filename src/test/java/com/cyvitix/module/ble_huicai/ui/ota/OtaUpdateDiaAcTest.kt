/*
 * Tests the watch firmware screens against TestBackend's store and server. The first test seeds a
 * newer version and its image, runs the same version check the watch's connection uses, and passes
 * the offer to OtaUpdateDiaAc. It then taps start and waits for the watch to take the whole image
 * and reboot. A resource update is driven the same way, from a package file already in the cache,
 * and must leave the device's recorded firmware version unchanged. The last two tests check that
 * OtaUpdateDiaAc.open and OtaUpdateAc.open put the offered version's text on screen.
 */
package com.cyvitix.module.ble_huicai.ui.ota

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyvitix.module.ble_huicai.HcTesting
import com.cyvitix.module.ble_huicai.R
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.testing.Reply
import com.cyvitix.module.game.GameTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/** Firmware update of the HC watch: the server's newer version is downloaded and sent to the watch over SUOTA. */
@RunWith(RobolectricTestRunner::class)
class OtaUpdateDiaAcTest {

    /**
     * Set in setUp; its url() forms the offer's download link, so the link resolves to files in
     * the same store.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.login()
        // Binds GameTesting's file downloader to the application, so the screen's download goes
        // through that binding.
        GameTesting.bindFileDownloader(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun aNewerFirmwareIsDownloadedSentToTheWatchAndTheWatchReboots() {
        val watch = HcTesting.bindWatch()
        DeviceOrder.quantity = 80
        // Byte i is 7 × i truncated to 8 bits. For example, i = 40 gives 280, stored as 24.
        val image = ByteArray(700) { (it * 7).toByte() }
        TestBackend.store.files["files/ota/1.3.0.bin"] = image
        @Suppress("UNCHECKED_CAST")
        (TestBackend.store.catalog["deviceVersion"] as MutableMap<String, Any>).apply {
            // The offer's version and a vurl pointing at the image stored just above. Both must be
            // in the catalog before the version check runs.
            put("vcode", "1.3.0"); put("vurl", server.url() + "files/ota/1.3.0.bin")
        }
        // the version check the watch's connection runs
        val reply = Reply<DeviceVersionBean>()
        // Reply collects the asynchronous result, await polls until it is done, and value!! fails
        // the test if no offer came back.
        CommonInteractor().getDeviceVersionWatch3("watch3", watch.softwareVersion, reply)
        TestBackend.await { reply.done }
        val offer = reply.value!!

        val intent = Intent(RuntimeEnvironment.getApplication(), OtaUpdateDiaAc::class.java)
            .putExtra("watchType", 1).putExtra("deviceVersionBean", offer)
        val screen = WatchTesting.launch(OtaUpdateDiaAc::class.java, intent)
        // Advances the main looper by 2 s so work the screen schedules on opening runs before the
        // start button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.tvStartUpdate).performClick()

        HcTesting.until(20000) { watch.rebooted }
        assertTrue(watch.imageComplete)
        // the image as SUOTA sends it: the file, then its XOR check byte
        val crc = image.fold(0) { acc, b -> acc xor b.toInt() }.toByte()
        assertArrayEquals(image + crc, watch.image.toByteArray())
    }

    @Test
    fun aResourceUpdateLeavesTheWatchsFirmwareVersionAsItWas() {
        val watch = HcTesting.bindWatch()
        DeviceOrder.quantity = 80
        // Read before the update; it must be non-null so the final comparison means something.
        val version = ClientManager.getInstance().device?.version
        assertNotNull(version)
        // rcode "7" names the cached package below. isRes in the intent sends the screen down the
        // resource path.
        val offer = DeviceVersionBean().apply { vcode = "1.3.0"; rcode = "7" }
        // the resource package, already downloaded
        val app = RuntimeEnvironment.getApplication()
        // The file name joins the offer's rcode with the logged-in uid, so both must match what
        // the screen looks up for the package to count as downloaded.
        File(app.externalCacheDir, "rCode_7_${TokenManager.getInstance().uid}.bin").writeBytes(ByteArray(300) { it.toByte() })

        val intent = Intent(app, OtaUpdateDiaAc::class.java)
            .putExtra("watchType", 1).putExtra("isRes", true).putExtra("deviceVersionBean", offer)
        val screen = WatchTesting.launch(OtaUpdateDiaAc::class.java, intent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.tvStartUpdate).performClick()

        HcTesting.until(20000) { watch.rebooted }
        assertEquals(version, ClientManager.getInstance().device?.version)
    }

    @Test
    fun theUpdateDialogOpenedByItsOpenShowsTheOfferedFirmware() {
        val app = RuntimeEnvironment.getApplication()
        // open() starts the activity from the application. nextStartedActivity hands over that
        // intent, so the launch checks the extras open() wrote.
        OtaUpdateDiaAc.open(app, 1, DeviceVersionBean().apply { vcode = "1.3.0" })
        val screen = WatchTesting.launch(OtaUpdateDiaAc::class.java, shadowOf(app).nextStartedActivity)
        // The title is a fixed prefix followed by vcode.
        assertEquals("发现新固件1.3.0", screen.findViewById<TextView>(R.id.tvUnbindAnyDevice).text.toString())
    }

    @Test
    fun theUpdatePageOpenedByItsOpenShowsTheOfferedFirmware() {
        val app = RuntimeEnvironment.getApplication()
        OtaUpdateAc.open(app, 1, DeviceVersionBean().apply { vcode = "1.3.0"; present = "修复问题" })
        val screen = WatchTesting.launch(OtaUpdateAc::class.java, shadowOf(app).nextStartedActivity)
        // The offer's present text is what the page shows as the update notes.
        assertEquals("修复问题", screen.findViewById<TextView>(R.id.tv_update_text).text.toString())
    }
}
