/*
 * Checks the main screen's game tab against the TestBackend catalog: the list contents, the top
 * banner, reserving a coming game, filtering by a category from the header's popup, and unlocking
 * games with the user's gourd balance. gameTab opens the main screen on the tab and waits for
 * data. row maps a gid to its adapter position, header rows included, and scrolls it into view so
 * its view holder exists. Tests change the store before opening the tab and read it afterwards to
 * see what the app sent.
 */
package com.cyvitix.module.game.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvitix.module.explore.activity.BenefitsIndexActivity
import com.cyvitix.module.game.R
import com.cyvitix.module.message.MessageTesting
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.entity.CardBean
import com.daltelor.testing.TestBackend
import com.daltelor.utils.PopupWindowUtil
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game tab of the main screen: the game list from the server with its banner and categories, reserving a game,
 * unlocking one with gold gourds.
 */
@RunWith(RobolectricTestRunner::class)
class GameFragmentRemarkTest {
    /**
     * Set by the login in setUp and used as the key into the store's users.
     */
    private var uid = 0

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
        uid = TestBackend.login()
    }

    @After
    fun tearDown() {
        MessageTesting.settle()
        WatchTesting.reset()
    }

    @Suppress("UNCHECKED_CAST")
    private fun game(gid: Int) = (TestBackend.store.catalog["games"] as List<MutableMap<String, Any>>).single { it["gid"] == gid }

    private fun gameTab(): GameFragmentRemark {
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        return tab
    }

    /** The row of game gid, scrolled into view. */
    private fun row(tab: GameFragmentRemark, gid: Int): View {
        val adapter = tab.viewModel.adapter
        // Adapter positions count header rows too: a game at data index 3 with one header sits at
        // position 4.
        val position = adapter.data.indexOfFirst { it.gid == gid } + adapter.headerLayoutCount
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recycler)
        // A RecyclerView binds only rows on screen, so the row is scrolled to and then waited for.
        list.scrollToPosition(position)
        WatchTesting.until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theListShowsTheServersGamesAGameIsReservedAndACategoryChosen() {
        val tab = gameTab()
        // the home list asks for the Cocos (1) and H5 (2) games
        @Suppress("UNCHECKED_CAST")
        val games = (TestBackend.store.catalog["games"] as List<Map<String, Any>>).filter { it["gameType"] == 1 || it["gameType"] == 2 }
        // The tab shows the catalog's Cocos and H5 games in the catalog's order.
        assertEquals(games.map { it["gid"] }, tab.viewModel.adapter.data.map { it.gid })
        WatchTesting.until { tab.topBanner!!.visibility == View.VISIBLE }

        // 116 is coming: the list offers to reserve it
        row(tab, 116).findViewById<View>(R.id.tv_yuyue_game).performClick()
        WatchTesting.until { row(tab, 116).findViewById<View>(R.id.tv_yuyue_success).visibility == View.VISIBLE }
        // Reserving shows the success mark, records 116 in the user's "made" set on the server and
        // hides the reserve button.
        assertTrue((TestBackend.store.users[uid]!!["made"] as Set<*>).contains(116))
        assertEquals(View.INVISIBLE, row(tab, 116).findViewById<View>(R.id.tv_yuyue_game).visibility)

        // a category from the header's type menu: the sport games only
        tab.headHotGame!!.performClick()
        // The type menu is a popup kept in a static field of PopupWindowUtil, so its list is
        // reached there.
        val types = PopupWindowUtil.mPopupWindow.contentView.findViewById<RecyclerView>(com.daltelor.R.id.recycler_select)
            .adapter as BaseQuickAdapter<*, *>
        val sport = types.data.indexOfFirst { (it as CardBean).cardName == "运动类" }
        // Calls the menu's item listener directly with the category's index and a throwaway view.
        types.getOnItemClickListener()!!.onItemClick(types, View(tab.requireContext()), sport)
        // Only these four games remain, in this order, and the header shows the chosen category.
        assertEquals(listOf(122, 125, 128, 123), tab.viewModel.adapter.data.map { it.gid })
        assertEquals("运动类", tab.headHotGame!!.text.toString())
    }

    @Test
    fun aLockedGameIsUnlockedWithGoldGourdsAndTooFewLeadToTheBenefits() {
        // Game 128 costs 50 and the user has 60 before the tab opens.
        game(128)["unlockAmount"] = 50
        TestBackend.store.users[uid]!!["gourd"] = 60
        val tab = gameTab()

        row(tab, 2).findViewById<TextView>(R.id.tv_pay_game).performClick()
        WatchTesting.until { row(tab, 2).findViewById<View>(R.id.tv_open_game).visibility == View.VISIBLE }
        // The balance falls from 60 to 10, so unlocking game 2 cost 50, leaving too few for 128.
        assertEquals(10, TestBackend.store.users[uid]!!["gourd"])

        // 50 more are wanted: the server answers 4035 and the app offers the exchange
        row(tab, 128).findViewById<TextView>(R.id.tv_pay_game).performClick()
        var dialog: TwoBtnDialogFragment? = null
        WatchTesting.until {
            dialog = tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<TwoBtnDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        // The unlock failure is shown in a two-button dialog, and its sure button leads on to the
        // benefits screen.
        assertEquals("解锁失败", dialog!!.requireDialog().findViewById<TextView>(com.daltelor.R.id.tv_content).text.toString())
        dialog!!.requireDialog().findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
        // the route passes the login interceptor on ARouter's thread and starts the screen on the main looper
        var started: Intent? = null
        WatchTesting.until {
            started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == BenefitsIndexActivity::class.java.name }
            started != null
        }
        // The benefits screen opens at index 0, and game 128 keeps its unlock button because it
        // stayed locked.
        assertEquals(0, started!!.getIntExtra("index", -1))
        assertEquals(View.VISIBLE, row(tab, 128).findViewById<View>(R.id.tv_pay_game).visibility)
    }
}
