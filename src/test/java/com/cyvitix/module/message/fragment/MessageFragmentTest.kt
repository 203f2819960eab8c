/*
 * Exercises the message tab of MainActivity against messages pushed straight into ImServer. The
 * tab's child pages are the chat list, the game-room list, the club list and the game match. Each
 * test finds them by type in the tab's child fragment manager after waiting for them. text()
 * delivers one plain text message, so a test can set unread counts and order before the screen
 * starts, or push a new message while it is showing. Activities started from the tab are read back
 * through MessageTesting.started or the application's shadow.
 */
package com.cyvitix.module.message.fragment

import android.content.Intent
import com.brinotor.fate.MainActivity
import com.cyvitix.module.message.MessageTesting
import com.daltelor.testing.TestBackend
import io.rong.imlib.ImServer
import io.rong.imlib.model.Conversation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.R
import com.google.android.material.tabs.TabLayout
import com.cyvitix.module.message.activity.ConversationActivity
import com.cyvitix.module.user.activity.MassDetailActivity
import com.cyvitix.module.user.fragment.MassListFragment
import com.daltelor.entity.MassBean
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {
    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    /**
     * Delivers a text message from one user to a private or group target. The text is placed
     * inside the JSON content as given.
     */
    private fun text(from: Int, type: String, to: String, text: String) =
        ImServer.deliver(from.toString(), type, to, "RC:TxtMsg", "{\"content\":\"$text\"}")

    @Test
    fun chatsAndGroupsNewestFirstWithTheirUnreadCountsAndGameRoomsOnTheirOwnPage() {
        val bob = TestBackend.login("13800000002", "bob")
        val carl = TestBackend.login("13800000003", "carl")
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        // Both groups hold ann and carl and differ only in id and in which message reaches them
        // last. The assertions below expect 20001 on the chat list and 12345678 on the game-room
        // page.
        ImServer.setGroupMembers("20001", listOf(ann.toString(), carl.toString()))
        ImServer.setGroupMembers("12345678", listOf(ann.toString(), carl.toString()))
        // Two messages from bob and one in group 20001, so the list below expects unread counts of
        // 2 and 1.
        text(bob, "PRIVATE", ann.toString(), "one")
        text(bob, "PRIVATE", ann.toString(), "two")
        text(carl, "GROUP", "20001", "club hello")
        text(carl, "GROUP", "12345678", "room hello")

        val main = MessageTesting.start(MainActivity::class.java,
            Intent(MessageTesting.app, MainActivity::class.java).putExtra("firstIndex", 0))
        val tab = main.supportFragmentManager.findFragmentByTag("/message/main/fragment") as MessageFragment
        TestBackend.await { tab.childFragmentManager.fragments.any { it is ConversationListFragment } }
        val chats = tab.childFragmentManager.fragments.first { it is ConversationListFragment } as ConversationListFragment
        TestBackend.await { chats.adapter!!.data.size == 2 }
        // Newest first: the 20001 message was delivered after bob's two, so 20001 leads. 12345678
        // is absent from this list even though its message came last.
        assertEquals(listOf("20001", bob.toString()), chats.adapter!!.data.map { it.mCore.targetId })
        assertEquals(listOf(1, 2), chats.adapter!!.data.map { it.mCore.unreadMessageCount })

        // the tab's pages: chats, game rooms, the club list, the game match
        TestBackend.await { tab.childFragmentManager.fragments.size == 4 }
        assertEquals(setOf("ConversationListFragment", "ConversationGameRoomListFragment", "MassListFragment", "GameMatchFragment"),
            tab.childFragmentManager.fragments.map { it.javaClass.simpleName }.toSet())
        val rooms = tab.childFragmentManager.fragments.first { it is ConversationGameRoomListFragment } as ConversationGameRoomListFragment
        TestBackend.await { rooms.adapter!!.data.size == 1 }
        assertEquals("12345678", rooms.adapter!!.data[0].mCore.targetId)

        // a new message puts its chat first
        text(bob, "PRIVATE", ann.toString(), "three")
        TestBackend.await { chats.adapter!!.data[0].mCore.targetId == bob.toString() }
        assertEquals(3, chats.adapter!!.data[0].mCore.unreadMessageCount)
    }

    @Test
    fun theTabBarHoldsEachPageOnceUnderItsTitle() {
        MessageTesting.loginAndConnect("13800000001", "ann")
        val main = MessageTesting.start(MainActivity::class.java,
            Intent(MessageTesting.app, MainActivity::class.java).putExtra("firstIndex", 0))
        val tab = main.supportFragmentManager.findFragmentByTag("/message/main/fragment") as MessageFragment
        TestBackend.await { tab.view != null }
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Titles are read from each tab's custom TextView in tab order and must match the four
        // string resources, each once.
        assertEquals(listOf(R.string.main_msg_menu, R.string.main_game_room_menu, R.string.mass_single, R.string.game_match).map { tab.getString(it) },
            (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as? TextView)?.text?.toString() })
    }

    @Test
    fun aChatOpensFromTheListAndIsThenRead() {
        val bob = TestBackend.login("13800000002", "bob")
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        text(bob, "PRIVATE", ann.toString(), "are you there?")
        val main = MessageTesting.start(MainActivity::class.java,
            Intent(MessageTesting.app, MainActivity::class.java).putExtra("firstIndex", 0))
        val tab = main.supportFragmentManager.findFragmentByTag("/message/main/fragment") as MessageFragment
        TestBackend.await { tab.childFragmentManager.fragments.any { it is ConversationListFragment } }
        val chats = tab.childFragmentManager.fragments.first { it is ConversationListFragment } as ConversationListFragment
        TestBackend.await { chats.adapter!!.data.size == 1 }
        val list = chats.requireView().findViewById<RecyclerView>(R.id.rc_conversation_list)
        // the rows follow the list's header views
        val row = list.adapter!!.itemCount - chats.adapter!!.data.size + chats.adapter!!.data.indexOfFirst { it.mCore.targetId == bob.toString() }
        MessageTesting.clickRow(list, row)

        val conversation = MessageTesting.started<ConversationActivity>()
        TestBackend.await { conversation.findViewById<TextView>(R.id.tvTitle).text == "bob" }
        assertTrue(MessageTesting.texts(conversation.findViewById(R.id.rc_message_list)).contains("are you there?"))
        // Opening the chat must clear its unread count; the count is polled because it drops
        // asynchronously.
        TestBackend.await { MessageTesting.conversation(Conversation.ConversationType.PRIVATE, bob)!!.unreadMessageCount == 0 }
    }

    @Test
    fun theClubPageListsTheClubsAndAClubOpensItsPage() {
        val bob = TestBackend.login("13800000002", "bob")
        // A separate session for bob, so the club is created by him and not by ann.
        val bobsPhone = synchronized(TestBackend.store) { TestBackend.store.login(bob) }
        // Creates the club through the backend's API path as bob; the reply map carries the new
        // cid.
        val club = MessageTesting.postAs(bobsPhone, "club/v2.5.0_club_add", "cname" to "Runners", "addr" to "West Lake", "clogo" to "") as Map<*, *>
        val cid = (club["cid"] as Number).toLong()
        MessageTesting.loginAndConnect("13800000001", "ann")
        val main = MessageTesting.start(MainActivity::class.java,
            Intent(MessageTesting.app, MainActivity::class.java).putExtra("firstIndex", 0))
        val tab = main.supportFragmentManager.findFragmentByTag("/message/main/fragment") as MessageFragment
        TestBackend.await { tab.childFragmentManager.fragments.any { it is MassListFragment && it.view != null } }
        val clubs = tab.childFragmentManager.fragments.first { it is MassListFragment } as MassListFragment
        // ann has no club: the card to make one comes first, then the clubs of the space
        TestBackend.await { clubs.viewModel.adapter.data.size == 2 }
        assertEquals(listOf(0L, cid), clubs.viewModel.adapter.data.map { (it as MassBean).cid })
        val list = clubs.requireView().findViewById<RecyclerView>(com.cyvitix.module.user.R.id.recycler_mass_list)
        // The row index skips the adapter's header views and the create card.
        assertTrue(MessageTesting.rowTexts(list, clubs.viewModel.adapter.headerLayoutCount + 1).contains("Runners"))

        MessageTesting.clickRow(list, clubs.viewModel.adapter.headerLayoutCount + 1)
        var open: Intent? = null
        TestBackend.await {
            // Drains the application's started-activity queue until the club page's intent
            // appears. generateSequence stops at the first null, and intents passed over are
            // consumed.
            open = generateSequence { shadowOf(MessageTesting.app).nextStartedActivity }
                .firstOrNull { it.component?.className == MassDetailActivity::class.java.name }
            open != null
        }
        assertEquals(cid, open!!.getLongExtra("cid", 0))
    }
}
