/*
 * Types an amount into the recharge screen and confirms. It then checks the backend: exactly one
 * order, its amount in cents, unpaid, with the user's balance unchanged and the screen still open.
 */
package com.cyvitix.module.user.activity

import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Recharge: the amount typed becomes an Alipay order (in cents); the Alipay stand-in answers unpaid, so nothing is credited. */
@RunWith(RobolectricTestRunner::class)
class BalanceRechargeActivityTest {

    @Test
    fun aRechargeMakesAnAlipayOrderThatStaysUnpaid() {
        TestBackend.start()
        // The user's record map is kept so the balance can be read after the flow.
        val user = TestBackend.store.users[TestBackend.login()]!!

        val recharge = Robolectric.buildActivity(BalanceRechargeActivity::class.java).setup().get()
        recharge.findViewById<EditText>(R.id.et_balance_recharge_money_input).setText("12.34")
        val confirm = recharge.findViewById<TextView>(R.id.tv_balance_recharge_confirm)
        // The confirm button is enabled only after the text change is handled, so it is polled
        // before the click.
        TestBackend.await { confirm.isEnabled }
        confirm.performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        val order = synchronized(TestBackend.store) { TestBackend.store.orders.single() }
        // 12.34 entered becomes 1234 stored: the amount times 100.
        assertEquals(1234, order["money"])
        assertEquals(false, order["paid"])
        // Read under the store lock, because the backend writes to the same map.
        assertEquals(0L, synchronized(TestBackend.store) { user["money"] })
        assertFalse(recharge.isFinishing)
    }
}
