/*
 * Tests a private chat's settings screen with ann as the app user and three messages from bob
 * seeded in setUp, which the counts in the tests rely on. Each test opens
 * ConversationSettingActivity for bob and waits for his name to load. Actions run through view
 * model commands, then the confirm dialog is pressed by tag: "quit_master" for clearing and
 * blacklisting, "timeout" for the remark. Results are checked on the IM conversation and history,
 * the backend store, Realm and the IM user cache.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import android.widget.EditText
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.MessageTesting.contents
import com.cyvitix.module.message.MessageTesting.history
import com.cyvitix.module.message.R
import com.daltelor.testing.TestBackend
import com.suke.widget.SwitchButton
import io.rong.imlib.ImServer
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import org.junit.After
import com.daltelor.base.BaseApplication
import com.daltelor.entity.AddressBookBean
import io.rong.imkit.userinfo.RongUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The settings of a private chat: pin, clear, search the log, blacklist. */
@RunWith(RobolectricTestRunner::class)
class ConversationSettingActivityTest {
    private var bob = 0
    private var ann = 0

    @Before
    fun setUp() {
        TestBackend.start()
        bob = TestBackend.login("13800000002", "bob")
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
        // Two of these three messages contain "gym", and the last one delivered is the newest.
        for (text in listOf("see you at the gym", "bring the watch", "gym at six?")) {
            ImServer.deliver(bob.toString(), "PRIVATE", ann.toString(), "RC:TxtMsg", "{\"content\":\"$text\"}")
        }
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    private fun open(): ConversationSettingActivity {
        val activity = MessageTesting.start(ConversationSettingActivity::class.java,
            Intent(MessageTesting.app, ConversationSettingActivity::class.java).putExtra("id", bob))
        TestBackend.await { activity.viewModel.name.get() == "bob" }
        return activity
    }

    /** Types the remark into the open remark dialog and saves it. */
    private fun saveRemark(activity: ConversationSettingActivity, remark: String) {
        // The remark dialog is found by its "timeout" tag; its view is awaited before typing,
        // since the fragment is attached asynchronously.
        TestBackend.await { activity.supportFragmentManager.findFragmentByTag("timeout")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("timeout")!!.requireView().findViewById<EditText>(R.id.et_text).setText(remark)
        MessageTesting.confirm(activity, "timeout")
    }

    @Test
    fun pinningTheChatPutsItOnTop() {
        val activity = open()
        assertFalse(MessageTesting.conversation(PRIVATE, bob)!!.isTop)
        val switch = activity.findViewById<SwitchButton>(R.id.switch_button)
        // Three toggles, each awaited on the IM conversation, leave the chat pinned; tap uses
        // toggle because setChecked does not notify the listener.
        MessageTesting.tap(switch)
        TestBackend.await { MessageTesting.conversation(PRIVATE, bob)!!.isTop }
        MessageTesting.tap(switch)
        TestBackend.await { !MessageTesting.conversation(PRIVATE, bob)!!.isTop }
        MessageTesting.tap(switch)
        TestBackend.await { MessageTesting.conversation(PRIVATE, bob)!!.isTop }

        // opened again, the switch shows the pin
        MessageTesting.finishAll()
        val again = open()
        TestBackend.await { again.findViewById<SwitchButton>(R.id.switch_button).isChecked }
    }

    @Test
    fun clearingTheChatEmptiesItsLog() {
        val activity = open()
        assertEquals(3, history(PRIVATE, bob).size)
        activity.viewModel.cleanMsg.execute()
        // cleanMsg only opens the confirm dialog; the log is cleared after its confirm button is
        // pressed.
        MessageTesting.confirm(activity, "quit_master")
        TestBackend.await { history(PRIVATE, bob).isEmpty() }
        assertEquals(activity.getString(R.string.clear_chat_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchingTheLogFindsTheMessagesHoldingTheKey() {
        val activity = open()
        activity.viewModel.searchLog.execute()
        val search = MessageTesting.started<SearchConLogActivity>()
        search.findViewById<EditText>(R.id.et_search_content).setText("gym")
        TestBackend.await { search.viewModel.adapter.itemCount == 2 }
        // newest first
        assertEquals(listOf("gym at six?", "see you at the gym"), contents(search.viewModel.adapter.data))

        search.findViewById<EditText>(R.id.et_search_content).setText("tennis")
        // A key that matches nothing must empty the adapter and leave no earlier results.
        TestBackend.await { search.viewModel.adapter.data.isEmpty() }
    }

    @Test
    fun aLongKeyInTheMiddleOfALongMessageIsShownInItsSnippet() {
        ImServer.deliver(bob.toString(), "PRIVATE", ann.toString(), "RC:TxtMsg", "{\"content\":\"we will meet at the climbing wall after work\"}")
        val activity = open()
        activity.viewModel.searchLog.execute()
        val search = MessageTesting.started<SearchConLogActivity>()
        search.findViewById<EditText>(R.id.et_search_content).setText("climbing")
        TestBackend.await { search.viewModel.adapter.itemCount == 1 }
        // The key sits mid-message, so the row is expected to show the fragment "... the
        // climbin..." instead of the whole text.
        assertTrue(MessageTesting.rowTexts(search.findViewById(R.id.recycler_view), 0).contains("... the climbin..."))
    }

    @Test
    fun aBlockedUserCannotWriteAnyMore() {
        val activity = open()
        activity.viewModel.takeBlack.execute()
        MessageTesting.confirm(activity, "quit_master")
        TestBackend.await { activity.viewModel.isBlack.get() == true }
        // Blocking is checked both in the view model flag and in ann's blacklist on the server.
        assertTrue(TestBackend.store.blacklist(ann).contains(bob))

        ImServer.deliver(bob.toString(), "PRIVATE", ann.toString(), "RC:TxtMsg", "{\"content\":\"hello?\"}")
        // A message from a blocked sender is not stored, so the history stays at the three seeded
        // messages.
        assertEquals(3, history(PRIVATE, bob).size)

        // taken off the list, bob gets through again
        activity.viewModel.takeBlack.execute()
        MessageTesting.confirm(activity, "quit_master")
        TestBackend.await { activity.viewModel.isBlack.get() == false }
        ImServer.deliver(bob.toString(), "PRIVATE", ann.toString(), "RC:TxtMsg", "{\"content\":\"hello?\"}")
        // After unblocking, the same message is expected to arrive as the newest in the history.
        assertEquals("hello?", contents(history(PRIVATE, bob)).last())
    }

    @Test
    fun aRemarkRenamesTheFriendEverywhere() {
        MessageTesting.befriend(ann, bob)
        // Syncing copies the friendship into Realm, so the remark can be checked there and in the
        // IM user info afterwards.
        MessageTesting.syncFriends()
        val activity = open()
        activity.viewModel.setRemark.execute()
        saveRemark(activity, "Bobby")
        TestBackend.await { activity.viewModel.name.get() == "Bobby" }
        assertEquals("Bobby", TestBackend.store.remarks[ann]!![bob])
        TestBackend.await {
            BaseApplication.getInstance().realm.where(AddressBookBean::class.java).equalTo("uid", bob).findFirst()?.nickname == "Bobby"
        }
        assertEquals("Bobby", RongUserInfoManager.getInstance().getUserInfo(bob.toString())!!.name)
    }

    /** The screen is recreated (turned) while the remark dialog is open: saving the remark still closes it. */
    @Test
    fun aRemarkSavedAfterTheScreenWasRecreatedClosesTheDialog() {
        MessageTesting.befriend(ann, bob)
        MessageTesting.syncFriends()
        val before = open()
        before.viewModel.setRemark.execute()
        TestBackend.await { before.supportFragmentManager.findFragmentByTag("timeout")?.view != null }
        // The last controller is the one open() started; after recreate the dialog fragment is
        // looked up in the new activity under the same tag.
        val activity = MessageTesting.controllers.last().recreate().get() as ConversationSettingActivity
        saveRemark(activity, "Bobby")
        // Both conditions are polled together: the remark reaches the server and the dialog is
        // gone from the new activity.
        TestBackend.await { TestBackend.store.remarks[ann]?.get(bob) == "Bobby" && activity.supportFragmentManager.findFragmentByTag("timeout") == null }
    }

    @Test
    fun makeAGroupStartsFromThisFriend() {
        MessageTesting.befriend(ann, bob)
        MessageTesting.syncFriends()
        val activity = open()
        activity.viewModel.createGroup.execute()
        val pick = MessageTesting.started<GroupCheckFriendActivity>()
        // The friend picker is expected to start with bob as its only checked friend.
        assertEquals(listOf(bob), pick.viewModel.mCheckDatas.map { it.uid })
    }
}
