/*
 * Covers the app's ways of sharing: the personal card sent to WeChat, a game result sent as a
 * picture to WeChat or as an IM message to picked friends, and the address-book chooser handing
 * one friend back. setUp logs bob and carl in on the backend, then logs in and connects ann and
 * makes both of them her friends. Every test therefore acts as ann with two synced friends. Shares
 * are observed through ShareAction.lastShared(), IM sends through each friend's private history,
 * and picks through the result intent of the hosting activity.
 */
package com.cyvitix.module.message.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GameGroupPlayMsgContent
import org.robolectric.shadows.ShadowDialog
import com.daltelor.testing.TestBackend
import com.daltelor.utils.RouterUtil
import com.lib_base.bean.PersonalInfoBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sharing: my card to WeChat, a game result to friends over the IM, a friend chosen for a gift. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * User ids filled in by setUp; they are zero only before it runs.
     */
    private var ann = 0
    private var bob = 0
    private var carl = 0

    @Before
    fun setUp() {
        TestBackend.start()
        bob = TestBackend.login("13800000002", "bob")
        carl = TestBackend.login("13800000003", "carl")
        // Ann is logged in last, so she is the signed-in, connected user the screens act as.
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
        MessageTesting.befriend(ann, bob, carl)
        MessageTesting.syncFriends()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun myCardGoesToWechatAsAPicture() {
        val card = MessageTesting.start(ShareAppActivity::class.java, Intent(MessageTesting.app, ShareAppActivity::class.java))
        assertEquals("ann", card.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals(ann.toString(), card.findViewById<TextView>(R.id.tv_id).text.toString())
        // Held by reference so the await can tell a new share from whatever an earlier share left
        // behind.
        val before = ShareAction.lastShared()
        card.findViewById<View>(R.id.ll_wechat_friend).performClick()
        TestBackend.await { ShareAction.lastShared() !== before && ShareAction.lastShared() != null }
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared()!!.platform)
        TestBackend.await { ShadowToast.getTextOfLatestToast() == card.getString(R.string.toast_share_success) }
    }

    @Test
    fun aGameResultGoesToTheFriendsPicked() {
        val share = MessageTesting.start(ShareGameResultActivity::class.java,
            Intent(MessageTesting.app, ShareGameResultActivity::class.java)
                .putExtra("score", 98).putExtra("img", "https://oss.example/boxing.png").putExtra("gameName", "Boxing")
                .putExtra("userName", "ann").putExtra("gameTime", "2024-05-01"))
        // The top line is the userName extra followed by the gameName extra, with fixed text
        // between them.
        assertEquals("ann在Boxing中", share.findViewById<TextView>(R.id.tv_top).text.toString())
        assertEquals("98", share.findViewById<TextView>(R.id.tv_bottom2).text.toString())

        // the share button of the toolbar renders the picture and opens the share sheet; its third item is "friends"
        val toolbar = share.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.findItem(R.id.action_share).actionView!!.performClick()
        // Both are awaited: the bitmap must be rendered and the sheet must be showing before its
        // list is read.
        TestBackend.await { share.mBitmap != null && ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val items = sheet.findViewById<RecyclerView>(R.id.recycler_dialog_share)
        // Index 2 is the friends item; it starts CheckFriendActivity for a result instead of
        // sharing directly.
        MessageTesting.clickRow(items, 2)
        TestBackend.await { shadowOf(share).peekNextStartedActivityForResult() != null }
        val pickIntent = shadowOf(share).nextStartedActivityForResult
        // Robolectric only records the started intent, so the picker is started here from it. Its
        // result is handed back to the share screen below with receiveResult.
        val pick = MessageTesting.start(CheckFriendActivity::class.java, pickIntent.intent)
        val list = pick.findViewById<RecyclerView>(R.id.rv)
        // Two rows, bob and carl: the friends made in setUp.
        TestBackend.await { list.adapter!!.itemCount == 2 }
        MessageTesting.clickRow(list, 0, R.id.layout_base)
        MessageTesting.clickRow(list, 1, R.id.layout_base)
        // Runs the view model's finish command directly rather than through a view, then checks
        // that it set RESULT_OK.
        pick.viewModel.finishClick.execute()
        assertEquals(Activity.RESULT_OK, shadowOf(pick).resultCode)
        shadowOf(share).receiveResult(pickIntent.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)

        // Each picked friend must receive a game-play message in their private chat with ann.
        for (friend in listOf(bob, carl)) {
            TestBackend.await { MessageTesting.history(PRIVATE, friend).any { it.content is GameGroupPlayMsgContent } }
        }
        val sent = MessageTesting.history(PRIVATE, bob).last { it.content is GameGroupPlayMsgContent }.content as GameGroupPlayMsgContent
        assertEquals("Boxing", sent.gameName)
    }

    @Test
    fun aGameResultGoesToWechatAsAPicture() {
        val share = MessageTesting.start(ShareGameResultActivity::class.java,
            Intent(MessageTesting.app, ShareGameResultActivity::class.java)
                .putExtra("score", 98).putExtra("img", "https://oss.example/boxing.png").putExtra("gameName", "Boxing")
                .putExtra("userName", "ann").putExtra("gameTime", "2024-05-01"))
        share.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share).actionView!!.performClick()
        TestBackend.await { share.mBitmap != null && ShadowDialog.getLatestDialog()?.isShowing == true }
        val before = ShareAction.lastShared()
        // the sheet's first item is WeChat: the rendered result goes as a picture, not a link
        MessageTesting.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_dialog_share), 0)
        TestBackend.await { ShareAction.lastShared() !== before && ShareAction.lastShared() != null }
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared()!!.platform)
        // A null web part means the share carried no link, only the rendered image.
        assertEquals(null, ShareAction.lastShared()!!.web)
    }

    @Test
    fun aFriendChosenForAGiftIsHandedBack() {
        // A bare AppCompatActivity hosts the chooser, so the fragment's result is set on this
        // activity, where shadowOf can read it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chooser = RouterUtil.build("/message/choose/user/fragment").withInt("type", 0).withInt("maxNum", 0).launch() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, chooser).commitNow()
        // The address-book page is a child fragment of the chooser and appears after it is
        // attached, so the test waits for it.
        TestBackend.await { chooser.childFragmentManager.fragments.isNotEmpty() }
        val book = chooser.childFragmentManager.fragments[0] as com.cyvitix.module.message.fragment.ChooseAddressBookFragment
        val list = book.requireView().findViewById<RecyclerView>(R.id.rv)
        TestBackend.await { (0 until list.adapter!!.itemCount).any { MessageTesting.rowTexts(list, it).contains("carl") } }
        // Row order is not fixed here, so carl's row is found by its texts; the same search skips
        // any rows that are not his.
        val row = (0 until list.adapter!!.itemCount).first { MessageTesting.rowTexts(list, it).contains("carl") }
        MessageTesting.clickRow(list, row, R.id.layout_base)
        // A pick sets RESULT_OK on the host and puts the chosen PersonalInfoBean under the result
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        val picked = shadowOf(host).resultIntent.getSerializableExtra("result") as PersonalInfoBean
        assertEquals(carl, picked.uid)
        assertNotSame(null, picked.nickname)
        assertTrue(picked.nickname == "carl")
    }
}
