package com.cyvitix.module.game.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.game.R
import com.cyvitix.module.game.fragment.GameFragmentRemark
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.activity.CheckFriendActivity
import com.cyvitix.module.message.customizemsg.content.GameShareItemMsgContent
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A game's detail screen from the game list: the game, its ranking, reserving it, unlocking it, sharing it to a friend's chat. */
@RunWith(RobolectricTestRunner::class)
class GameDetailActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() {
        WatchTesting.reset()
        MessageTesting.finishAll()
    }

    /** Taps game gid in the game tab's list and starts the detail screen that asks for, with the game loaded. */
    private fun detailFromTheList(gid: Int): GameDetailActivity {
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        val position = tab.viewModel.adapter.data.indexOfFirst { it.gid == gid } + tab.viewModel.adapter.headerLayoutCount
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
        WatchTesting.until { detail.mBean != null }
        return detail
    }

    @Test
    fun theDetailShowsTheGameItsRankingAndReservesIt() {
        val player = TestBackend.login("13800000102", "player")
        TestBackend.store.record(player, "game", 116, "房间对战")
        val uid = TestBackend.login()
        val detail = detailFromTheList(116)
        val header = detail.viewBitmap!!
        assertEquals("划船", header.findViewById<TextView>(R.id.tv_game_name).text.toString())

        WatchTesting.until { detail.viewModel.adapter.data.isNotEmpty() }
        assertEquals(player, detail.viewModel.adapter.data[0].uid)

        header.findViewById<View>(R.id.tv_yuyue_game).performClick()
        WatchTesting.until { header.findViewById<View>(R.id.tv_yuyue_success).visibility == View.VISIBLE }
        assertTrue((TestBackend.store.users[uid]!!["made"] as Set<*>).contains(116))
    }

    @Test
    fun aLockedGameIsUnlockedFromItsDetailWithGoldGourds() {
        val uid = TestBackend.login()
        TestBackend.store.users[uid]!!["gourd"] = 60
        val detail = detailFromTheList(2)
        val header = detail.viewBitmap!!
        val pay = header.findViewById<TextView>(R.id.tv_pay_game)
        assertEquals("50", pay.text.toString())
        pay.performClick()
        WatchTesting.until { header.findViewById<View>(R.id.tv_open_game).visibility == View.VISIBLE }
        assertEquals(View.GONE, pay.visibility)
        assertEquals(10, TestBackend.store.users[uid]!!["gourd"])
    }

    @Test
    fun theGameIsSharedToTheChatOfAFriendPicked() {
        val bob = TestBackend.login("13800000002", "bob")
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        MessageTesting.befriend(ann, bob)
        MessageTesting.syncFriends()
        val detail = detailFromTheList(116)

        // the toolbar's share opens the share sheet; its third entry is "friends", which opens the friend picker
        detail.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share).actionView!!.performClick()
        WatchTesting.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.daltelor.R.id.recycler_dialog_share)
        MessageTesting.clickRow(items, 2)
        WatchTesting.until { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val pickIntent = shadowOf(detail).nextStartedActivityForResult
        val pick = WatchTesting.launch(CheckFriendActivity::class.java, pickIntent.intent)
        val friends = pick.findViewById<RecyclerView>(com.cyvitix.module.message.R.id.rv)
        WatchTesting.until { friends.adapter!!.itemCount == 1 }
        MessageTesting.clickRow(friends, 0, com.cyvitix.module.message.R.id.layout_base)
        pick.viewModel.finishClick.execute()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        shadowOf(detail).receiveResult(pickIntent.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)

        WatchTesting.until { MessageTesting.history(PRIVATE, bob).any { it.content is GameShareItemMsgContent } }
        val sent = MessageTesting.history(PRIVATE, bob).single { it.content is GameShareItemMsgContent }.content as GameShareItemMsgContent
        assertEquals(116, sent.gid)
        assertEquals("划船", sent.gname)
    }
}
