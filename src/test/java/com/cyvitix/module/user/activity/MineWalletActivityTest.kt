/*
 * Writes a money value of 1250 and a mibi value of 30 into the logged-in user's store record and
 * checks that the wallet screen shows them. The money is kept in cents, so 1250 must show as
 * "12.50", while the coins show as the bare count "30".
 */
package com.cyvitix.module.user.activity

import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wallet's home shows the balance (kept in cents by the server) and the coins. */
@RunWith(RobolectricTestRunner::class)
class MineWalletActivityTest {

    @Test
    fun theWalletShowsTheBalanceAndTheCoins() {
        TestBackend.start()
        val uid = TestBackend.login()
        synchronized(TestBackend.store) {
            TestBackend.store.users[uid]!!["money"] = 1250L
            TestBackend.store.users[uid]!!["mibi"] = 30L
        }

        val wallet = Robolectric.buildActivity(MineWalletActivity::class.java).setup().get()
        val balance = wallet.findViewById<TextView>(R.id.tv_wallet_balance)
        // The balance is filled in only after the server answers, so it is awaited instead of
        // being read straight after setup.
        TestBackend.await { balance.text.toString() == "12.50" }
        assertEquals("30", wallet.findViewById<TextView>(R.id.tv_wallet_mibi).text.toString())
    }
}
