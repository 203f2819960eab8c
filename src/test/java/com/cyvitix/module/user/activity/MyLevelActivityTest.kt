/*
 * Drives MyLevelActivity against the test backend in four cases, each setting the user's
 * experience or records in the store first. The banner must open on the page for the user's level.
 * Sign-in and task rewards must add their experience to the store by the amount shown. The log tab
 * must list only this user's "exp" records, newest first, each with the day it was recorded. The
 * screen loads asynchronously, so every check waits with TestBackend.await on a view or view-model
 * state before asserting.
 */
package com.cyvitix.module.user.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.cyvitix.module.user.fragment.MyLevelRecordFragment
import com.cyvitix.module.user.fragment.MyLevelTaskFragment
import com.daltelor.utils.DateFormatUtils
import com.daltelor.testing.TestBackend
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Levels: the level screen opens on the level the app's table gives the experience; the daily sign-in gives the day's experience once; a finished task's experience is taken; the
 * experience log lists what was gained, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class MyLevelActivityTest {

    @Test
    fun theCurrentLevelIsTheAppsLevelOfTheExperience() {
        TestBackend.start()
        val uid = TestBackend.login()
        synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["exp"] = 2500 } // level 3: 2001-3500

        val level = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        val banner = level.findViewById<Banner<*, *>>(R.id.banner)
        TestBackend.await { banner.adapter != null }
        // Banner items are zero based, so level 3 is item 2.
        assertEquals(2, banner.currentItem)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; the frame binds
        // page 2 before it is read.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        MessageTesting.frame()
        val page = pages.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(level.getString(R.string.now_level), page.findViewById<TextView>(R.id.tv_level_status).text.toString())
        // level 3 and no club created yet: the page offers to create one
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_is_create_mass).visibility)
        assertTrue(page.findViewById<View>(R.id.tv_create).hasOnClickListeners())
    }

    @Test
    fun signingInTodayGivesExperienceOnce() {
        TestBackend.start()
        val uid = TestBackend.login()
        val exp = { synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["exp"] as Int } }
        val before = exp()

        val level = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        val sign = level.findViewById<TextView>(R.id.tv_sign_btn)
        // The sign button gets its listener only after the sign-in state loads and loses it once
        // signed, so both states are awaited.
        TestBackend.await { sign.hasOnClickListeners() }
        sign.performClick()
        TestBackend.await { !sign.hasOnClickListeners() }

        // Sign-in adds 5; the toast and the button text both put "5" in place of the "#1$#"
        // marker.
        assertEquals(before + 5, exp())
        assertEquals(level.getString(R.string.sign_success_tips).replace("#1$#", "5"), ShadowToast.getTextOfLatestToast())
        assertEquals(level.getString(R.string.tomorrow_level_sign_btn).replace("#1$#", "5"), sign.text.toString())
    }

    @Test
    fun aFinishedTasksExperienceIsTakenFromTheTasksTab() {
        TestBackend.start()
        val uid = TestBackend.login() // with a nickname: the upgrade task "完善资料" (20) is finished
        val exp = { synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["exp"] as Int } }
        val before = exp()

        val level = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        val tasks = level.supportFragmentManager.fragments.first { it is MyLevelTaskFragment } as MyLevelTaskFragment
        // Waits until the upgrade list holds a single task with finishNum 1, which is not yet
        // received.
        TestBackend.await { tasks.viewModel!!.upAdapter.data.singleOrNull()?.finishNum == 1 }
        assertTrue(!tasks.viewModel!!.upAdapter.data[0].isReceive)

        // Clicks the row's tv_take_exp child rather than the row itself.
        MessageTesting.clickRow(tasks.requireView().findViewById<RecyclerView>(R.id.rv_up_task), 0, R.id.tv_take_exp)
        TestBackend.await { exp() == before + 20 }
        // the list is loaded again: the task's experience is taken
        TestBackend.await { tasks.viewModel!!.upAdapter.data.singleOrNull()?.isReceive == true }
    }

    @Test
    fun theExperienceLogTabListsWhatWasGained() {
        TestBackend.start()
        val uid = TestBackend.login()
        val store = TestBackend.store
        synchronized(store) {
            // Four records, of which only uid's two "exp" records are to be listed; the "mibi"
            // record and the other user's record are left out.
            store.record(uid, "exp", 5, "每日签到")
            store.record(uid, "mibi", 60, "购买米币") // not experience
            store.record(store.newUser("13900000061")["uid"] as Int, "exp", 10, "发布动态") // someone else's
            store.record(uid, "exp", 20, "完善资料")
        }

        val level = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        // The log is tab 1; clicking the tab's view switches the pager, which is checked before
        // the fragment is read.
        level.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        assertEquals(1, level.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        val log = level.supportFragmentManager.fragments.first { it is MyLevelRecordFragment } as MyLevelRecordFragment
        TestBackend.await { log.viewModel!!.adapter.data.size == 2 }

        val list = log.requireView().findViewById<RecyclerView>(R.id.recycler_level_record)
        // the day each was recorded, not "now" (a run across midnight)
        val day = { note: String ->
            val at = synchronized(store) { store.records.single { it["uid"] == uid && it["notes"] == note }["createTime"] as Long }
            DateFormatUtils.format(at * 1000, "yyyy-MM-dd")
        }
        // Newest first: "完善资料" was recorded last, so it is row 0; each row shows the note, the
        // amount in "经验记录（n）" and its own day.
        assertEquals(listOf("完善资料", "经验记录（20）", day("完善资料")), MessageTesting.rowTexts(list, 0))
        assertEquals(listOf("每日签到", "经验记录（5）", day("每日签到")), MessageTesting.rowTexts(list, 1))
    }
}
