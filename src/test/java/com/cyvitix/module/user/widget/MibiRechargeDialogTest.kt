/*
 * Walks a coin purchase from the gift workshop. The user has a balance but too few coins for the
 * first gift, so sending it brings up MibiRechargeDialog, whose confirm leads to PayActivity. The
 * test types the seeded pay password on the pay keypad and hands the pay screen's result back to
 * the workshop itself. It then checks that 60 coins were added, 600 was taken from the balance,
 * and the dialog closed.
 */
package com.cyvitix.module.user.widget

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.cyvitix.module.user.activity.GiftWorkshopActivity
import com.daltelor.pay.PayActivity
import com.daltelor.testing.TestBackend
import com.daltelor.utils.string.MD5
import com.lib_base.bean.PersonalInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Coins from the gift workshop: a gift dearer than the coins left offers a coin pack, bought from the balance there. */
@RunWith(RobolectricTestRunner::class)
class MibiRechargeDialogTest {

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun tooFewCoinsForAGiftOfferAPackThatIsBought() {
        TestBackend.start()
        val store = TestBackend.store
        val user = store.users[TestBackend.login()]!!
        // Under the store's lock, the user gets a balance of 5000 and the pay password 123456, and
        // a second user is made to receive the gift.
        val friend = synchronized(store) {
            user["money"] = 5000L
            user["payPwd"] = MD5.getStringMD5("123456")
            store.newUser("13900000041")["uid"] as Int
        }
        val workshop = MessageTesting.start(GiftWorkshopActivity::class.java,
            Intent().putExtra("userInfo", PersonalInfoBean().apply { uid = friend }).putExtra("finish", true))
        val gifts = workshop.viewModel.primaryGiftAdapter
        TestBackend.await { gifts.data.isNotEmpty() }
        // Taps the first gift through the adapter's own listener, then the send button of the
        // dialog that tap shows.
        gifts.getOnItemClickListener()!!.onItemClick(gifts, workshop.window.decorView, 0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_send).performClick()

        // The recharge dialog appears only after the send is handled, so the test waits for it to
        // be the latest dialog.
        TestBackend.await { ShadowDialog.getLatestDialog() is MibiRechargeDialog }
        val packs = ShadowDialog.getLatestDialog() as MibiRechargeDialog
        val confirm = packs.findViewById<TextView>(R.id.tv_dialog_mibi_recharge_confirm)
        // Waits for the pack price to be loaded into the confirm text before clicking it.
        TestBackend.await { confirm.text.contains("6") }
        confirm.performClick()
        // The pay screen is started for a result, so the test takes the recorded intent and builds
        // PayActivity from it.
        TestBackend.await { shadowOf(workshop).peekNextStartedActivityForResult() != null }
        val payIntent = shadowOf(workshop).nextStartedActivityForResult.intent
        val pay = MessageTesting.start(PayActivity::class.java, payIntent)
        TestBackend.await { pay.findViewById<TextView>(com.daltelor.R.id.tv_pay_wallet_balance).text.isNotEmpty() }
        pay.findViewById<View>(com.daltelor.R.id.tv_pay_confirm).performClick()
        val keys = ShadowDialog.getLatestDialog()
        "123456".forEach { d -> keys.findViewById<View>(DIGITS[d - '0']).performClick() }
        TestBackend.await { pay.isFinishing }
        // Activities built separately do not pass results to each other here, so the pay screen's
        // result code and intent are delivered to the workshop by hand.
        shadowOf(workshop).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)

        synchronized(store) {
            assertEquals(60L, user["mibi"])
            assertEquals(5000L - 600L, user["money"])
        }
        assertFalse(packs.isShowing)
    }

    private companion object {
        /**
         * Keypad button ids indexed by digit value; the lookup above depends on this 0-to-9 order.
         */
        val DIGITS = listOf(com.daltelor.R.id.btn_0, com.daltelor.R.id.btn_1, com.daltelor.R.id.btn_2, com.daltelor.R.id.btn_3,
            com.daltelor.R.id.btn_4, com.daltelor.R.id.btn_5, com.daltelor.R.id.btn_6, com.daltelor.R.id.btn_7, com.daltelor.R.id.btn_8,
            com.daltelor.R.id.btn_9)
    }
}
