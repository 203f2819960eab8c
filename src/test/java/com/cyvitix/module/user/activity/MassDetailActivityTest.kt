package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import io.rong.imlib.model.Conversation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Club detail: another user's club is joined and quit from its page, and shared with a friend in a chat. */
@RunWith(RobolectricTestRunner::class)
class MassDetailActivityTest {
    private var cid = 0L
    private var owner = 0

    @Before
    fun setUp() {
        TestBackend.start()
        owner = synchronized(TestBackend.store) { TestBackend.store.newUser("13900000021").also { it["nickname"] = "club owner" }["uid"] as Int }
        val answer = MessageTesting.postAs(TestBackend.store.login(owner), "club/v2.5.0_club_add", "cname" to "Runners", "addr" to "West Lake",
            "clogo" to "", "audit" to 2) as Map<*, *>
        cid = (answer["cid"] as Number).toLong()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    private fun members() = synchronized(TestBackend.store) { (TestBackend.store.clubs[cid]!!["members"] as Set<*>).toSet() }

    private fun open(): MassDetailActivity {
        val detail = MessageTesting.start(MassDetailActivity::class.java, Intent().putExtra("cid", cid))
        // the club's state goes into the toolbar's button: load it again once the toolbar's menu is there and the first
        // load is answered (its bean is set even without the menu), then wait for this load's own answer
        TestBackend.await { detail.rightMenu != null && detail.bean != null }
        val first = detail.bean
        detail.getData()
        TestBackend.await { detail.bean !== first && detail.rightMenu?.visibility == View.VISIBLE }
        return detail
    }

    @Test
    fun theClubIsJoinedAndQuit() {
        val me = TestBackend.login()
        val detail = open()
        assertEquals(detail.getString(R.string.mass_manager_join_btn), detail.rightMenu!!.text.toString())

        detail.rightMenu!!.performClick()
        TestBackend.await { detail.rightMenu!!.text.toString() == detail.getString(R.string.have_joined) }
        assertTrue(me in members())

        Thread.sleep(600) // a second tap within 500 ms is taken for a double tap
        detail.rightMenu!!.performClick()
        MessageTesting.confirm(detail, "quit_master")
        TestBackend.await { me !in members() } // the page's first load may still be answered: the label alone proves nothing
        TestBackend.await { detail.rightMenu!!.text.toString() == detail.getString(R.string.mass_manager_join_btn) }
        assertFalse(detail.isFinishing)
    }

    @Test
    fun theClubIsSharedWithAFriend() {
        MessageTesting.loginAndConnect("13800000001", "tester")
        val friend = synchronized(TestBackend.store) { TestBackend.store.newUser("13900000022")["uid"] as Int }
        val detail = open()

        detail.findViewById<View>(R.id.siv_share).performClick()
        val share = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.daltelor.R.id.recycler_dialog_share)
        MessageTesting.clickRow(share, 2)
        TestBackend.await { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result", friend.toString()))
        TestBackend.await { MessageTesting.history(Conversation.ConversationType.PRIVATE, friend).isNotEmpty() }

        val sent = MessageTesting.history(Conversation.ConversationType.PRIVATE, friend).single()
        assertEquals("app:share_club_msg", sent.objectName)
        assertTrue(String(sent.content.encode()).contains("Runners"))
    }
}
