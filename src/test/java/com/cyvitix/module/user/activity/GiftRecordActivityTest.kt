/*
 * Checks the two gift-record tabs against orders written straight into the store. One gift goes
 * from a friend to the user and one the other way, both with the current time in seconds. The
 * activity's two GiftRecordFragment tabs each load their own list. The test waits until both lists
 * have data, then compares gift names and nicknames per tab and looks for the received gift's
 * formatted time in its row.
 */
package com.cyvitix.module.user.activity

import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.cyvitix.module.user.fragment.GiftRecordFragment
import com.daltelor.testing.TestBackend
import com.daltelor.utils.DateFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Gift records: "my gifts" lists the gifts received (with who gave them and when), "sent" those given (with who got them). */
@RunWith(RobolectricTestRunner::class)
class GiftRecordActivityTest {

    @Test
    fun receivedAndSentGiftsListOnTheirTabs() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        synchronized(store) {
            // Both orders are between the user and the same friend, so each tab's row should carry
            // that friend's nickname; only the name and tradeNo differ.
            val friend = store.newUser("13900000012").also { it["nickname"] = "小红" }["uid"] as Int
            store.orders.add(gift(friend, me, "玫瑰", "G1"))
            store.orders.add(gift(me, friend, "奖杯", "G2"))
        }

        val records = Robolectric.buildActivity(GiftRecordActivity::class.java).setup().get()
        // The fragments are read once, right after setup, and the wait below needs exactly two of
        // them with loaded data.
        val tabs = records.supportFragmentManager.fragments.filterIsInstance<GiftRecordFragment>()
        TestBackend.await { tabs.size == 2 && tabs.all { it.viewModel.adapter.data.isNotEmpty() } }

        // tabs[0] is taken as the received tab and tabs[1] as the sent tab, in the order the
        // fragment manager holds them.
        assertEquals(listOf("玫瑰" to "小红"), tabs[0].viewModel.adapter.data.map { it.name to it.nickName })
        assertEquals(listOf("奖杯" to "小红"), tabs[1].viewModel.adapter.data.map { it.name to it.nickName })
        // orders[0] is the received gift, since it was added first.
        val at = synchronized(store) { store.orders[0]["createTime"] as Long }
        val received = tabs[0].requireView().findViewById<RecyclerView>(R.id.recycler_gift_record)
        assertTrue(DateFormatUtils.format(at * 1000, "yyyy-MM-dd HH:mm") in MessageTesting.rowTexts(received, 0))
    }

    /**
     * Builds a gift order map in the store's shape. Only from, to, the gift name and tradeNo vary,
     * and createTime is the current time in seconds.
     */
    private fun gift(from: Int, to: Int, name: String, tradeNo: String): MutableMap<String, Any> = mutableMapOf("kind" to "gift",
        "from" to from, "to" to to, "giftId" to 3, "giftName" to name, "giftImg" to "", "giftType" to 2, "giftNum" to 1, "mibinum" to 20,
        "tradeNo" to tradeNo, "isConvert" to 2, "createTime" to System.currentTimeMillis() / 1000)
}
