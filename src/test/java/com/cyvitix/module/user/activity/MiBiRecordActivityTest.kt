/*
 * Checks the coin record screen's two MibiRecordFragment tabs against three "mibi" records written
 * straight into the test store: two gains and one loss. The first tab must hold only the positive
 * records, newest first, and the second tab only the negative one. The drawn income rows must also
 * show the last record's createTime, formatted down to the minute.
 */
package com.cyvitix.module.user.activity

import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.fragment.MibiRecordFragment
import com.daltelor.testing.TestBackend
import com.daltelor.utils.DateFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Coin records: the income tab lists the coins that came in (with their time), the spending tab those that went out. */
@RunWith(RobolectricTestRunner::class)
class MiBiRecordActivityTest {

    @Test
    fun incomeAndSpendingListTheirOwnRecords() {
        TestBackend.start()
        val uid = TestBackend.login()
        synchronized(TestBackend.store) {
            TestBackend.store.record(uid, "mibi", 60, "充值")
            TestBackend.store.record(uid, "mibi", -20, "赠送奖杯")
            TestBackend.store.record(uid, "mibi", 10, "礼物兑换")
        }

        val records = Robolectric.buildActivity(MiBiRecordActivity::class.java).setup().get()
        val tabs = records.supportFragmentManager.fragments.filterIsInstance<MibiRecordFragment>()
        // Both tabs load on their own, so the test waits until both fragments exist and each
        // adapter holds at least one record.
        TestBackend.await { tabs.size == 2 && tabs.all { it.viewModel.adapter.list.isNotEmpty() } }

        // Reverse of insertion order: "礼物兑换" (10, written last) comes before "充值" (60), and the
        // -20 record goes only to the second tab.
        assertEquals(listOf("礼物兑换", "充值"), tabs[0].viewModel.adapter.list.map { it.remarks })
        assertEquals(listOf("赠送奖杯"), tabs[1].viewModel.adapter.list.map { it.remarks })
        // the drawn row shows the time as the server gives it
        val at = synchronized(TestBackend.store) { TestBackend.store.records.last()["createTime"] as Long }
        // createTime is kept in seconds, hence the * 1000 before formatting; the last record is
        // the "礼物兑换" income, which the first tab draws.
        assertTrue(MessageTesting.texts(tabs[0].requireView()).contains(DateFormatUtils.format(at * 1000, "yyyy-MM-dd HH:mm")))
    }
}
