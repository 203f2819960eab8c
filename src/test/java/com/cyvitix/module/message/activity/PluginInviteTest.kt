/*
 * Drives the plus panel end to end against TestBackend. Ann's phone opens the chat with bob and
 * picks the game item. The backend's room store and the static DeviceOrder.roomId then show that
 * the invite took effect. Bob's phone then opens the same chat and taps the invite. The device and
 * connection state set in setUp is undone in tearDown, because ClientManager and DeviceOrder are
 * shared by every test in the process. room() is polled through TestBackend.await because the
 * screens and the backend answer asynchronously.
 */
package com.cyvitix.module.message.activity

import android.view.View
import android.widget.TextView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.MessageTesting.chat
import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GameNetWorkInviteContent
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.entity.WatchBean
import com.daltelor.testing.TestBackend
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The chat's plus panel: invite a friend to a watch game; the friend confirms from the invite message. */
@RunWith(RobolectricTestRunner::class)
class PluginInviteTest {
    @Before
    fun setUp() {
        TestBackend.start()
        // a watch is connected
        ClientManager.getInstance().device = WatchBean().apply { deviceId = "C0:00:00:00:00:01"; watchType = 2 }
        DeviceOrder.isConnect = true
        DeviceOrder.roomId = "0" // an earlier test's room (the same id on a fresh server) would pass for the invite's answer
    }

    @After
    fun tearDown() {
        DeviceOrder.isConnect = false
        ClientManager.getInstance().device = null
        MessageTesting.finishAll()
    }

    @Suppress("UNCHECKED_CAST")
    private fun room(): Map<String, Any?>? = synchronized(TestBackend.store) {
        TestBackend.store.rooms.values.firstOrNull { it["roomId"].toString().startsWith("N") }
    }

    @Test
    fun aWatchGameInviteFromThePlusPanelIsConfirmedByTheFriend() {
        val bob = TestBackend.login("13800000002", "bob")
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        MessageTesting.befriend(ann, bob)

        chat.routeToConversationActivity(MessageTesting.app, "private", bob.toString(), null)
        val annsChat = MessageTesting.started<ConversationActivity>()
        // The title must read bob before the panel is touched, so the chat has loaded its target
        // before the plugin acts on it.
        TestBackend.await { annsChat.findViewById<TextView>(R.id.tvTitle).text == "bob" }
        annsChat.findViewById<View>(R.id.rc_plugin_toggle).performClick()
        // Clicks the plus-panel item by its visible label. This is what creates the room on the
        // backend with bob as its friendId.
        MessageTesting.clickText(annsChat.findViewById(R.id.rc_ext_board), "拳击")
        TestBackend.await { room() != null }
        val roomId = room()!!["roomId"].toString()
        assertEquals(bob, room()!!["friendId"])
        TestBackend.await { DeviceOrder.roomId == roomId } // the invite's answer reached the chat before it closes
        // Closing ann's screens before bob logs in leaves only bob's chat among the started
        // activities that MessageTesting.started looks at.
        MessageTesting.finishAll()

        // bob's phone: the invite is in the chat with ann; a tap joins the room
        MessageTesting.loginAndConnect("13800000002", "bob")
        // The chat is opened only after the invite is in bob's history, so the message list has it
        // to render.
        TestBackend.await { MessageTesting.history(PRIVATE, ann).any { it.content is GameNetWorkInviteContent } }
        chat.routeToConversationActivity(MessageTesting.app, "private", ann.toString(), null)
        val bobsChat = MessageTesting.started<ConversationActivity>()
        TestBackend.await { MessageTesting.texts(bobsChat.findViewById(R.id.rc_message_list)).any { it.contains("游戏已开启") } }
        // Reset so that the await below can only pass once bob's tap writes the room id. Otherwise
        // the value left over from ann's side would already match.
        DeviceOrder.roomId = "0"
        MessageTesting.clickText(bobsChat.findViewById(R.id.rc_message_list), "游戏已开启")
        // Two members: ann, whose invite made the room, and bob, who joined with the tap.
        TestBackend.await { (room()!!["members"] as List<*>).size == 2 }
        TestBackend.await { DeviceOrder.roomId == roomId }
    }

    @Test
    fun onATurkishPhoneTheInviteStillGoesToTheFriend() {
        val bob = TestBackend.login("13800000002", "bob")
        val ann = MessageTesting.loginAndConnect("13800000001", "ann")
        MessageTesting.befriend(ann, bob)
        chat.routeToConversationActivity(MessageTesting.app, "private", bob.toString(), null)
        val annsChat = MessageTesting.started<ConversationActivity>()
        TestBackend.await { annsChat.findViewById<TextView>(R.id.tvTitle).text == "bob" }
        // Saved before the change and restored in finally, because Locale.setDefault is
        // process-wide and would leak into later tests even when the await fails.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR")) // "PRIVATE" lowercases to "prıvate" there
        try {
            annsChat.findViewById<View>(R.id.rc_plugin_toggle).performClick()
            MessageTesting.clickText(annsChat.findViewById(R.id.rc_ext_board), "拳击")
            TestBackend.await { room() != null }
        } finally {
            Locale.setDefault(locale)
        }
        // Checked after the locale is restored; the room it reads was created while the Turkish
        // locale was active.
        assertEquals(bob, room()!!["friendId"])
    }
}
