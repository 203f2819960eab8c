/*
 * Seeds follow relations directly in the test store and checks what the MiFriendFragment tabs of
 * MiFriendIndexActivity list, each tab found by its type. Type 1 lists the people the user
 * follows, type 2 the people who follow the user, and type 3 the mutual follows. The second test
 * narrows the friend tab with a search for "$" and lays out the search list by hand so that it can
 * read the drawn nickname.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.R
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
            // Three users with phones ending in 0, 1 and 2 from the index; the destructured order
            // matches the names "朋友", "粉丝" and "关注的人".
            listOf("朋友", "粉丝", "关注的人").mapIndexed { i, name ->
                val u = store.newUser("1390000000$i")
                u["nickname"] = name
                u["uid"] as Int
            }
        }
        synchronized(store) {
            // me follows friend and followed, while friend and fan follow me: friend is mutual,
            // fan only follows me, and followed is only followed.
            store.follows.getOrPut(me) { LinkedHashSet() }.addAll(listOf(friend, followed))
            store.follows.getOrPut(friend) { LinkedHashSet() }.add(me)
            store.follows.getOrPut(fan) { LinkedHashSet() }.add(me)
        }

        // Whatever tab the "type" extra of 1 opens, the wait below needs every MiFriendFragment to
        // have loaded data.
        val screen = Robolectric.buildActivity(MiFriendIndexActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<MiFriendFragment>()
        // single throws if two tabs share a type or if one is missing, so each type must map to
        // exactly one fragment.
        val byType = { type: Int -> tabs.single { it.type == type } }
        // viewModel is null until a fragment creates it, so it is checked before its adapter.
        TestBackend.await { tabs.all { it.viewModel != null && it.viewModel!!.adapter.data.isNotEmpty() } }

        assertEquals(listOf("朋友"), byType(3).viewModel!!.adapter.data.map { it.nickname })
        // Sets are compared for types 2 and 1 because their order is not asserted; friend appears
        // in all three tabs as a mutual follow.
        assertEquals(setOf("朋友", "粉丝"), byType(2).viewModel!!.adapter.data.map { it.nickname }.toSet())
        assertEquals(setOf("朋友", "关注的人"), byType(1).viewModel!!.adapter.data.map { it.nickname }.toSet())
    }

    @Test
    fun searchingFriendsForADollarSignShowsTheName() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val friend = synchronized(store) {
            val u = store.newUser("13900000009")
            // The backslash keeps Kotlin from reading a string template, so the nickname is the
            // three characters A, $ and 1.
            u["nickname"] = "A\$1"
            u["uid"] as Int
        }
        synchronized(store) {
            store.follows.getOrPut(me) { LinkedHashSet() }.add(friend)
            store.follows.getOrPut(friend) { LinkedHashSet() }.add(me)
        }

        val screen = Robolectric.buildActivity(MiFriendIndexActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val friends = screen.supportFragmentManager.fragments.filterIsInstance<MiFriendFragment>().single { it.type == 3 }
        TestBackend.await { friends.viewModel != null && friends.viewModel!!.adapter.data.isNotEmpty() }
        friends.requireView().findViewById<EditText>(R.id.cet_search).setText("$")

        val list = friends.requireView().findViewById<RecyclerView>(R.id.recycler_search)
        // Measured and laid out at a fixed 1080 by 2000 so that the RecyclerView binds its rows
        // and position 0 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("A\$1", row.findViewById<TextView>(R.id.tv_nickname).text.toString())
    }
}
