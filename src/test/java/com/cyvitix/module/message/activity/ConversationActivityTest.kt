/*
 * Exercises the private and group chat screen against the test backend and IM server. Setup
 * registers bob, then logs ann in and connects the IM, so ann is the app's user. Private chats are
 * opened from bob's homepage through the small message button; group chats are opened through the
 * chat service's route. Messages from other users are injected with ImServer.deliver, and bob's
 * side is checked by logging in and connecting as bob, then reading his history through IM
 * callbacks. Those callbacks are read right after the calls, which relies on the IM client
 * answering at once, as MessageTesting.history does. Teardown destroys every started activity.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.MessageTesting.chat
import com.cyvitix.module.message.MessageTesting.texts
import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.CustomCommandMsgContent
import com.cyvitix.module.message.customizemsg.content.CustomGifContent
import com.cyvitix.module.user.activity.PersonalHomepageActivity
import com.daltelor.manager.FriendManager
import com.daltelor.testing.TestBackend
import io.reactivex.functions.Consumer
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imlib.ImServer
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    private var bob = 0
    private var ann = 0

    @Before
    fun setUp() {
        TestBackend.start()
        // bob is only registered on the server; ann logs in second and connects, so the app acts
        // as ann.
        bob = TestBackend.login("13800000002", "bob")
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    /** From bob's homepage: a stranger's page has the small message button beside "follow". */
    private fun openChatWithBob(): ConversationActivity {
        val page = MessageTesting.start(PersonalHomepageActivity::class.java,
            Intent(MessageTesting.app, PersonalHomepageActivity::class.java).putExtra("muid", bob))
        // The message button is checked only after the profile has loaded, since its visibility
        // depends on who the page shows.
        TestBackend.await { page.viewModel.currentBean.get()?.nickname == "bob" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_msg_small_btn).visibility)
        page.findViewById<View>(R.id.tv_msg_small_btn).performClick()
        // started waits for the routed start intent, checks it targets ConversationActivity and
        // builds that activity from it.
        val activity = MessageTesting.started<ConversationActivity>()
        TestBackend.await { activity.findViewById<TextView>(R.id.tvTitle).text == "bob" }
        return activity
    }

    private fun send(activity: ConversationActivity, text: String) {
        activity.findViewById<EditText>(R.id.rc_edit_text).setText(text)
        activity.findViewById<View>(R.id.input_panel_send_btn).performClick()
    }

    /**
     * The messages in the list's adapter, in adapter order, so last() is the newest shown.
     */
    private fun shown(activity: ConversationActivity): List<Message> =
        (activity.findViewById<RecyclerView>(R.id.rc_message_list).adapter as MessageListAdapter).data.map { it.message }

    @Test
    fun aTextAndAStickerGoToTheOtherUserAndTheReplyComesBack() {
        val activity = openChatWithBob()
        // The match panel shows in a private chat; the group test expects it GONE.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_meet_container).visibility) // the match panel

        send(activity, "you fuck")
        // The sent word is masked, so the list is expected to hold the starred form and not the
        // typed text.
        TestBackend.await { texts(activity.findViewById(R.id.rc_message_list)).contains("you ****") }

        // the sticker panel of the input bar
        activity.findViewById<View>(R.id.rc_emoticon_toggle).performClick()
        // The sticker board is filled after the toggle, so the search for its grid is polled;
        // findGrid returns the first GridView found depth-first.
        TestBackend.await { findGrid(activity.findViewById(R.id.rc_ext_board)) != null }
        val grid = findGrid(activity.findViewById(R.id.rc_ext_board))!!
        grid.performItemClick(null, 0, 0)
        TestBackend.await { shown(activity).lastOrNull()?.content is CustomGifContent }
        // The grid item at index 0 is expected to produce a CustomGifContent whose position is 1.
        assertEquals(1, (shown(activity).last().content as CustomGifContent).position)

        ImServer.deliver(bob.toString(), "PRIVATE", ann.toString(), "RC:TxtMsg", "{\"content\":\"hi ann\"}")
        TestBackend.await { texts(activity.findViewById(R.id.rc_message_list)).contains("hi ann") }
        assertEquals(Message.MessageDirection.RECEIVE, shown(activity).last().messageDirection)

        // bob's side: ann's two messages, unread
        MessageTesting.loginAndConnect("13800000002", "bob")
        // -1 marks a callback that never ran, so a missing answer fails the count check instead of
        // matching 2.
        var unread = -1
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, ann.toString(),
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(c: Conversation?) {
                    unread = c!!.unreadMessageCount
                }

                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        var got = emptyList<String>()
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, ann.toString(), -1, 100,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>) {
                    got = list.map { it.objectName + " " + String(it.content.encode()) }
                }

                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        // The text and the sticker are the two messages; the joined list is the failure message.
        assertEquals(got.toString(), 2, got.size)
        assertEquals(2, unread)
    }

    @Test
    fun aStrangerGetsAtMostTenMessages() {
        val activity = openChatWithBob()
        // Each send is awaited until shown, so the ten go out one at a time and in order.
        for (i in 1..10) {
            send(activity, "m$i")
            TestBackend.await { texts(activity.findViewById(R.id.rc_message_list)).contains("m$i") }
        }
        send(activity, "m11")
        // The eleventh send to a stranger is refused: a command message appears in its place and
        // m11 is never shown.
        TestBackend.await { shown(activity).lastOrNull()?.content is CustomCommandMsgContent }
        assertTrue(shown(activity).none { (it.content as? TextMessage)?.content == "m11" })
        // bob got the ten, not the eleventh
        var received = 0
        // Logging in as bob reconnects the IM as him, so the history read is bob's copy of the
        // conversation with ann.
        MessageTesting.loginAndConnect("13800000002", "bob")
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, ann.toString(), -1, 100,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>) {
                    received = list.size
                }

                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        assertEquals(10, received)
    }

    @Test
    fun aClubGroupChatShowsTheClubBanner() {
        // The club is created over HTTP as ann, which makes her its creator, as checked below.
        val club = MessageTesting.post("club/v2.5.0_club_add", "cname" to "Runners", "addr" to "West Lake", "clogo" to "") as Map<*, *>
        // The number in the answer map is read through Number, since Gson decodes JSON numbers in
        // a plain Map as Double.
        val gid = (club["gid"] as Number).toLong()
        chat.routeToConversationActivity(MessageTesting.app, "group", gid.toString(), null)
        val activity = MessageTesting.started<ConversationActivity>()
        TestBackend.await { activity.findViewById<View>(R.id.cl_mass_detail).visibility == View.VISIBLE }
        // the title comes from a request of its own
        TestBackend.await { activity.findViewById<TextView>(R.id.tvTitle).text == "Runners" }
        assertEquals("ann", activity.findViewById<TextView>(R.id.tv_mass_creator_nickname).text.toString())
        assertEquals("West Lake", activity.findViewById<TextView>(R.id.tv_mass_address).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_meet_container).visibility) // the match panel is private

        // a member's message reaches the club chat
        ImServer.deliver(bob.toString(), "GROUP", gid.toString(), "RC:TxtMsg", "{\"content\":\"not a member\"}")
        send(activity, "welcome all")
        TestBackend.await { texts(activity.findViewById(R.id.rc_message_list)).contains("welcome all") }
        // bob was never added to the club, so his delivered message must stay out of the list
        // while ann's own message shows.
        assertTrue(!texts(activity.findViewById(R.id.rc_message_list)).contains("not a member"))
    }

    @Test
    fun theNoticeOfAFollowShowsInTheChat() {
        // The follow adds a command message to the private conversation; it is awaited in IM
        // history before the chat opens so the notice is there to render.
        FriendManager.getInstance().follow(bob, "bob", "", Consumer {})
        TestBackend.await { MessageTesting.history(Conversation.ConversationType.PRIVATE, bob).any { it.content is CustomCommandMsgContent } }
        chat.routeToConversationActivity(MessageTesting.app, "private", bob.toString(), null)
        val activity = MessageTesting.started<ConversationActivity>()
        TestBackend.await { texts(activity.findViewById(R.id.rc_message_list)).contains("你关注了“bob”") }
    }

    private fun findGrid(v: View): GridView? {
        if (v is GridView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findGrid(v.getChildAt(i))?.let { return it }
        return null
    }
}
