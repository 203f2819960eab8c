/*
 * Seeds three ledger entries for one user: two of kind money and one of kind mibi. It opens the
 * balance-record screen and checks that only the money entries are shown, newest first. The first
 * entry must open a detail with its signed amount, name and trade number.
 */
package com.cyvitix.module.user.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Balance records: the money that came in and went out, newest first; a record tapped opens its detail. */
@RunWith(RobolectricTestRunner::class)
class BalanceRecordActivityTest {

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun theRecordsListAndOneOpensItsDetail() {
        TestBackend.start()
        val uid = TestBackend.login()
        // One synchronized block, so the three records are added without the backend interleaving;
        // they are recorded in this order.
        synchronized(TestBackend.store) {
            TestBackend.store.record(uid, "money", 1000, "余额充值")
            TestBackend.store.record(uid, "money", -500, "提现")
            TestBackend.store.record(uid, "mibi", 60, "充值")
        }

        val records = MessageTesting.start(BalanceRecordActivity::class.java, android.content.Intent())
        // Two rows: the mibi entry is not listed here.
        TestBackend.await { records.viewModel.adapter.data.size == 2 }
        assertEquals(listOf("提现", "余额充值"), records.viewModel.adapter.data.map { it.name })

        MessageTesting.clickRow(records.findViewById<RecyclerView>(R.id.recycler_balance_record), 0)
        val detail = MessageTesting.started<BalanceDetailActivity>()
        // -500 cents is shown as -5.00: the stored amount divided by 100, with two decimals and
        // its sign.
        assertEquals("-5.00", detail.findViewById<TextView>(R.id.tv_balance_detail_price).text.toString())
        assertEquals("提现", detail.findViewById<TextView>(R.id.tv_balance_detail_tips).text.toString())
        assertEquals(records.viewModel.adapter.data[0].tradeNo, detail.findViewById<TextView>(R.id.tv_balance_detail_number).text.toString())
    }
}
