/*
 * Drives an H5 game against a connected watch stub along the app's own path: the main screen's
 * game tab opens the game center, a row there opens the H5 game activity, and the test then
 * switches motion sensing through the activity's bridge methods. The watch stub reports whether
 * its game mode is on and injects moves, which come back as JavaScript evaluated in the WebView.
 * Setup starts the backend, logs in and clears the NJY connection. Teardown clears it again and
 * restores the static DeviceOrder game fields for the next test.
 */
package com.cyvitix.module.game.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.R
import com.cyvitix.module.game.fragment.GameFragmentRemark
import com.cyvitix.module.message.MessageTesting
import com.daltelor.bluetooth.DeviceOrder
import com.cyvitix.module.game.GameTesting
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.manager.TokenManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.other_connect.NjyTesting
import com.daltelor.testing.TestBackend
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
import stubs.watch.NjjWatch

/** An H5 action game played with an NJJ watch: the game turns the watch's motion sensing on and gets its moves. */
@RunWith(RobolectricTestRunner::class)
class GameH5NjyTest {
    /**
     * Looked up on each access, so it is always the application Robolectric built for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        NjyTesting.reset()
        // Granted on the shadow application, so storage permission checks made while the game's
        // files are handled pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        MessageTesting.settle()
        NjyTesting.reset()
        // DeviceOrder's fields are static and outlive the activities, so teardown sets gameId back
        // to 0 and GamePlayOneDevice back to 1.
        DeviceOrder.gameId = 0
        DeviceOrder.GamePlayOneDevice = 1
    }

    @Test
    fun theGameGetsTheWatchsMovesWhileItsSensorIsOn() {
        // Connects a square-model stub and returns it, so the test can later read its game mode
        // and push moves from it.
        val watch = NjyTesting.connect(NjjWatch.square(NjyTesting.SQUARE), NjyBleManager.WATCH_SQUARE)
        // firstIndex 1 opens the main screen on the game tab, whose fragment is then found by
        // type.
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        // The tab's list loads asynchronously, so the tap below waits until it has rows.
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        tab.danceIv!!.performClick()
        // Robolectric only records started intents, so the game center is launched by hand with
        // the intent GameTesting.next returns for that class.
        val center = WatchTesting.launch(GameCenterActivity::class.java, GameTesting.next(GameCenterActivity::class.java))
        WatchTesting.until { center.viewModel.adapter.data.any { it.gid == 105 } }
        // The position is looked up by gid, so the test does not depend on the order the backend
        // returns.
        val position = center.viewModel.adapter.data.indexOfFirst { it.gid == 105 }
        // the game was downloaded for this watch before
        TokenManager.getInstance().setH5GameVersionUrl(105, center.viewModel.adapter.data[position].resourceUrl, "Watch_Square")
        val list = center.findViewById<RecyclerView>(R.id.rv_recycler)
        // A row is clickable only once bound, so the test waits for its view holder.
        WatchTesting.until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_open_game).performClick()

        val game = WatchTesting.launch(GameH5Activity::class.java, GameTesting.next(GameH5Activity::class.java))
        val web = game.findViewById<WebView>(R.id.wb_common)
        // Waits for the WebView's first load, so the bridge calls below act on an opened game.
        WatchTesting.until { shadowOf(web).lastLoadedUrl != null }

        game.jsOpenGSensor(1)
        assertTrue(watch.gameMode)
        // The three values land in the sixth, eighth and ninth arguments of moveP1Game, with zeros
        // in the other slots.
        watch.sendGameMove(12, 3, -4)
        WatchTesting.until { shadowOf(web).lastEvaluatedJavascript != null }
        assertEquals("javascript:WebviewBridge.moveP1Game(0,0,0,0,0,12,0,3,-4)", shadowOf(web).lastEvaluatedJavascript)

        game.jsCloseGSensor(1)
        assertFalse(watch.gameMode)
        // With sensing off, the move 30, 1, 1 must not reach the page, so the last evaluated
        // script is still the earlier one.
        watch.sendGameMove(30, 1, 1)
        assertEquals("javascript:WebviewBridge.moveP1Game(0,0,0,0,0,12,0,3,-4)", shadowOf(web).lastEvaluatedJavascript)
    }
}
