/*
 * Checks the two ways of using the gift workshop. In the first, the screen is opened for a given
 * friend, a gift row and the dialog's send button make a gift order, and the screen finishes with
 * OK. In the second, the screen is opened for nobody: "ask for" opens a friend-picking dialog, and
 * the pick writes an ask order and starts a chat. Both read the gift list from the view model's
 * primaryGiftAdapter and find orders in the store by their kind.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.activity.ConversationActivity
import com.cyvitix.module.user.widget.ChooseFriendDialog
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.lib_base.bean.PersonalInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Gift workshop: a gift sent to the friend the screen was opened for is on the server, the screen hands back OK; a gift
 * asked of a friend picked in the workshop reaches the server and opens the chat with that friend.
 */
@RunWith(RobolectricTestRunner::class)
class GiftWorkshopActivityTest {

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun aGiftIsSentToTheFriend() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val friend = synchronized(store) { store.newUser("13900000011").also { it["nickname"] = "小红" }["uid"] as Int }
        // A balance of 1000 is put on the user before the gift is sent.
        synchronized(store) { store.users[me]!!["mibi"] = 1000L }
        // The friend arrives as userInfo, so no friend has to be picked. finish true is passed as
        // well, and the test then waits for the screen to finish.
        val intent = Intent().putExtra("userInfo", PersonalInfoBean().apply { uid = friend; nickname = "小红" }).putExtra("finish", true)

        val workshop = Robolectric.buildActivity(GiftWorkshopActivity::class.java, intent).setup().get()
        val adapter = workshop.viewModel.primaryGiftAdapter
        TestBackend.await { adapter.data.isNotEmpty() }
        val gift = adapter.data[0]
        // The adapter's item click listener is called directly with position 0, without a laid-out
        // row; the decor view only fills the view argument.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, workshop.window.decorView, 0)
        // The item click shows a dialog, and its send button is found on the latest dialog
        // Robolectric recorded.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_send).performClick()
        TestBackend.await { workshop.isFinishing }

        // single fails if more than one gift order was written.
        val sent = synchronized(store) { store.orders.single { it["kind"] == "gift" } }
        assertEquals(me, sent["from"])
        assertEquals(friend, sent["to"])
        assertEquals(gift.id, sent["giftId"])
        assertEquals(Activity.RESULT_OK, shadowOf(workshop).resultCode)
    }

    @Test
    fun aGiftIsAskedOfAFriendPickedInTheWorkshop() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val friend = synchronized(store) { store.newUser("13900000012").also { it["nickname"] = "小蓝" }["uid"] as Int }
        // The two users are made friends, so the picker can list the friend.
        MessageTesting.befriend(me, friend)

        // the workshop opened for nobody: the friend is picked after "ask for"
        val workshop = MessageTesting.start(GiftWorkshopActivity::class.java, Intent())
        val adapter = workshop.viewModel.primaryGiftAdapter
        TestBackend.await { adapter.data.isNotEmpty() }
        val gift = adapter.data[0]
        // Here the row is clicked in the laid-out list, which opens the same send dialog as the
        // direct call in the other test.
        MessageTesting.clickRow(workshop.findViewById(R.id.recycler_gift_workshop_primary), 0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_send_ask_for).performClick()
        // The picker is itself a dialog, so it replaces the gift dialog as the latest one once it
        // has been shown.
        TestBackend.await { ShadowDialog.getLatestDialog() is ChooseFriendDialog }
        val friends = ShadowDialog.getLatestDialog() as ChooseFriendDialog
        val rows = friends.findViewById<RecyclerView>(R.id.rv)
        TestBackend.await { rows.adapter!!.itemCount == 2 } // the assistant, then the friend
        // Row 1 is the friend, after the assistant at row 0; clicking its layout_base makes the
        // ask.
        MessageTesting.clickRow(rows, 1, R.id.layout_base)

        TestBackend.await { synchronized(store) { store.orders.any { it["kind"] == "ask" } } }
        val ask = synchronized(store) { store.orders.single { it["kind"] == "ask" } }
        assertEquals(me, ask["from"])
        assertEquals(friend, ask["to"])
        assertEquals(gift.id, ask["giftId"])
        // then the chat with the friend opens
        var chat: Intent? = null
        TestBackend.await {
            // Drains the application's queue of started activities until a ConversationActivity
            // intent turns up. Other intents are dropped, and an empty queue ends the pass so the
            // await polls again.
            while (chat == null) {
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (next.component?.className == ConversationActivity::class.java.name) chat = next
            }
            chat != null
        }
        // targetId is a String extra, so the friend's int uid is compared as text.
        assertEquals(friend.toString(), chat!!.getStringExtra("targetId"))
    }
}
