/*
 * Checks first-time pay-password setup. The screen is opened with isFirstSet true, six keypad
 * digits are clicked and confirm is pressed. Once the screen finishes, the backend store must hold
 * the lowercase MD5 of those digits for the logged-in user.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.string.MD5
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pay password: the first one is typed on the keypad and kept by the server (as the MD5 the app sends). */
@RunWith(RobolectricTestRunner::class)
class NewPayPwdSettingActivityTest {

    @Test
    fun theFirstPayPasswordIsSet() {
        TestBackend.start()
        val uid = TestBackend.login()

        val screen = Robolectric.buildActivity(NewPayPwdSettingActivity::class.java, Intent().putExtra("isFirstSet", true)).setup().get()
        // The clicks go 1, 3, 5, 7, 9, 0 in that order, which is why the expected password below
        // is 135790.
        listOf(com.daltelor.R.id.btn_1, com.daltelor.R.id.btn_3, com.daltelor.R.id.btn_5, com.daltelor.R.id.btn_7, com.daltelor.R.id.btn_9,
            com.daltelor.R.id.btn_0).forEach { screen.findViewById<View>(it).performClick() }
        screen.findViewById<TextView>(R.id.tv_pay_pwd_setting_confirm).performClick()
        TestBackend.await { screen.isFinishing }

        assertEquals(MD5.getStringMD5("135790").lowercase(), synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["payPwd"] })
    }
}
