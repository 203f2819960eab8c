package com.cyvitix.module.explore.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.service.DfuService
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.manager.CacheDirectoryManager
import com.cyvitix.module.game.GameTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.SimpleRoundProgress
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import stubs.watch.MsaWatch
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DfuUpdateActivityTest {
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:06")
    /**
     * Served as the firmware download, and later compared byte for byte with the file written to
     * disk.
     */
    private val zip = byteArrayOf(0x50, 0x4B, 0x03, 0x04, 1, 2, 3, 4)

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestBackend.start()
        WatchTesting.reset()
        GameTesting.bindFileDownloader(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun downloadsTheZipPutsTheWatchInDfuModeAndStartsTheDfu() {
        val uid = TestBackend.login()
        // The stored key must match the path part of vurl below, which points at the server
        // started in setUp, or the download would miss.
        TestBackend.store.files["files/dfu/1.1.0.zip"] = zip
        WatchTesting.connect(watch)
        val bean = DeviceVersionBean()
        bean.vcode = "1.1.0"
        bean.vurl = server.url() + "files/dfu/1.1.0.zip"
        val activity = WatchTesting.launch(DfuUpdateActivity::class.java, Intent().putExtra("bean", bean))
        activity.findViewById<View>(R.id.tv_start_update).performClick()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // dfu is kept outside the lambda, so a DfuService intent found on one pass stays found on
        // every later pass.
        var dfu: Intent? = null
        WatchTesting.until(15000) {
            while (dfu == null) {
                // Each call removes one queued intent. A null ends the pass, and starts of other
                // services are dropped while searching.
                val started = app.nextStartedService ?: break
                if (started.component?.className == DfuService::class.java.name) dfu = started
            }
            dfu != null
        }
        // the watch rebooted into its bootloader, which advertises at its address + 1
        assertEquals("C0:FF:EE:00:00:07", dfu!!.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        // The zip is expected under the storage path followed by version, uid and ".zip"; for uid
        // 5 the name ends in "1.1.05.zip".
        val path = CacheDirectoryManager.getInstance().userStorageAudioPath + "1.1.0" + uid + ".zip"
        assertEquals(path, dfu!!.getStringExtra(DfuBaseService.EXTRA_FILE_PATH))
        assertArrayEquals(zip, File(path).readBytes())

        // the library's events reach the screen
        val events = LocalBroadcastManager.getInstance(activity)
        // A progress broadcast carrying 42 should show "42%" as text and set the ring's progress
        // to 42.
        events.sendBroadcast(Intent(DfuBaseService.BROADCAST_PROGRESS)
            .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "C0:FF:EE:00:00:07").putExtra(DfuBaseService.EXTRA_DATA, 42))
        WatchTesting.until { activity.findViewById<TextView>(R.id.tv_progress).text.toString() == "42%" }
        assertEquals(42, activity.findViewById<SimpleRoundProgress>(R.id.srp_stroke_135_inner).progress)
        // After an error broadcast the start button becomes visible again and the ring is hidden,
        // so the user can retry.
        events.sendBroadcast(Intent(DfuBaseService.BROADCAST_ERROR)
            .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, "C0:FF:EE:00:00:07").putExtra(DfuBaseService.EXTRA_DATA, 4096))
        WatchTesting.until { activity.findViewById<View>(R.id.tv_start_update).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.srp_stroke_135_inner).visibility)
    }

    @Test
    fun withNoWatchStoredTheScreenOpensAndAsksForTheWatch() {
        TestBackend.login()
        val bean = DeviceVersionBean()
        bean.vcode = "1.1.0"
        bean.present = "fixes"
        val activity = WatchTesting.launch(DfuUpdateActivity::class.java, Intent().putExtra("bean", bean))
        assertEquals("fixes", activity.findViewById<TextView>(R.id.tv_update_text).text.toString())
        activity.findViewById<View>(R.id.tv_start_update).performClick()
        // With no watch connected, tapping start only shows the device_is_break_retry toast.
        assertEquals(activity.getString(R.string.device_is_break_retry), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backDuringTheDfuAsksBeforeLeaving() {
        val uid = TestBackend.login()
        WatchTesting.connect(watch)
        val bean = DeviceVersionBean()
        bean.vcode = "1.1.0"
        // already downloaded (FileDownloader completes only the first download of a JVM)
        File(CacheDirectoryManager.getInstance().userStorageAudioPath + "1.1.0" + uid + ".zip").apply { parentFile!!.mkdirs() }.writeBytes(zip)
        val activity = WatchTesting.launch(DfuUpdateActivity::class.java, Intent().putExtra("bean", bean))
        activity.findViewById<View>(R.id.tv_start_update).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, and any() keeps draining intents until a
        // DfuService start turns up.
        WatchTesting.until(15000) { generateSequence { app.nextStartedService }.any { it.component?.className == DfuService::class.java.name } }
        shadowOf(Looper.getMainLooper()).idle()   // the search ends once the bootloader is found

        // Pressing back mid-update should show the dialog tagged "logout_update" and leave the
        // activity running.
        activity.onBackPressed()
        WatchTesting.until { activity.supportFragmentManager.findFragmentByTag("logout_update") != null }
        assertFalse(activity.isFinishing)
    }
}

