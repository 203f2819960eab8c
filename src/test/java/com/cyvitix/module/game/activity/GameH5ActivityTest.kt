package com.cyvitix.module.game.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.GameTesting
import com.cyvitix.module.game.R
import com.cyvitix.module.game.fragment.GameFragmentRemark
import com.cyvitix.module.message.MessageTesting
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import org.json.JSONObject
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
import stubs.watch.MsaWatch
import java.io.File
import java.net.URL

/**
 * An H5 game from the game tab's dance games: its zip is downloaded from the server, unzipped, served by H5GameServer
 * on this machine and shown in the WebView; the wjsb bridge answers the game and reaches the watch; the game closes.
 */
@RunWith(RobolectricTestRunner::class)
class GameH5ActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A stub watch with a fixed address, connected in the test before the game starts so the
     * bridge has a watch to reach.
     */
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:51")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        // Binds the download service for this test's application before anything is downloaded.
        GameTesting.bindFileDownloader(app)
        // The zip is written and unzipped under the external cache, which needs both storage
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        MessageTesting.settle()
        WatchTesting.reset()
        // DeviceOrder keeps gameId in static state, so it is cleared for the next test.
        DeviceOrder.gameId = 0
    }

    @Test
    fun theGameIsDownloadedServedShownAndTalksToTheWatchAndCloses() {
        val uid = TestBackend.login()
        WatchTesting.connect(watch)
        // the dance entry of the game tab lists the dance games (gameType 4), 105 among them
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        // The dance entry starts GameCenterActivity, picked out by GameTesting.next.
        tab.danceIv!!.performClick()
        val center = WatchTesting.launch(GameCenterActivity::class.java, GameTesting.next(GameCenterActivity::class.java))
        WatchTesting.until { center.viewModel.adapter.data.any { it.gid == 105 } }
        val position = center.viewModel.adapter.data.indexOfFirst { it.gid == 105 }
        val list = center.findViewById<RecyclerView>(R.id.rv_recycler)
        WatchTesting.until { list.findViewHolderForAdapterPosition(position) != null }
        // The row's open button, not the row itself, starts the H5 game.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_open_game).performClick()

        val game = WatchTesting.launch(GameH5Activity::class.java, GameTesting.next(GameH5Activity::class.java))
        val web = game.findViewById<WebView>(R.id.wb_common)
        // Up to 15000 ms, as downloading, unzipping and serving all come before the WebView loads
        // a page.
        WatchTesting.until(15000) { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:4405/index.html", shadowOf(web).lastLoadedUrl)
        val page = File(CacheDirectoryManager.getExternCacheFileRootPath(game), "game_Watch_3105/index.html").readText()
        assertTrue(page.contains("跳舞"))
        // The local server returns the same bytes as the unzipped file.
        assertEquals(page, URL("http://127.0.0.1:4405/index.html").readText())

        // jsGetGameInfo returns JSON with the current token, the uid as a string and the gid as a
        // number.
        val info = JSONObject(game.jsGetGameInfo())
        assertEquals(TokenManager.getInstance().token, info.getString("token"))
        assertEquals(uid.toString(), info.getString("uid"))
        assertEquals(105, info.getInt("gid"))

        // the game turns player one's g-sensor on and off: the watch's gyroscope follows
        game.jsOpenGSensor(1)
        // Opening player one's sensor sets both DeviceOrder flags.
        assertTrue(DeviceOrder.isP1Play && DeviceOrder.isOpen)
        game.jsCloseGSensor(1)
        assertFalse(DeviceOrder.isOpen)

        game.jsCloseGame()
        // Closing from the game finishes the activity.
        assertTrue(game.isFinishing)
    }
}
