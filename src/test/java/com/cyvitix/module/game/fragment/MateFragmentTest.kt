/*
 * Drives the game tab's mates page end to end under Robolectric. Setup starts the test backend,
 * clears watch state, binds the file downloader and grants storage permissions. The test logs in,
 * connects a watch and launches MainActivity on the page that holds MateFragment. It waits for the
 * WebView to load the lobby from the local server, checks the stored H5 version and that the
 * served page equals the unpacked file, then enters a game through the bridge method. Teardown
 * waits out in-flight HTTP calls and resets the watch and the static DeviceOrder.gameId.
 */
package com.cyvitix.module.game.fragment

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.GameTesting
import com.cyvitix.module.game.R
import com.cyvitix.module.game.activity.GameH5Activity
import com.cyvitix.module.message.MessageTesting
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.MsaWatch
import java.io.File
import java.net.URL

/** The H5 lobby on the game tab's mates page: version check, download, served by MyServer, a game entered from it. */
@RunWith(RobolectricTestRunner::class)
class MateFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:61")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        GameTesting.bindFileDownloader(app)
        // The lobby is unpacked under the external cache root and read back below, so both storage
        // permissions are granted before any screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        // settle runs the looper until the app's HTTP client has had no running call for three
        // checks in a row, so no request from this test reaches the next test's server.
        MessageTesting.settle()
        WatchTesting.reset()
        // Entering a game sets this static field to 105 below; resetting it keeps that value out
        // of later tests.
        DeviceOrder.gameId = 0
    }

    @Test
    fun theLobbyIsFetchedServedAndAGameIsEnteredFromIt() {
        TestBackend.login()
        WatchTesting.connect(watch)
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1).putExtra("secondIndex", 2))
        // single() fails unless exactly one MateFragment was attached by the chosen tab indexes.
        val mates = main.supportFragmentManager.fragments.filterIsInstance<MateFragment>().single()
        val web = mates.requireView().findViewById<WebView>(R.id.wb_common)
        // The URL is loaded only after the version check and the download finish, hence the
        // 15-second poll until any URL has been loaded.
        WatchTesting.until(15000) { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:4406/index.html", shadowOf(web).lastLoadedUrl)
        assertEquals("1", TokenManager.getInstance().h5Version)
        val lobby = File(CacheDirectoryManager.getExternCacheFileRootPath(main), "web-mobile/index.html").readText()
        assertTrue(lobby.contains("游戏大厅"))
        // The unpacked file and the local server's answer for the same path must match, which
        // shows the server serves the downloaded lobby.
        assertEquals(lobby, URL("http://127.0.0.1:4406/index.html").readText())

        // the lobby page enters an H5 game through the wjsb bridge
        mates.enterH5Game("""{"roomId":"","gameInfo":{"gid":105,"gname":"跳舞","gameType":4,"keyboard":0,"resourceUrl":"x"}}""")
        // nextStartedActivity pops each queued start intent; the sequence ends at the first null,
        // and any stops at the first GameH5Activity intent.
        WatchTesting.until {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == GameH5Activity::class.java.name }
        }
        assertEquals(105, DeviceOrder.gameId)
    }
}
