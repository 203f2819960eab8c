/*
 * Covers the game detail screen reached by tapping a game in the game tab's list: its header, its
 * banner of pictures and videos with the preview, the ranking, reserving, unlocking with gold
 * gourds and sharing to a friend's chat. Each test edits the store's catalog or users before
 * detailFromTheList opens the screen, which waits until the detail has loaded its bean. Started
 * screens are drained from Robolectric's recorded starts and launched by hand; a result from the
 * friend picker is handed back to the detail by hand too. tearDown settles message work, resets
 * the watch state and finishes every activity left open.
 */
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
import com.daltelor.activity.VideoAndPicPreviewActivity
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** A game's detail screen from the game list: the game, its picture and video banner with the preview, its ranking, reserving it, unlocking it, sharing it to a friend's chat. */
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
        MessageTesting.settle()
        WatchTesting.reset()
        // Every activity this test opened is finished after the other cleanup.
        MessageTesting.finishAll()
    }

    /** Taps game gid in the game tab's list and starts the detail screen that asks for, with the game loaded. */
    private fun detailFromTheList(gid: Int): GameDetailActivity {
        val main = WatchTesting.launch(MainActivity::class.java, Intent().putExtra("firstIndex", 1))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameFragmentRemark>().single()
        WatchTesting.until { tab.viewModel.adapter.data.isNotEmpty() }
        // Adapter positions count the header rows: a game at data index 2 under one header sits at
        // position 3. indexOfFirst gives -1 for a gid not in the list.
        val position = tab.viewModel.adapter.data.indexOfFirst { it.gid == gid } + tab.viewModel.adapter.headerLayoutCount
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_recycler)
        // Scrolling first makes the list create a view holder for a row that may sit below the
        // screen.
        list.scrollToPosition(position)
        WatchTesting.until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var start: Intent? = null
        WatchTesting.until {
            start = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameDetailActivity::class.java.name }
            start != null
        }
        val detail = WatchTesting.launch(GameDetailActivity::class.java, start)
        // The header is only filled once mBean is set, so callers can read it straight away.
        WatchTesting.until { detail.mBean != null }
        return detail
    }

    /** The start of screen that from asked a result of (Robolectric may record the list's start of the detail before or after it). */
    private fun startedForResult(from: Activity, screen: Class<*>): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        WatchTesting.until {
            // Drains the for-result starts, passing over ones for other screens, until one targets
            // the screen asked for.
            started = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == screen.name }
            started != null
        }
        return started!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun game(gid: Int) = (TestBackend.store.catalog["games"] as List<MutableMap<String, Any>>).single { it["gid"] == gid }

    @Test
    fun theDetailShowsTheGameItsBannerItsRankingAndReservesIt() {
        // One picture followed by one video; the query after .mp4 does not stop it being treated
        // as a video.
        game(116)["urls"] = listOf("https://oss.example/game/116.png", "https://oss.example/game/116.mp4?v=1")
        val player = TestBackend.login("13800000102", "player")
        // A ranking record for another player, who logs in first so the store knows them.
        TestBackend.store.record(player, "game", 116, "房间对战")
        // The test's own user logs in last, so the detail is seen as them.
        val uid = TestBackend.login()
        val detail = detailFromTheList(116)
        // viewBitmap is the detail's header view, holding the name, price and reserve controls.
        val header = detail.viewBitmap!!
        assertEquals("划船", header.findViewById<TextView>(R.id.tv_game_name).text.toString())

        // the banner: the picture, then the .mp4 as a muted video; a tap on the picture opens the preview of both
        assertEquals(listOf(false, true), detail.topBannerAdapter!!.datas.map { it.video })
        assertEquals(listOf(false, true), detail.topBannerAdapter!!.datas.map { it.mute })
        val pages = detail.topBanner!!.viewPager2.getChildAt(0) as RecyclerView
        WatchTesting.until { pages.findViewHolderForAdapterPosition(0) != null }
        // Tapping the picture page asks for the preview with a result.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.daltelor.R.id.banner_iv).performClick()
        val open = startedForResult(detail, VideoAndPicPreviewActivity::class.java)
        // The preview is started with request code 1111 and opens at the tapped page, position 0.
        assertEquals(1111, open.requestCode)
        assertEquals(0, open.intent.getIntExtra("preview_position", -1))
        val preview = WatchTesting.launch(VideoAndPicPreviewActivity::class.java, open.intent)
        val previewPages = preview.findViewById<Banner<*, *>>(com.daltelor.R.id.banner).viewPager2.getChildAt(0) as RecyclerView
        WatchTesting.until { previewPages.findViewHolderForAdapterPosition(0) != null }
        // The preview pages both banner entries, picture and video.
        assertEquals(2, previewPages.adapter!!.itemCount)

        WatchTesting.until { detail.viewModel.adapter.data.isNotEmpty() }
        // The ranking's first row is the player recorded above.
        assertEquals(player, detail.viewModel.adapter.data[0].uid)

        header.findViewById<View>(R.id.tv_yuyue_game).performClick()
        WatchTesting.until { header.findViewById<View>(R.id.tv_yuyue_success).visibility == View.VISIBLE }
        // Reserving adds the game to the user's "made" set in the store.
        assertTrue((TestBackend.store.users[uid]!!["made"] as Set<*>).contains(116))
    }

    @Test
    fun offWifiTheBannerVideoIsNotStartedByItself() {
        // Robolectric's active network is mobile data
        game(116)["urls"] = listOf("https://oss.example/game/116.mp4?v=1")
        // The banner here holds only the video, so page 0 is the video page.
        TestBackend.login()
        val detail = detailFromTheList(116)
        val pages = detail.topBanner!!.viewPager2.getChildAt(0) as RecyclerView
        WatchTesting.until { pages.findViewHolderForAdapterPosition(0) != null }
        val video = pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.daltelor.R.id.banner_vp)
        // A visible play button means the video was not started by itself.
        assertEquals(View.VISIBLE, video.findViewById<View>(com.daltelor.R.id.play_btn).visibility)
    }

    @Test
    fun aLockedGameIsUnlockedFromItsDetailWithGoldGourds() {
        val uid = TestBackend.login()
        // 60 gourds, enough for the 50 the game costs.
        TestBackend.store.users[uid]!!["gourd"] = 60
        val detail = detailFromTheList(2)
        val header = detail.viewBitmap!!
        val pay = header.findViewById<TextView>(R.id.tv_pay_game)
        // Game 2 is locked and shows its price of 50.
        assertEquals("50", pay.text.toString())
        pay.performClick()
        WatchTesting.until { header.findViewById<View>(R.id.tv_open_game).visibility == View.VISIBLE }
        assertEquals(View.GONE, pay.visibility)
        // The unlock spent the price: 60 - 50 leaves 10.
        assertEquals(10, TestBackend.store.users[uid]!!["gourd"])
    }

    @Test
    fun theGameIsSharedToTheChatOfAFriendPicked() {
        val bob = TestBackend.login("13800000002", "bob")
        // Ann logs in and connects to chat last, so the detail is opened as her and Bob is the
        // friend.
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        MessageTesting.befriend(ann, bob)
        // The friend list is synced so the picker can show Bob.
        MessageTesting.syncFriends()
        val detail = detailFromTheList(116)

        // the toolbar's share opens the share sheet; its third entry is "friends", which opens the friend picker
        detail.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share).actionView!!.performClick()
        WatchTesting.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.daltelor.R.id.recycler_dialog_share)
        // Index 2 is the third share entry, the friends one.
        MessageTesting.clickRow(items, 2)
        val pickIntent = startedForResult(detail, CheckFriendActivity::class.java)
        val pick = WatchTesting.launch(CheckFriendActivity::class.java, pickIntent.intent)
        val friends = pick.findViewById<RecyclerView>(com.cyvitix.module.message.R.id.rv)
        // Bob is the only friend, so the picker lists one row.
        WatchTesting.until { friends.adapter!!.itemCount == 1 }
        MessageTesting.clickRow(friends, 0, com.cyvitix.module.message.R.id.layout_base)
        // The picker's finish command sets its result with the picked friend.
        pick.viewModel.finishClick.execute()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        // The picker's result is delivered to the detail by hand, as the two activities are
        // launched separately.
        shadowOf(detail).receiveResult(pickIntent.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)

        // Polled because the share message is sent in the background after the result arrives.
        WatchTesting.until { MessageTesting.history(PRIVATE, bob).any { it.content is GameShareItemMsgContent } }
        val sent = MessageTesting.history(PRIVATE, bob).single { it.content is GameShareItemMsgContent }.content as GameShareItemMsgContent
        // The shared message carries the game's gid and name.
        assertEquals(116, sent.gid)
        assertEquals("划船", sent.gname)
    }
}
