/*
 * Opens the main screen on its mine tab and checks that the tab shows the logged-in user's
 * nickname, id and signature as the fake backend holds them. The nickname and signature are put in
 * the store before the activity is built. The test waits for the nickname to appear, then asserts
 * on both the views and the fragment's view model.
 */
package com.cyvitix.module.user.fragment

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.brinotor.fate.MainActivity
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab of the main screen shows the logged-in user's own data from the server. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun theMineTabShowsTheUsersOwnData() {
        val uid = TestBackend.login(nickname = "小明")
        // The signature is written into the store under its lock, so the server returns it with
        // the user's data.
        synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["signature"] = "今天也要运动" }

        // firstIndex 4 selects the tab the main screen opens on, here the one holding
        // MineFragment.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("firstIndex", 4)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs pending main-looper tasks so the fragment is attached before the fragment manager
        // is searched; single() fails unless there is exactly one MineFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val nickname = mine.requireView().findViewById<TextView>(R.id.tv_nickname)
        // The view shows the nickname only after the server answers, so the test polls for it.
        TestBackend.await { nickname.text.toString() == "小明" }

        assertEquals(uid.toString(), mine.requireView().findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("小明", mine.viewModel.nickname.get())
        assertEquals("今天也要运动", mine.viewModel.sign.get())
    }
}
