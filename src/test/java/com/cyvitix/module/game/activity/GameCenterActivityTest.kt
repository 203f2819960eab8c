/*
 * Covers the game-center screens reached from the game tab of MainActivity, which opens on that
 * tab with the extra firstIndex 1. A header entry on the tab starts GameCenterActivity with a
 * gameType, and that screen lists the games of the type; the hot-games screen lists the catalog
 * and starts a game's detail. Starts are not run by themselves: each test drains the recorded
 * start intents to find the one it wants and, where needed, launches it itself with
 * WatchTesting.launch. Every test runs logged in on a freshly started backend with reset watch
 * state.
 */
package com.cyvitix.module.game.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.R
import com.cyvitix.module.game.fragment.GameFragmentRemark
import com.cyvitix.module.message.MessageTesting
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game center by type (game center, fitness, dance) from the game tab's header, and the hot games. */
@RunWith(RobolectricTestRunner::class)
class GameCenterActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        TestBackend.login()
    }

    @After
    fun tearDown() {
        // Pending message work is settled before the watch state is reset again.
        MessageTesting.settle()
        WatchTesting.reset()
    }

    @Test
    fun theFitnessEntryOpensTheCenterWithTheFitnessGames() {
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        // The header entry is tapped only after the tab's games have loaded.
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        tab.jianshenIv!!.performClick()
        var start: Intent? = null
        WatchTesting.until {
            // Draws recorded starts one after another, passing over any for other screens, until
            // one targets GameCenterActivity.
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameCenterActivity::class.java.name }
            start != null
        }
        // The fitness entry asks for gameType 3.
        assertEquals(3, start!!.getIntExtra("gameType", 0))

        // The recorded intent is launched so the center receives the same extras the tab sent.
        val center = WatchTesting.launch(GameCenterActivity::class.java, start)
        assertEquals("健身游戏", center.findViewById<TextView>(com.daltelor.R.id.center_title).text.toString())
        WatchTesting.until { center.viewModel.adapter.data.isNotEmpty() }
        // Game 106 is the only fitness game in the store's catalog.
        assertEquals(listOf(106), center.viewModel.adapter.data.map { it.gid })
    }

    @Test
    fun theHotGamesListTheServersGamesAndOpenTheDetail() {
        val hot = WatchTesting.launch(GameHotActivity::class.java)
        WatchTesting.until { hot.viewModel.adapter.data.isNotEmpty() }
        val list = hot.findViewById<RecyclerView>(R.id.rv_recycler)
        WatchTesting.until { list.findViewHolderForAdapterPosition(0) != null }
        // A tap on the first row starts the detail of that row's game.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var detail: Intent? = null
        WatchTesting.until {
            detail = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameDetailActivity::class.java.name }
            detail != null
        }
        // The detail receives its game through the gid extra, matching the first row.
        assertEquals(hot.viewModel.adapter.data[0].gid, detail!!.getIntExtra("gid", 0))
    }

    @Test
    fun aGameWithoutDetailsStillShowsItsTitle() {
        // Every catalog game loses its details text before the screen loads them.
        @Suppress("UNCHECKED_CAST")
        (TestBackend.store.catalog["games"] as List<MutableMap<String, Any>>).forEach { it["details"] = "" }
        val hot = WatchTesting.launch(GameHotActivity::class.java)
        WatchTesting.until { hot.viewModel.adapter.data.isNotEmpty() }
        val list = hot.findViewById<RecyclerView>(R.id.rv_recycler)
        WatchTesting.until { list.findViewHolderForAdapterPosition(0) != null }
        val title = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content)
        // The title row stays visible even when the details text is empty.
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(hot.viewModel.adapter.data[0].getTitle(), title.text.toString())
    }
}
