/*
 * Walks a coin purchase across two screens. The backend store is seeded with a balance of 5000, a
 * pay-password hash and two gift orders. The coins screen lists its packs and the count of gifts
 * it can still convert, and tapping the first pack starts the pay screen for a result. That screen
 * is built from the same intent, confirmed and fed six digits through its keypad dialog. The test
 * then checks the store, hands the pay result back to the coins screen and resumes it until it
 * shows 60 coins.
 */
package com.cyvitix.module.user.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.pay.PayActivity
import com.daltelor.testing.TestBackend
import com.daltelor.utils.string.MD5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Coins: "my coins" tells how many received gifts may still be converted; a coin pack tapped there is paid from the balance
 * with the pay password; back on the page, the coins show.
 */
@RunWith(RobolectricTestRunner::class)
class MyMibiActivityTest {

    @Test
    fun aCoinPackIsBoughtFromTheBalance() {
        TestBackend.start()
        val user = TestBackend.store.users[TestBackend.login()]!!
        synchronized(TestBackend.store) {
            user["money"] = 5000L
            user["payPwd"] = MD5.getStringMD5("123456")
            // two gifts received and not yet converted, one already converted
            val friend = TestBackend.store.newUser("13900000014")["uid"] as Int
            // Each pair is giftNum to isConvert, so one order has giftNum 2 with isConvert 2 and
            // the other has giftNum 1 with isConvert 1.
            for ((num, converted) in listOf(2 to 2, 1 to 1)) {
                TestBackend.store.orders.add(mutableMapOf("kind" to "gift", "from" to friend, "to" to user["uid"], "giftId" to 1, "giftNum" to num,
                    "mibinum" to 0, "tradeNo" to "G$num", "isConvert" to converted, "createTime" to 0L))
            }
        }

        val controller = Robolectric.buildActivity(MyMibiActivity::class.java).setup()
        val coins = controller.get()
        val list = coins.findViewById<RecyclerView>(R.id.rv_mibi)
        // Waits until the packs from the backend are bound; exactly two rows are expected.
        TestBackend.await { list.adapter!!.itemCount == 2 }
        // The #1$# placeholder in the resource text is replaced with 2, the count expected from
        // the seeded orders.
        assertTrue(coins.getString(R.string.you_have_mibi_take).replace("#1$#", "2") in MessageTesting.texts(coins.window.decorView))
        MessageTesting.clickRow(list, 0, R.id.cd_card)

        // This intent is used twice: to build PayActivity and later to route the pay result back
        // to the coins screen.
        val payIntent = shadowOf(coins).nextStartedActivityForResult.intent
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent).setup().get()
        // Confirm is pressed only after the wallet balance has been filled in from the backend.
        TestBackend.await { pay.findViewById<TextView>(com.daltelor.R.id.tv_pay_wallet_balance).text.isNotEmpty() }
        pay.findViewById<View>(com.daltelor.R.id.tv_pay_confirm).performClick()
        // The latest dialog is the keypad. Each character indexes DIGITS by its offset from '0',
        // so '1' clicks btn_1.
        val keys = ShadowDialog.getLatestDialog()
        "123456".forEach { d -> keys.findViewById<View>(DIGITS[d - '0']).performClick() }
        TestBackend.await { pay.isFinishing }

        // Both values are read under the store lock: the 5000 balance must have dropped by 600,
        // and the user must now hold 60 coins.
        assertEquals(5000L - 600L, synchronized(TestBackend.store) { user["money"] })
        assertEquals(60L, synchronized(TestBackend.store) { user["mibi"] })
        // Delivers the pay screen's result code and intent as if it had returned. The pause and
        // resume that follow come before the wait for the view model's coin count to reach 60.
        shadowOf(coins).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        controller.pause().resume()
        TestBackend.await { coins.viewModel.mibiNum.get() == 60 }
        controller.pause().stop().destroy()
    }

    private companion object {
        /**
         * Keypad ids ordered so that index n is the button for digit n.
         */
        val DIGITS = listOf(com.daltelor.R.id.btn_0, com.daltelor.R.id.btn_1, com.daltelor.R.id.btn_2, com.daltelor.R.id.btn_3,
            com.daltelor.R.id.btn_4, com.daltelor.R.id.btn_5, com.daltelor.R.id.btn_6, com.daltelor.R.id.btn_7, com.daltelor.R.id.btn_8,
            com.daltelor.R.id.btn_9)
    }
}
