/*
 * Exercises both paths of the pay password screen against the fake backend. One path changes the
 * password after typing the current one; the other recovers it with the SMS code the backend
 * recorded. setUp logs in and seeds the server's payPwd with the lowercase MD5 of 111111, which
 * both tests rely on. next() takes the screen the app started and builds it, type() taps keypad
 * buttons, and setNewPassword() ends either path on the new password screen. Each test then reads
 * the stored hash back.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.string.MD5
import com.daltelor.widget.SettingItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pay password, from the pay password screen: change it with the current one, or recover it by an SMS code. */
@RunWith(RobolectricTestRunner::class)
class WalletPwdSettingActivityTest {

    /**
     * Read on each use, so it always returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private var uid = 0

    @Before
    fun setUp() {
        TestBackend.start()
        uid = TestBackend.login()
        // The current password is stored as a lowercase MD5 hex string, written under the store's
        // lock as every store access in this class is.
        synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["payPwd"] = MD5.getStringMD5("111111").lowercase() }
    }

    /** The next screen the app started, checked and built. */
    private fun <A : Activity> next(type: Class<A>): A {
        // Waits until a start has been recorded before popping it, and fails early if the started
        // screen is of another class than expected.
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Each digit is turned into the keypad id btn_<digit> of the library's R.id by reflection, so
     * "246802" clicks btn_2, btn_4, btn_6 and so on.
     */
    private fun type(screen: Activity, digits: String) = digits.forEach {
        screen.findViewById<View>(com.daltelor.R.id::class.java.getField("btn_$it").getInt(null)).performClick()
    }

    private fun serverPwd() = synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["payPwd"] }

    /**
     * Common last step of both paths: types the new digits, confirms, and waits until the screen
     * finishes, so the stored hash can be read afterwards.
     */
    private fun setNewPassword(digits: String) {
        val screen = next(NewPayPwdSettingActivity::class.java)
        type(screen, digits)
        screen.findViewById<TextView>(R.id.tv_pay_pwd_setting_confirm).performClick()
        TestBackend.await { screen.isFinishing }
    }

    @Test
    fun theCurrentPasswordOpensTheChangeOfIt() {
        val settings = Robolectric.buildActivity(WalletPwdSettingActivity::class.java).setup().get()
        val change = settings.findViewById<SettingItemView>(R.id.view_pwd_setting_change)
        // The change row is clicked only once the settings screen reports isSetting.
        TestBackend.await { settings.isSetting }
        change.performClick()

        val check = next(ChangeNowPwdActivity::class.java)
        type(check, "222222")
        // A wrong current password, 222222 against the seeded 111111, shows the error text and
        // starts no further screen.
        TestBackend.await { check.findViewById<View>(R.id.tv_recover_now_pwd_error).visibility == View.VISIBLE }
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Six deletes clear the six wrong digits before the right ones are typed.
        repeat(6) { check.findViewById<View>(com.daltelor.R.id.btn_del).performClick() }
        type(check, "111111")
        setNewPassword("246802")

        assertEquals(MD5.getStringMD5("246802").lowercase(), serverPwd())
    }

    @Test
    fun anSmsCodeRecoversAForgottenPassword() {
        val settings = Robolectric.buildActivity(WalletPwdSettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.view_pay_setting_pwd_retrieve).performClick()

        val recover = next(RecocerPayPwdCheckPhoneCodeActivity::class.java)
        // The backend keeps sent codes per phone number; the test waits until the recovery screen
        // has asked for one for the logged-in phone, then reads its first element as the code.
        TestBackend.await { synchronized(TestBackend.store) { TestBackend.store.codes["13800000001"] != null } }
        val code = synchronized(TestBackend.store) { TestBackend.store.codes["13800000001"]!![0] as String }
        recover.findViewById<EditText>(R.id.et_recocer_check_phone_code).setText(code)
        setNewPassword("975310")

        assertEquals(MD5.getStringMD5("975310").lowercase(), serverPwd())
    }
}
