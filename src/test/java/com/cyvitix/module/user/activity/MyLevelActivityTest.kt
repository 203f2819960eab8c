package com.cyvitix.module.user.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.cyvitix.module.user.fragment.MyLevelTaskFragment
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Levels: the level screen's daily sign-in gives the day's experience once; a finished task's experience is taken. */
@RunWith(RobolectricTestRunner::class)
class MyLevelActivityTest {

    @Test
    fun signingInTodayGivesExperienceOnce() {
        TestBackend.start()
        val uid = TestBackend.login()
        val exp = { synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["exp"] as Int } }
        val before = exp()

        val level = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        val sign = level.findViewById<TextView>(R.id.tv_sign_btn)
        TestBackend.await { sign.hasOnClickListeners() }
        sign.performClick()
        TestBackend.await { !sign.hasOnClickListeners() }

        assertEquals(before + 5, exp())
        assertEquals(level.getString(R.string.sign_success_tips).replace("#1$#", "5"), ShadowToast.getTextOfLatestToast())
        assertTrue(sign.text.toString().startsWith("明日"))
    }

    @Test
    fun aFinishedTasksExperienceIsTakenFromTheTasksTab() {
        TestBackend.start()
        val uid = TestBackend.login() // with a nickname: the upgrade task "完善资料" (20) is finished
        val exp = { synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["exp"] as Int } }
        val before = exp()

        val level = Robolectric.buildActivity(MyLevelActivity::class.java).setup().get()
        val tasks = level.supportFragmentManager.fragments.first { it is MyLevelTaskFragment } as MyLevelTaskFragment
        TestBackend.await { tasks.viewModel!!.upAdapter.data.singleOrNull()?.finishNum == 1 }
        assertTrue(!tasks.viewModel!!.upAdapter.data[0].isReceive)

        MessageTesting.clickRow(tasks.requireView().findViewById<RecyclerView>(R.id.rv_up_task), 0, R.id.tv_take_exp)
        TestBackend.await { exp() == before + 20 }
        // the list is loaded again: the task's experience is taken
        TestBackend.await { tasks.viewModel!!.upAdapter.data.singleOrNull()?.isReceive == true }
    }
}
