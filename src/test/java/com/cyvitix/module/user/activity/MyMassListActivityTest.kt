/*
 * Drives the clubs list screen against the in-process test backend. Each test logs in, writes an
 * experience value straight into that user's record in the backend store, builds the screen and
 * taps create, then checks which way the screen branched. With experience 0 the level-tips
 * fragment appears and no activity starts; with 100000 the create-club screen is started.
 */
package com.cyvitix.module.user.activity

import android.os.Looper
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.widget.dialog.CreateMassLevelTipsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Clubs: creating one from "my clubs" is refused below grade 3 (the tips instead) and opens the form from grade 3. */
@RunWith(RobolectricTestRunner::class)
class MyMassListActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Run before each test so that login and the store exist when tapCreate uses them.
        TestBackend.start()
    }

    private fun tapCreate(exp: Int): MyMassListActivity {
        val uid = TestBackend.login()
        // The store is written under its lock because the backend serves requests from other
        // threads. The experience is set before the screen is built and tapped, so the grade check
        // sees the new value.
        synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["exp"] = exp }
        val clubs = Robolectric.buildActivity(MyMassListActivity::class.java).setup().get()
        clubs.findViewById<TextView>(R.id.tv_create).performClick()
        return clubs
    }

    @Test
    fun belowGradeThreeTheTipsShowInsteadOfTheForm() {
        val clubs = tapCreate(0)
        TestBackend.await { clubs.supportFragmentManager.fragments.any { it is CreateMassLevelTipsFragment } }
        // Drains queued main-thread work, so that any start caused by the tap is recorded before
        // the test asserts that none happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun fromGradeThreeTheCreateFormOpens() {
        tapCreate(100000)
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CreateMassActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
