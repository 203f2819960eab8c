/*
 * Launches the main page route through RouterUtil twice, once with the login data cleared and once
 * after a login. It collects the activities Robolectric records as started. Logged out, the login
 * screen must be the only one started. Logged in, MainActivity must appear and the login screen
 * must not.
 */
package com.daltelor.interceptor

import android.content.Intent
import com.brinotor.fate.MainActivity
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import com.daltelor.utils.RouterUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Routes that need a login: logged out they land on the login screen, logged in they open. */
@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** The screens started until one of the given class is among them. */
    private fun startedUntil(screen: String): List<String> {
        val seen = mutableListOf<Intent>()
        TestBackend.await {
            // nextStartedActivity hands out one intent per call and null when none is left, so
            // each round drains all of them. All are kept, so the assertions see the whole
            // sequence and not just the last one.
            seen += generateSequence { shadowOf(app).nextStartedActivity }
            seen.any { it.component?.className == screen }
        }
        return seen.map { it.component!!.className }
    }

    @Test
    fun aRouteThatNeedsALoginOpensTheLoginScreenWhenLoggedOut() {
        TokenManager.getInstance().clearLoginData()

        RouterUtil.build("/newmainpage/main/activity").launch()

        val seen = startedUntil("com.cyvitix.module.user.activity.LoginActivity")

        // Exactly one entry, so the main page must not be started before or alongside the login
        // screen.
        assertEquals(listOf("com.cyvitix.module.user.activity.LoginActivity"), seen)
    }

    @Test
    fun withALoginTheRouteOpens() {
        TestBackend.login()

        RouterUtil.build("/newmainpage/main/activity").withInt("firstIndex", 2).launch()

        val seen = startedUntil(MainActivity::class.java.name)
        // The whole sequence up to MainActivity is checked, so a login screen started first and
        // then passed through would still fail.
        assertTrue("com.cyvitix.module.user.activity.LoginActivity" !in seen)
    }
}
