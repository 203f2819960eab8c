package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import io.rong.imkit.userinfo.RongUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Log in by SMS code from the login screen: the number, the code the stand-in server sent, then the main page for a
 * known user, or the profile screen for a new one, whose "skip" registers it and goes on to connecting a watch.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        TokenManager.isLoginRule(true)
        RongUserInfoManager.getInstance().clear()
    }

    /**
     * The login connects the IM, which asks the server for the system accounts' names: waiting for them keeps those
     * requests from reaching the next test's server.
     */
    private fun imSettled() =
        TestBackend.await { listOf("10", "20", "88", "100").all { RongUserInfoManager.getInstance().getUserInfo(it) != null } }

    /** The screen last started from the application or from [from]. */
    private fun started(from: Activity? = null): Intent =
        (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)!!

    /** Enters the number on the login screen and asks for a code; gives the code screen's intent. */
    private fun askCode(mobile: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("isNotSimCard", true)).setup().get()
        val next = login.findViewById<TextView>(R.id.tv_login_phone_input_next)

        next.performClick()
        assertEquals(login.getString(R.string.login_username_hint), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        login.findViewById<EditText>(R.id.et_login_phone_input).setText(mobile)
        login.findViewById<CheckBox>(R.id.yinsi_checked).isChecked = true
        next.performClick()
        val digits = mobile.replace(" ", "")
        TestBackend.await { synchronized(TestBackend.store) { TestBackend.store.codes[digits] != null } }
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = started()
        assertEquals(LoginCheckCodeActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /** Types the code the server sent into the code screen. */
    private fun enterCode(intent: Intent, mobile: String): Activity {
        val screen = Robolectric.buildActivity(LoginCheckCodeActivity::class.java, intent).setup().get()
        val code = synchronized(TestBackend.store) { TestBackend.store.codes[mobile]!![0] as String }
        screen.findViewById<EditText>(R.id.et_user_login_check_code).setText(code)
        return screen
    }

    @Test
    fun aKnownUserLogsInWithTheSmsCodeAndLandsOnTheMainPage() {
        val uid = synchronized(TestBackend.store) { TestBackend.store.newUser("13800000002")["uid"] as Int }
        synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["registered"] = true }

        enterCode(askCode("138 0000 0002"), "13800000002")
        TestBackend.await { TokenManager.getInstance().login != null && shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(uid, TokenManager.getInstance().login.uid)
        assertEquals("com.brinotor.fate.MainActivity", started().component!!.className)
        imSettled()
    }

    @Test
    fun aNewUserSkipsTheProfileAndGoesOnToConnectAWatch() {
        val screen = enterCode(askCode("138 0000 0003"), "13800000003")
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val register = started()
        assertEquals(RegisterInfoActivity::class.java.name, register.component!!.className)
        assertTrue(screen.isFinishing)

        val info = Robolectric.buildActivity(RegisterInfoActivity::class.java, register).setup().get()
        info.findViewById<TextView>(R.id.tv_register_info_jump).performClick()
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }

        assertNotNull(TokenManager.getInstance().login)
        val user = synchronized(TestBackend.store) { TestBackend.store.userByMobile("13800000003")!! }
        assertEquals(true, user["registered"])
        assertEquals(RegisterConnectDeviceActivity::class.java.name, started().component!!.className)
        assertFalse(TokenManager.getInstance().login.token.isNullOrEmpty())
        imSettled()
    }
}
