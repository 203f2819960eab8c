/*
 * Checks turning a received gift into coins. A gift order to the logged-in user is added to the
 * store as a map the test keeps a reference to. The list screen shows it, and its exchange button
 * starts the confirmation screen for a result, which the test launches from the recorded intent.
 * The confirmation shows the time the gift arrived, and confirming finishes it with OK. The kept
 * order map and the user's balance then show the conversion.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.DateFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Convert gifts to coins: a received gift's "exchange" opens the confirmation (with when it came), which has the server credit its coins. */
@RunWith(RobolectricTestRunner::class)
class GiftDrawCoinsActivityTest {

    @After
    fun tearDown() = MessageTesting.finishAll()

    @Test
    fun aReceivedGiftIsConvertedToCoins() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        // The order map is kept: the assertions read isConvert from this same map, which starts at
        // 2 and must become 1 after the conversion.
        val order = synchronized(store) {
            val friend = store.newUser("13900000013")["uid"] as Int
            mutableMapOf<String, Any>("kind" to "gift", "from" to friend, "to" to me, "giftId" to 3, "giftName" to "奖杯", "giftImg" to "",
                "giftType" to 2, "giftNum" to 2, "mibinum" to 20, "tradeNo" to "G7", "isConvert" to 2,
                "createTime" to System.currentTimeMillis() / 1000).also { store.orders.add(it) }
        }

        val draw = MessageTesting.start(GiftDrawCoinsActivity::class.java, Intent())
        val list = draw.findViewById<RecyclerView>(R.id.recycler_gift_draw_coins)
        // The list fills asynchronously, and its one row is the gift just added.
        TestBackend.await { list.adapter!!.itemCount == 1 }
        // clickRow clicks the tv_draw view inside row 0, which starts the confirmation for a
        // result.
        MessageTesting.clickRow(list, 0, R.id.tv_draw)

        TestBackend.await { shadowOf(draw).peekNextStartedActivityForResult() != null }
        val confirmIntent = shadowOf(draw).nextStartedActivityForResult.intent
        val confirm = MessageTesting.start(GiftDrawCoinsConfirmActivity::class.java, confirmIntent)
        // createTime is stored in seconds, so it is multiplied by 1000 before formatting to the
        // minute, the form the confirmation row must contain.
        val received = DateFormatUtils.format(order["createTime"] as Long * 1000, "yyyy-MM-dd HH:mm")
        assertTrue(received in MessageTesting.rowTexts(confirm.findViewById(R.id.recycler_gift_draw_coins_confirm), 0))
        confirm.findViewById<View>(R.id.tv_gift_draw_coins_confirm).performClick()
        TestBackend.await { confirm.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        synchronized(store) {
            assertEquals(1, order["isConvert"])
            // 40 is mibinum 20 times giftNum 2, and the balance is stored as a Long.
            assertEquals(40L, store.users[me]!!["mibi"])
        }
    }
}
