/*
 * Checks that a like or a comment bob leaves on ann's post reaches ann's list screens, and that
 * tapping the row opens the post. setUp has ann publish one post, takes its id from the store and
 * keeps bob's session, so each test can act as him through postAs and then read ann's screens.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.R
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Likes and comments others leave on my posts reach me over the IM, are listed, and a row opens the post. */
@RunWith(RobolectricTestRunner::class)
class LikesAndCommentsTest {
    private var ann = 0
    private var bob = 0
    private var did = 0
    private lateinit var bobsPhone: String

    @Before
    fun setUp() {
        TestBackend.start()
        bob = TestBackend.login("13800000002", "bob")
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
        MessageTesting.post("dynamic/v2.5.0_dynamic_add", "dcontent" to "morning run", "rtype" to 1)
        // The store held no posts before, so the first key is ann's post.
        did = TestBackend.store.posts.keys.first()
        bobsPhone = synchronized(TestBackend.store) { TestBackend.store.login(bob) }
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    private fun list(activity: android.app.Activity): RecyclerView = activity.findViewById(R.id.rv)

    /**
     * Tapping the first row must start DynamicDetailActivity, compared by simple class name, with
     * the post's id in the did extra; the start is read from the application's shadow.
     */
    private fun opensThePost(list: RecyclerView) {
        MessageTesting.clickRow(list, 0)
        TestBackend.await { shadowOf(MessageTesting.app).peekNextStartedActivity() != null }
        val open = shadowOf(MessageTesting.app).nextStartedActivity
        assertEquals("DynamicDetailActivity", open.component!!.className.substringAfterLast('.'))
        assertEquals(did, open.getIntExtra("did", 0))
    }

    @Test
    fun aLikeIsListedAndOpensThePost() {
        MessageTesting.postAs(bobsPhone, "dynamic/v2.5.0_dynamic_help", "did" to did)
        val likes = MessageTesting.start(LikeActivity::class.java, Intent(MessageTesting.app, LikeActivity::class.java))
        TestBackend.await { likes.viewModel.mDatas.size == 1 }
        // The like's uid must be bob, the user who liked the post.
        assertEquals(bob, likes.viewModel.mDatas[0]!!.uid)
        TestBackend.await { list(likes).adapter!!.itemCount == 1 }
        assertTrue(MessageTesting.rowTexts(list(likes), 0).contains("bob"))
        opensThePost(list(likes))
    }

    @Test
    fun aCommentIsListedAndOpensThePost() {
        MessageTesting.postAs(bobsPhone, "dynamic/v2.5.0_dynamic_evaluate", "did" to did, "dcontent" to "nice pace")
        val comments = MessageTesting.start(CommentActivity::class.java, Intent(MessageTesting.app, CommentActivity::class.java))
        TestBackend.await { comments.viewModel.mDatas.size == 1 }
        TestBackend.await { list(comments).adapter!!.itemCount == 1 }
        val row = MessageTesting.rowTexts(list(comments), 0)
        // The comment row must show both the commenter's name and the comment text.
        assertTrue(row.toString(), row.contains("bob") && row.contains("nice pace"))
        opensThePost(list(comments))
    }
}
