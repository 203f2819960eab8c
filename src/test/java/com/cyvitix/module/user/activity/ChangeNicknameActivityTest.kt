/*
 * Opens the nickname editor with the current nickname in its intent and submits a name holding a
 * sensitive word. It then checks both the stored user record and the intent handed back. The
 * screen must therefore return the server's filtered name, with the word replaced by asterisks,
 * not the text that was typed.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit profile: a new nickname is saved and handed back with its sensitive words replaced by the server. */
@RunWith(RobolectricTestRunner::class)
class ChangeNicknameActivityTest {

    @Test
    fun aNewNicknameIsSavedAndHandedBack() {
        TestBackend.start()
        val uid = TestBackend.login(nickname = "tester")

        // setup() takes the activity through create, start and resume, so its views can be used at
        // once.
        val screen = Robolectric.buildActivity(ChangeNicknameActivity::class.java, Intent().putExtra("nickname", "tester")).setup().get()
        screen.findViewById<EditText>(R.id.et_change_nickname).setText("傻逼跑者")
        screen.submit()
        // The submit finishes the screen only after the save completes, and both assertions below
        // rely on that wait.
        TestBackend.await { screen.isFinishing }

        assertEquals("**跑者", synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["nickname"] })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("**跑者", shadowOf(screen).resultIntent.getStringExtra("nickname"))
    }
}
