package com.cyvitix.module.game.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.R
import com.cyvitix.module.game.fragment.GameFragmentRemark
import com.daltelor.bluetooth.WatchTesting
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

/** A game's detail screen from the game list: the game, its ranking, reserving it. */
@RunWith(RobolectricTestRunner::class)
class GameDetailActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun theDetailShowsTheGameItsRankingAndReservesIt() {
        val player = TestBackend.login("13800000102", "player")
        TestBackend.store.record(player, "game", 116, "房间对战")
        val uid = TestBackend.login()
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        val position = tab.viewModel.adapter.data.indexOfFirst { it.gid == 116 } + tab.viewModel.adapter.headerLayoutCount
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recycler)
        list.scrollToPosition(position)
        WatchTesting.until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var start: Intent? = null
        WatchTesting.until {
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameDetailActivity::class.java.name }
            start != null
        }

        val detail = WatchTesting.launch(GameDetailActivity::class.java, start)
        val header = detail.viewBitmap!!
        WatchTesting.until { header.findViewById<TextView>(R.id.tv_game_name).text.toString() == "划船" }
        WatchTesting.until { detail.viewModel.adapter.data.isNotEmpty() }
        assertEquals(player, detail.viewModel.adapter.data[0].uid)

        header.findViewById<View>(R.id.tv_yuyue_game).performClick()
        WatchTesting.until { header.findViewById<View>(R.id.tv_yuyue_success).visibility == View.VISIBLE }
        assertTrue((TestBackend.store.users[uid]!!["made"] as Set<*>).contains(116))
    }
}
