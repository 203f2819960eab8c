/*
 * Drives a wallet payment end to end against the local test server: PayManager's builder sends a
 * red packet of 12.5 by starting PayActivity for a result, and the test creates that activity from
 * the started intent. setUp gives the logged-in user a balance of 5000 and a pay password stored
 * as the MD5 hex of 123456. It then waits until the screen shows the balance. Each test types a
 * password on the keypad dialog or picks Alipay, then checks the server's user and order records,
 * the toast, and what PayActivity hands back.
 */
package com.daltelor.pay

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.R
import com.daltelor.entity.SendBonusResultBean
import com.daltelor.pay.payService.PayService
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class PayManagerTest {
    private lateinit var user: MutableMap<String, Any>
    private lateinit var host: AppCompatActivity
    private lateinit var payScreen: PayActivity
    private lateinit var payIntent: Intent
    private val results = mutableListOf<PayResultBean>()

    @Before
    fun setUp() {
        TestBackend.start()
        user = TestBackend.store.users[TestBackend.login()]!!
        user["money"] = 5000L
        // BigInteger drops leading zeros from the digest's hex form, so padStart restores the full
        // 32 characters.
        user["payPwd"] = BigInteger(1, MessageDigest.getInstance("MD5").digest("123456".toByteArray())).toString(16).padStart(32, '0')

        // a red packet of 12.50 in two shares, paid through the pay sheet
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PayManager.builder().title("Red packet").money(12.5).deadline(-1L)
            .bizType(PayManager.PayBuild.EVENT_SEND_BONUS)
            .extra(SendBonusResultBean().apply { types = 1; num = 2; note = "Good luck"; longitude = "113.9"; latitude = "22.5" })
            .build(host)
            .subscribe { results.add(it) }
        // The builder only starts PayActivity for a result on the host, and Robolectric doesn't
        // launch it, so the test builds it from that intent. The same intent is needed later to
        // route the result back.
        payIntent = shadowOf(host).nextStartedActivityForResult.intent
        payScreen = Robolectric.buildActivity(PayActivity::class.java, payIntent).setup().get()
        // The tests begin only once the wallet reply has come back and its balance is shown.
        TestBackend.await { payScreen.findViewById<TextView>(R.id.tv_pay_wallet_balance).text.isNotEmpty() }
    }

    private fun enterPayPassword(digits: String) {
        payScreen.findViewById<View>(R.id.tv_pay_confirm).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val keys = listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)
        for (d in digits) {
            // d - '0' turns a digit character into its key's index: '4' gives 4 and so btn_4.
            dialog.findViewById<View>(keys[d - '0']).performClick()
        }
    }


    @Test
    fun payingARedPacketFromTheBalanceChargesTheServerAndReportsSuccess() {
        enterPayPassword("123456")
        TestBackend.await { payScreen.isFinishing }

        // The server keeps money in hundredths: 12.5 was charged as 1250, leaving 3750.
        assertEquals(5000L - 1250L, user["money"])
        // Hands PayActivity's result to the host as the system would; after this, results holds
        // exactly one bean.
        shadowOf(host).receiveResult(payIntent, shadowOf(payScreen).resultCode, shadowOf(payScreen).resultIntent)
        assertTrue(results.single().payStatus)
        assertEquals(PayService.PAY_TYPE_WALLET, results.single().payType)
    }

    @Test
    fun aWrongPayPasswordShowsTheServersMessageAndChargesNothing() {
        enterPayPassword("654321")
        TestBackend.await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(5000L, user["money"])
        assertFalse(payScreen.isFinishing)
    }

    @Test
    fun payingWithAlipayMakesTheOrderButTheStandInLeavesItUnpaid() {
        payScreen.findViewById<View>(R.id.bg_pay_ali).performClick()
        payScreen.findViewById<View>(R.id.tv_pay_confirm).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        val order = TestBackend.store.orders.single()
        assertEquals(1250, order["money"])
        assertEquals(false, order["paid"])
        assertEquals(5000L, user["money"])
        assertFalse((shadowOf(payScreen).resultIntent.getSerializableExtra("bean") as PayResultBean).payStatus)
    }
}
