/*
 * Covers the Alipay row of the pay settings screen, with a fresh backend and login before each
 * test. One test waits for the server's bind status, taps bind, and expects the cancel toast, no
 * stored account and an unchanged label. The other seeds a bound account and a pay-password hash,
 * taps the row and follows the started unbind screen. It enters the password on that screen's
 * keypad and expects the stored account to be empty.
 */
package com.cyvitix.module.user.activity

import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.string.MD5
import org.junit.Assert.assertEquals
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
 * Alipay in the pay settings: binding asks Alipay's authorization (the stand-in never grants it, so nothing is bound);
 * a bound account is unbound with the pay password.
 */
@RunWith(RobolectricTestRunner::class)
class PaySettingActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp; both tests and alipay() read this user's record.
     */
    private var uid = 0

    @Before
    fun setUp() {
        TestBackend.start()
        uid = TestBackend.login()
    }

    /**
     * Reads the stored Alipay value under the store lock, so writes made on the backend's threads
     * are seen.
     */
    private fun alipay() = synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["alipay"] }

    @Test
    fun bindingAsksAlipayWhichDoesNotGrantIt() {
        // the label shows "go bind" before the server's bind status comes (asked on resume): wait for that status
        val controller = Robolectric.buildActivity(PaySettingActivity::class.java).create()
        // Set by the callback below. The callback is registered before start, so a status change
        // during resume is not missed. This flag lets the wait tell the server's answer apart from
        // the label's initial text, which is the same.
        var told = false
        controller.get().viewModel.payBindStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                told = true
            }
        })
        // The remaining lifecycle steps are run by hand because create was split off to register
        // the callback first.
        val settings = controller.start().postCreate(null).resume().visible().topActivityResumed(true).get()
        val status = settings.findViewById<TextView>(R.id.tv_pay_setting_bind_ali_status)
        TestBackend.await { told && status.text.toString() == settings.getString(R.string.go_bind) }

        settings.findViewById<View>(R.id.bg_pay_setting_bind).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == settings.getString(com.daltelor.R.string.bind_cancel) }

        assertEquals("", alipay())
        assertEquals(settings.getString(R.string.go_bind), status.text.toString())
    }

    @Test
    fun aBoundAccountIsUnboundWithThePayPassword() {
        synchronized(TestBackend.store) {
            // Written before the screen is built, so its first status request already sees a bound
            // account and the label reads unbind.
            TestBackend.store.users[uid]!!["alipay"] = "2088000000000001"
            TestBackend.store.users[uid]!!["payPwd"] = MD5.getStringMD5("123456").lowercase()
        }
        val settings = Robolectric.buildActivity(PaySettingActivity::class.java).setup().get()
        val status = settings.findViewById<TextView>(R.id.tv_pay_setting_bind_ali_status)
        TestBackend.await { status.text.toString() == settings.getString(R.string.unbind) }

        settings.findViewById<View>(R.id.bg_pay_setting_bind).performClick()
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UnbindAliAuthActivity::class.java.name, intent.component!!.className)
        // The button for each digit is then looked up by reflection on the id class by name, so
        // '1' gives btn_1.
        val unbind = Robolectric.buildActivity(UnbindAliAuthActivity::class.java, intent).setup().get()
        "123456".forEach { unbind.findViewById<View>(com.daltelor.R.id::class.java.getField("btn_$it").getInt(null)).performClick() }
        val confirm = unbind.findViewById<TextView>(R.id.tv_unbind_ali_auth_confirm)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        TestBackend.await { unbind.isFinishing }

        assertEquals("", alipay())
    }
}
