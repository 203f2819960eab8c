package com.cyvitix.module.user.activity

import android.content.Intent
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Store

/** Another user's homepage: their info in the header and their posts below. */
@RunWith(RobolectricTestRunner::class)
class PersonalHomepageActivityTest {

    @Test
    fun anotherUsersHomepageShowsTheirInfoAndPosts() {
        TestBackend.start()
        TestBackend.login()
        val store = TestBackend.store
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

        val page = Robolectric.buildActivity(PersonalHomepageActivity::class.java, Intent().putExtra("muid", other)).setup().get()
        TestBackend.await { page.viewModel.currentBean.get()?.nickname == "阿强" && page.viewModel.adapter.data.size == 1 }

        assertEquals("周末爬山", page.viewModel.adapter.data[0].dcontent)
        TestBackend.await { page.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "阿强" }
    }
}
