package com.cyvitix.module.user.activity

import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Levels: the level screen's daily sign-in gives the day's experience once. */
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
}
