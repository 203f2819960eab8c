/*
 * Checks the post detail screen against the test backend's store. Posts and comments are written
 * straight into the store, and the screen is opened on a post id. Taps on like, send and the
 * comment rows are then checked by polling both the store and the screen's view model. The helpers
 * open, post, comment and row all use TestBackend.store, and every store access here is wrapped in
 * synchronized on it. Each test tears its activity controller down at the end.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.DynamicCommentChildAdapter
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.server.Store

/** A post's detail page: like it, comment on it, reply to a comment, delete a reply or a comment; the server keeps each. */
@RunWith(RobolectricTestRunner::class)
class DynamicDetailActivityTest {

    @Test
    fun aPostIsLikedAndCommentedFromItsDetailPage() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val did = post(me)

        val controller = open(did)
        val detail = controller.get()

        detail.findViewById<ImageView>(R.id.iv_like).performClick()
        // Two separate waits: the store records the like first, and the screen's bean shows help
        // == 1 only after it has reloaded the post.
        TestBackend.await { synchronized(store) { store.likes.any { it["did"] == did && it["uid"] == me } } }
        TestBackend.await { detail.viewModel.currentBean.get()?.help == 1 }

        detail.findViewById<EditText>(R.id.et_comment).setText("加油")
        detail.findViewById<TextView>(R.id.tv_send).performClick()
        TestBackend.await { synchronized(store) { store.comments.any { it["did"] == did } } }
        // single fails the test if the send made more than one comment on this post.
        val comment = synchronized(store) { store.comments.single { it["did"] == did } }
        assertEquals("加油", comment["content"])
        assertEquals(me, comment["uid"])
        // its keyboard listener's layout pass must not run into the next test (before that test's application exists)
        controller.pause().stop().destroy()
    }

    @Test
    fun anotherUsersCommentIsRepliedToAndTheReplyDeleted() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        // A second user writes the comment, so tapping it starts a reply instead of offering
        // deletion, as the tap does on one's own comment in the other tests.
        val other = synchronized(store) { store.newUser("13900000051").also { it["nickname"] = "小明" }["uid"] as Int }
        val did = post(me)
        // pid 0 makes a top-level comment; the reply later in this test is found by its pid equal
        // to this aid.
        val aid = comment(did, other, me, 0, "配速多少？")

        val controller = open(did)
        val detail = controller.get()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_dynamic_comment_list)
        val adapter = detail.viewModel.adapter!!
        // headerLayoutCount shifts adapter positions: the first comment sits after the header
        // rows, so that count is the position of comment index 0.
        TestBackend.await { adapter.data.singleOrNull()?.id == aid }

        // a tap on their comment starts a reply to it
        row(list, adapter.headerLayoutCount).findViewById<View>(R.id.tv_content).performClick()
        detail.findViewById<EditText>(R.id.et_comment).setText("五分半")
        detail.findViewById<TextView>(R.id.tv_send).performClick()
        TestBackend.await { synchronized(store) { store.comments.any { it["pid"] == aid } } }
        val reply = synchronized(store) { store.comments.single { it["pid"] == aid } }
        assertEquals(me, reply["uid"])
        assertEquals(did, reply["did"])
        assertEquals("五分半", reply["content"])
        // the list and the post are loaded again: the reply shows under the comment
        TestBackend.await {
            // evaluateSum 2 counts the comment and the reply. This wait therefore means both the
            // comment list and the post itself have been loaded again, and the reply is nested
            // under the comment.
            adapter.data.singleOrNull()?.exaluateList?.singleOrNull()?.id == reply["aid"] && detail.viewModel.currentBean.get()?.evaluateSum == 2
        }

        // The row text joins the replier's nickname and the content with a full-width colon.
        assertTrue(MessageTesting.rowTexts(list, adapter.headerLayoutCount).contains("tester：五分半"))

        // a tap on my own reply offers to delete it
        val replies = row(list, adapter.headerLayoutCount).findViewById<RecyclerView>(R.id.rv_comment)
        // The replies are a nested RecyclerView inside the comment row, and position 0 is the only
        // reply.
        replies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_content).performClick()
        MessageTesting.confirm(detail, "delete_comment")
        TestBackend.await { synchronized(store) { store.comments.none { it["pid"] == aid } } }
        TestBackend.await { (replies.adapter as DynamicCommentChildAdapter).list.isEmpty() }
        // Only the reply is gone: the first comment still counts as the post's one comment.
        assertEquals(1, synchronized(store) { store.comments.count { it["did"] == did } })
        controller.pause().stop().destroy()
    }

    @Test
    fun myOwnCommentIsDeleted() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val did = post(me)
        val aid = comment(did, me, me, 0, "打卡")

        val controller = open(did)
        val detail = controller.get()
        val adapter = detail.viewModel.adapter!!
        TestBackend.await { adapter.data.singleOrNull()?.id == aid }

        row(detail.findViewById(R.id.recycler_dynamic_comment_list), adapter.headerLayoutCount).findViewById<View>(R.id.tv_content).performClick()
        MessageTesting.confirm(detail, "delete_comment")
        // The top-level comment is looked up by its own aid. The wait that follows needs the
        // adapter to reload and come back empty.
        TestBackend.await { synchronized(store) { store.comments.none { it["aid"] == aid } } }
        // the list is loaded again, without it
        TestBackend.await { adapter.data.isEmpty() }
        controller.pause().stop().destroy()
    }

    /** Row position of list, laid out on a tall screen (the window's own layout pass, on a small one, may recycle it). */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun open(did: Int): ActivityController<DynamicDetailActivity> {
        // setup takes the screen to resumed, and the wait for a bean with this id means the post
        // has loaded before any tap.
        val controller = Robolectric.buildActivity(DynamicDetailActivity::class.java, Intent().putExtra("did", did)).setup()
        TestBackend.await { controller.get().viewModel.currentBean.get()?.id == did }
        return controller
    }

    private fun post(uid: Int): Int {
        val store = TestBackend.store
        return synchronized(store) {
            // The post is put straight into the store under a fresh id, with createTime from
            // Store.now. No upload or UI step is needed to have a post to open.
            val id = store.nextId()
            store.posts[id] = hashMapOf<String, Any>("id" to id, "uid" to uid, "dcontent" to "跑了五公里", "dmood" to 0, "rtype" to 0, "rurl" to "",
                "voiceUrl" to "", "voiceDuration" to 0, "viewType" to 1, "addr" to "", "latitude" to "", "longitude" to "", "province" to "",
                "city" to "", "createTime" to Store.now(), "helpers" to LinkedHashSet<Int>(), "shares" to 0)
            id
        }
    }

    private fun comment(did: Int, uid: Int, owner: Int, pid: Int, content: String): Int {
        val store = TestBackend.store
        return synchronized(store) {
            val aid = store.nextId()
            // uid is the writer, owner the post's author, and pid the id of the comment answered,
            // or 0 for a top-level comment.
            store.comments.add(hashMapOf<String, Any>("aid" to aid, "uid" to uid, "did" to did, "owner" to owner, "pid" to pid, "content" to content,
                "createTime" to Store.now()))
            aid
        }
    }
}
