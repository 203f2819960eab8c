package com.cyvitix.module.user.activity

import android.content.Intent
import com.cyvitix.module.user.fragment.MiFriendFragment
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Friends, fans and following: each tab lists its own people (friends are the mutual follows, also fans). */
@RunWith(RobolectricTestRunner::class)
class MiFriendIndexActivityTest {

    @Test
    fun eachTabListsItsPeople() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val (friend, fan, followed) = synchronized(store) {
            listOf("朋友", "粉丝", "关注的人").mapIndexed { i, name ->
                val u = store.newUser("1390000000$i")
                u["nickname"] = name
                u["uid"] as Int
            }
        }
        synchronized(store) {
            store.follows.getOrPut(me) { LinkedHashSet() }.addAll(listOf(friend, followed))
            store.follows.getOrPut(friend) { LinkedHashSet() }.add(me)
            store.follows.getOrPut(fan) { LinkedHashSet() }.add(me)
        }

        val screen = Robolectric.buildActivity(MiFriendIndexActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<MiFriendFragment>()
        val byType = { type: Int -> tabs.single { it.type == type } }
        TestBackend.await { tabs.all { it.viewModel != null && it.viewModel!!.adapter.data.isNotEmpty() } }

        assertEquals(listOf("朋友"), byType(3).viewModel!!.adapter.data.map { it.nickname })
        assertEquals(setOf("朋友", "粉丝"), byType(2).viewModel!!.adapter.data.map { it.nickname }.toSet())
        assertEquals(setOf("朋友", "关注的人"), byType(1).viewModel!!.adapter.data.map { it.nickname }.toSet())
    }
}
