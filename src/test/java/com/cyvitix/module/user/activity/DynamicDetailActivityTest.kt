package com.cyvitix.module.user.activity

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Store

/** A post's detail page: like it, then comment on it; the server keeps both. */
@RunWith(RobolectricTestRunner::class)
class DynamicDetailActivityTest {

    @Test
    fun aPostIsLikedAndCommentedFromItsDetailPage() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val did = synchronized(store) {
            val id = store.nextId()
            store.posts[id] = hashMapOf<String, Any>("id" to id, "uid" to me, "dcontent" to "跑了五公里", "dmood" to 0, "rtype" to 0, "rurl" to "",
                "voiceUrl" to "", "voiceDuration" to 0, "viewType" to 1, "addr" to "", "latitude" to "", "longitude" to "", "province" to "",
                "city" to "", "createTime" to Store.now(), "helpers" to LinkedHashSet<Int>(), "shares" to 0)
            id
        }

        val controller = Robolectric.buildActivity(DynamicDetailActivity::class.java, Intent().putExtra("did", did)).setup()
        val detail = controller.get()
        TestBackend.await { detail.viewModel.currentBean.get()?.id == did }

        detail.findViewById<ImageView>(R.id.iv_like).performClick()
        TestBackend.await { synchronized(store) { store.likes.any { it["did"] == did && it["uid"] == me } } }
        TestBackend.await { detail.viewModel.currentBean.get()?.help == 1 }

        detail.findViewById<EditText>(R.id.et_comment).setText("加油")
        detail.findViewById<TextView>(R.id.tv_send).performClick()
        TestBackend.await { synchronized(store) { store.comments.any { it["did"] == did } } }
        val comment = synchronized(store) { store.comments.single { it["did"] == did } }
        assertEquals("加油", comment["content"])
        assertEquals(me, comment["uid"])
        // its keyboard listener's layout pass must not run into the next test (before that test's application exists)
        controller.pause().stop().destroy()
    }
}
