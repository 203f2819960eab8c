/*
 * Drives another user's homepage against the test backend and the IM test helpers. bobsPage seeds
 * a second user with one post, logs a first user in with the IM connected, opens the page and
 * waits for the header and the post. The block and say-hi tests build on it, while the info test
 * creates its own user and opens the page directly. fromTheMoreSheet opens the toolbar's sheet,
 * picks the entry of a given type and confirms it. The block test checks the store's blacklist,
 * the toast and the bean's blacklist field after each round.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.activity.ConversationActivity
import com.cyvitix.module.user.R
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Store

/** Another user's homepage: their info in the header and their posts below; block and unblock; say hi. */
@RunWith(RobolectricTestRunner::class)
class PersonalHomepageActivityTest {

    @After
    fun tearDown() = MessageTesting.finishAll()

    /** Bob's homepage, opened by ann (logged in, IM connected); bob has one post. */
    private fun bobsPage(): Pair<Int, PersonalHomepageActivity> {
        TestBackend.start()
        // The first login creates the post's owner. The loginAndConnect call then makes the other
        // number the current user, who is the one viewing the page.
        val bob = TestBackend.login("13800000002", "bob")
        MessageTesting.loginAndConnect("13800000001", "ann")
        synchronized(TestBackend.store) {
            val id = TestBackend.store.nextId()
            // The post goes straight into the store as a map with viewType 1 and rtype 0, empty
            // media fields, empty helpers and zero shares.
            TestBackend.store.posts[id] = hashMapOf<String, Any>("id" to id, "uid" to bob, "dcontent" to "周末爬山", "dmood" to 0, "rtype" to 0,
                "rurl" to "", "voiceUrl" to "", "voiceDuration" to 0, "viewType" to 1, "addr" to "", "latitude" to "", "longitude" to "",
                "province" to "", "city" to "", "createTime" to Store.now(), "helpers" to LinkedHashSet<Int>(), "shares" to 0)
        }
        val page = MessageTesting.start(PersonalHomepageActivity::class.java,
            Intent(MessageTesting.app, PersonalHomepageActivity::class.java).putExtra("muid", bob))
        // Both the header bean and the single post must have arrived before returning, so callers
        // can click row 1 or read the bean at once.
        TestBackend.await { page.viewModel.currentBean.get()?.nickname == "bob" && page.viewModel.adapter.data.size == 1 }
        return bob to page
    }

    /** The toolbar's "more" -> the sheet's entry of type (3 block, 2 unblock) -> the confirmation. */
    private fun fromTheMoreSheet(page: PersonalHomepageActivity, type: Int) {
        val menu = page.findViewById<Toolbar>(com.daltelor.R.id.toolbar).menu
        // Waits until the item's action view has a click listener; clicking before then would have
        // nothing to trigger.
        TestBackend.await { menu.findItem(R.id.action_share)?.actionView?.hasOnClickListeners() == true }
        menu.findItem(R.id.action_share).actionView!!.performClick()
        TestBackend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val items = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(com.daltelor.R.id.recycler_dialog_share)
        val adapter = items.adapter as ShareOtherAdapter
        // Picks the first entry with no media whose type matches: 3 on the first round, 2 once the
        // user is blocked.
        MessageTesting.clickRow(items, adapter.data.indexOfFirst { it.media == null && it.type == type })
        // The same confirmation tag is used for both block and unblock.
        MessageTesting.confirm(page, "remove_black")
    }

    @Test
    fun anotherUserIsBlockedAndUnblockedFromTheirHomepage() {
        val (bob, page) = bobsPage()
        // The viewer's uid, which is the key the store's blacklist is read by.
        val me = com.daltelor.manager.TokenManager.getInstance().uid
        val blocked = { synchronized(TestBackend.store) { TestBackend.store.blacklist(me).contains(bob) } }

        fromTheMoreSheet(page, 3)
        TestBackend.await { blocked() }
        TestBackend.await { ShadowToast.getTextOfLatestToast() == page.getString(com.daltelor.R.string.add_black_success) }
        // The bean's blacklist field reads 1 after blocking; after unblocking it is expected to
        // read 2.
        assertEquals(1, page.viewModel.currentBean.get()!!.blacklist)

        // the sheet now offers "unblock" in its place
        fromTheMoreSheet(page, 2)
        TestBackend.await { !blocked() }
        TestBackend.await { ShadowToast.getTextOfLatestToast() == page.getString(com.daltelor.R.string.remove_black_success) }
        assertEquals(2, page.viewModel.currentBean.get()!!.blacklist)
    }

    @Test
    fun sayHiOnTheirPostOpensTheChatWithThem() {
        val (bob, page) = bobsPage()
        // row 0 is the profile header, row 1 bob's post
        MessageTesting.clickRow(page.findViewById(R.id.recycler_dynamic_list), 1, R.id.tv_say_hi)
        // The chat must target the other user's uid, passed as a string extra.
        val chat = MessageTesting.started<ConversationActivity>()
        assertEquals(bob.toString(), chat.intent.getStringExtra("targetId"))
    }

    @Test
    fun anotherUsersHomepageShowsTheirInfoAndPosts() {
        TestBackend.start()
        TestBackend.login()
        val store = TestBackend.store
        // The user, nickname, registered flag and post are set under one lock, and only the uid
        // leaves the block.
        val other = synchronized(store) {
            val u = store.newUser("13800000009")
            u["nickname"] = "阿强"
            u["registered"] = true
            val uid = u["uid"] as Int
            val id = store.nextId()
            store.posts[id] = hashMapOf<String, Any>("id" to id, "uid" to uid, "dcontent" to "周末爬山", "dmood" to 0, "rtype" to 0, "rurl" to "",
                "voiceUrl" to "", "voiceDuration" to 0, "viewType" to 1, "addr" to "", "latitude" to "", "longitude" to "", "province" to "",
                "city" to "", "createTime" to Store.now(), "helpers" to LinkedHashSet<Int>(), "shares" to 0)
            uid
        }

        // Only the uid is passed in the intent; the page loads the header and posts from the
        // backend itself.
        val page = Robolectric.buildActivity(PersonalHomepageActivity::class.java, Intent().putExtra("muid", other)).setup().get()
        TestBackend.await { page.viewModel.currentBean.get()?.nickname == "阿强" && page.viewModel.adapter.data.size == 1 }

        assertEquals("周末爬山", page.viewModel.adapter.data[0].dcontent)
        // The nickname view is awaited on its own, after the bean and post checks pass.
        TestBackend.await { page.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "阿强" }
    }
}
