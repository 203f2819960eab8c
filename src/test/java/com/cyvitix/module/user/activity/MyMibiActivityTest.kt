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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Coins: a coin pack tapped on "my coins" is paid from the balance with the pay password; back on the page, the coins show. */
@RunWith(RobolectricTestRunner::class)
class MyMibiActivityTest {

    @Test
    fun aCoinPackIsBoughtFromTheBalance() {
        TestBackend.start()
        val user = TestBackend.store.users[TestBackend.login()]!!
        synchronized(TestBackend.store) {
            user["money"] = 5000L
            user["payPwd"] = MD5.getStringMD5("123456")
        }

        val controller = Robolectric.buildActivity(MyMibiActivity::class.java).setup()
        val coins = controller.get()
        val list = coins.findViewById<RecyclerView>(R.id.rv_mibi)
        TestBackend.await { list.adapter!!.itemCount == 2 }
        MessageTesting.clickRow(list, 0, R.id.cd_card)

        val payIntent = shadowOf(coins).nextStartedActivityForResult.intent
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent).setup().get()
        TestBackend.await { pay.findViewById<TextView>(com.daltelor.R.id.tv_pay_wallet_balance).text.isNotEmpty() }
        pay.findViewById<View>(com.daltelor.R.id.tv_pay_confirm).performClick()
        val keys = ShadowDialog.getLatestDialog()
        "123456".forEach { d -> keys.findViewById<View>(DIGITS[d - '0']).performClick() }
        TestBackend.await { pay.isFinishing }

        assertEquals(5000L - 600L, synchronized(TestBackend.store) { user["money"] })
        assertEquals(60L, synchronized(TestBackend.store) { user["mibi"] })
        shadowOf(coins).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        controller.pause().resume()
        TestBackend.await { coins.viewModel.mibiNum.get() == 60 }
        controller.pause().stop().destroy()
    }

    private companion object {
        val DIGITS = listOf(com.daltelor.R.id.btn_0, com.daltelor.R.id.btn_1, com.daltelor.R.id.btn_2, com.daltelor.R.id.btn_3,
            com.daltelor.R.id.btn_4, com.daltelor.R.id.btn_5, com.daltelor.R.id.btn_6, com.daltelor.R.id.btn_7, com.daltelor.R.id.btn_8,
            com.daltelor.R.id.btn_9)
    }
}
