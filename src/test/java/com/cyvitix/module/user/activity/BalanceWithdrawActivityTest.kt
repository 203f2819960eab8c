/*
 * Sets up a user with balance 10000, a bound Alipay account, a pay password stored as its MD5, and
 * a fee rate of 0.6 in the catalog. It then withdraws 50 through the screen and its
 * password-keypad dialog. DIGITS maps each password digit to the keypad button that enters it.
 */
package com.cyvitix.module.user.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.string.MD5
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Withdraw to the bound Alipay account: the fee at the server's rate is shown, and the pay password lets the server pay out. */
@RunWith(RobolectricTestRunner::class)
class BalanceWithdrawActivityTest {

    @Test
    fun aWithdrawalShowsTheFeeAndTakesTheMoneyWithThePayPassword() {
        TestBackend.start()
        val store = TestBackend.store
        val user = store.users[TestBackend.login()]!!
        synchronized(store) {
            user["money"] = 10000L
            user["alipay"] = "2088000000000001"
            user["payPwd"] = MD5.getStringMD5("123456")
            store.catalog["withdServiceCharge"] = 0.6
        }

        val withdraw = Robolectric.buildActivity(BalanceWithdrawActivity::class.java).setup().get()
        val confirm = withdraw.findViewById<TextView>(R.id.tv_balance_withdraw_confirm)
        // The amount is typed only after the wallet reports the account as bound.
        TestBackend.await { withdraw.viewModel.walletBean.get()!!.isBindAlipay }
        withdraw.findViewById<EditText>(R.id.et_balance_withdraw_money_input).setText("50")
        TestBackend.await { confirm.isEnabled }
        // Fee: 50 × 0.6% = 0.30, and 50 − 0.30 = 49.70 arrives. The catalog rate is shown as a
        // percentage.
        assertEquals("手续费0.30元，实际到账49.70元（费率0.6%）",
            withdraw.findViewById<TextView>(R.id.tv_balance_withdraw_handling_fee).text.toString())

        confirm.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the same fee without the trailing zero.
        assertEquals("（手续费0.3元）", dialog.findViewById<TextView>(R.id.tv_dialog_balance_withdraw_price_end).text.toString())
        "123456".forEach { d -> dialog.findViewById<View>(DIGITS[d - '0']).performClick() }
        TestBackend.await { withdraw.isFinishing }

        // 50 is taken as 5000 from a balance of 10000, so the stored balance is in hundredths. The
        // asserted drop is the amount alone, with no fee on top.
        assertEquals(10000L - 5000L, synchronized(store) { user["money"] })
    }

    private companion object {
        /**
         * Keypad button ids in digit order, so index n is the button for digit n.
         */
        val DIGITS = listOf(com.daltelor.R.id.btn_0, com.daltelor.R.id.btn_1, com.daltelor.R.id.btn_2, com.daltelor.R.id.btn_3,
            com.daltelor.R.id.btn_4, com.daltelor.R.id.btn_5, com.daltelor.R.id.btn_6, com.daltelor.R.id.btn_7, com.daltelor.R.id.btn_8,
            com.daltelor.R.id.btn_9)
    }
}
