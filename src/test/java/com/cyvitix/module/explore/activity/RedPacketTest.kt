package com.cyvitix.module.explore.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.ExploreTesting
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.fragment.BonusRecordFragment
import com.cyvitix.module.explore.fragment.BonusRecordSendFragment
import com.daltelor.pay.PayActivity
import com.daltelor.testing.TestBackend
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.string.MD5
import com.daltelor.widget.dialog.BalancePayPwdDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.contrarywind.view.WheelView
import com.cyvitix.module.message.MessageTesting
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RedPacketTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun aRedPacketIsPaidFromTheBalanceThenShownAndListedBySenderAndReceiver() {
        val sender = TestBackend.login("13800000001", "sender")
        // A balance of 10000 cents; the three-yuan packet below leaves 9700.
        TestBackend.store.users[sender]!!["money"] = 10000L
        // The stored pay password is the lower-case MD5 of 123456, the same digits tapped on the
        // keypad below.
        TestBackend.store.users[sender]!!["payPwd"] = MD5.getStringMD5("123456").lowercase()
        ExploreTesting.placeDevice(31.2304, 121.4737)

        // amount, count, a place near the user; the first picture is taken by default
        val award = Robolectric.buildActivity(AwardBonusActivity::class.java).setup().get()
        val places = award.findViewById<RecyclerView>(R.id.rv_map_address)
        // Nearby places come from an async reply; the first one is picked as the packet's place.
        TestBackend.await { places.findViewHolderForAdapterPosition(0) != null }
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.await { award.viewModel.currentBonusType != null } // the pictures come in their own reply
        // In this default packet type the amount entered is the total: "3" with a count of 3 gives
        // a total of 300 cents.
        award.findViewById<EditText>(R.id.et_pin_money).setText("3")
        award.findViewById<EditText>(R.id.et_count).setText("3")
        award.findViewById<View>(R.id.tv_commit).performClick()

        // the pay sheet: balance, then the pay password
        val payIntent = ExploreTesting.nextStarted()
        assertEquals(PayActivity::class.java.name, payIntent.component!!.className)
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent).setup().get()
        // The balance text is awaited so the wallet reply has arrived before confirming.
        TestBackend.await { pay.findViewById<TextView>(com.daltelor.R.id.tv_pay_wallet_balance).text.isNotEmpty() }
        pay.findViewById<View>(com.daltelor.R.id.tv_pay_confirm).performClick()
        val pwd = ShadowDialog.getLatestDialog() as BalancePayPwdDialog
        listOf(com.daltelor.R.id.btn_1, com.daltelor.R.id.btn_2, com.daltelor.R.id.btn_3, com.daltelor.R.id.btn_4,
                com.daltelor.R.id.btn_5, com.daltelor.R.id.btn_6).forEach { pwd.findViewById<View>(it).performClick() }
        TestBackend.await { pay.isFinishing }
        // Activities built separately don't pass results to each other, so the pay screen's result
        // code and intent are handed to the award screen by hand.
        shadowOf(award).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        TestBackend.await { award.isFinishing }

        // single() also asserts that exactly one packet was created.
        val packet = TestBackend.store.redPackets.values.single()
        assertEquals(300, packet["total"])
        assertEquals(9700L, TestBackend.store.users[sender]!!["money"])
        // The packet keeps the name of the place picked from the list.
        assertEquals("人民公园", packet["addr"])

        // another user takes a share (on the map, see ExploreMapFragmentTest), then its detail and both records
        TestBackend.login("13800000009", "receiver")
        val rpId = packet["rp_id"] as Int
        // The receive call is made directly on CommonInteractor, with a subscriber that ignores
        // both outcomes; success is judged from the store.
        com.daltelor.service.CommonInteractor().receiveRedPacketByMap(rpId, object : com.daltelor.http.RxSubscribe<com.daltelor.entity.RedPackDetailBean>(award) {
            override fun _onNext(t: com.daltelor.entity.RedPackDetailBean?) {}
            override fun _onError(message: String?) {}
        })
        // packet is the live store entry, so this sees the share once the backend records it.
        TestBackend.await { (packet["received"] as List<*>).isNotEmpty() }

        val detail = Robolectric.buildActivity(BonusReceiveActivity::class.java, Intent().putExtra("rp_id", rpId)).setup().get()
        TestBackend.await { detail.findViewById<TextView>(R.id.tv_content).text.toString() == detail.getString(R.string.bonus_tips_hint) }
        // The detail screen holds exactly one RecyclerView, the list of takers, with one entry
        // after the single share.
        val takers = detail.window.decorView.findViewsWithType(RecyclerView::class.java).single() as RecyclerView
        TestBackend.await { takers.adapter!!.itemCount == 1 }

        val records = Robolectric.buildActivity(BonusRecordActivity::class.java).setup().get()
        // The receiver's packets are listed in BonusRecordFragment; after logging back in as the
        // sender, the sent packets are listed in BonusRecordSendFragment.
        val received = records.supportFragmentManager.fragments.first { it is BonusRecordFragment }
        val receivedList = received.requireView().findViewById<RecyclerView>(com.daltelor.R.id.recycler_view)
        TestBackend.await { receivedList.findViewHolderForAdapterPosition(0) != null }

        TestBackend.login("13800000001", "sender")
        val sentRecords = Robolectric.buildActivity(BonusRecordActivity::class.java).setup().get()
        val sent = sentRecords.supportFragmentManager.fragments.first { it is BonusRecordSendFragment }
        val sentList = sent.requireView().findViewById<RecyclerView>(com.daltelor.R.id.recycler_view)
        TestBackend.await { sentList.findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun aCommonPacketIsSentWithItsAmountToTheCent() {
        val sender = TestBackend.login("13800000001", "sender")
        TestBackend.store.users[sender]!!["money"] = 10000L
        TestBackend.store.users[sender]!!["payPwd"] = MD5.getStringMD5("123456").lowercase()
        ExploreTesting.placeDevice(31.2304, 121.4737)

        // two common packets of 0.29 each
        val award = Robolectric.buildActivity(AwardBonusActivity::class.java).setup().get()
        val places = award.findViewById<RecyclerView>(R.id.rv_map_address)
        TestBackend.await { places.findViewHolderForAdapterPosition(0) != null }
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.await { award.viewModel.currentBonusType != null }
        // Switches to the common type, where the amount entered is per packet.
        award.findViewById<View>(R.id.tv_bonus_type_click).performClick()
        award.findViewById<EditText>(R.id.et_common_money).setText("0.29")
        award.findViewById<EditText>(R.id.et_count).setText("2")
        award.findViewById<View>(R.id.tv_commit).performClick()

        val pay = Robolectric.buildActivity(PayActivity::class.java, ExploreTesting.nextStarted()).setup().get()
        TestBackend.await { pay.findViewById<TextView>(com.daltelor.R.id.tv_pay_wallet_balance).text.isNotEmpty() }
        pay.findViewById<View>(com.daltelor.R.id.tv_pay_confirm).performClick()
        val pwd = ShadowDialog.getLatestDialog() as BalancePayPwdDialog
        listOf(com.daltelor.R.id.btn_1, com.daltelor.R.id.btn_2, com.daltelor.R.id.btn_3, com.daltelor.R.id.btn_4,
                com.daltelor.R.id.btn_5, com.daltelor.R.id.btn_6).forEach { pwd.findViewById<View>(it).performClick() }
        TestBackend.await { TestBackend.store.redPackets.isNotEmpty() }
        // 0.29 yuan times 2 packets gives a total of 58 cents, and the balance drops from 10000 to
        // 9942.
        assertEquals(58, TestBackend.store.redPackets.values.single()["total"])
        assertEquals(9942L, TestBackend.store.users[sender]!!["money"])
    }

    /**
     * Once the amount has two decimals, a digit typed before the point must still be accepted,
     * turning "5.29" into "15.29".
     */
    @Test
    fun theYuanOfAnAmountCanStillBeTypedOnceItsCentsAre() {
        TestBackend.login("13800000001", "sender")
        ExploreTesting.placeDevice(31.2304, 121.4737)
        val award = Robolectric.buildActivity(AwardBonusActivity::class.java).setup().get()
        val money = award.findViewById<EditText>(R.id.et_common_money)
        money.setText("5.29")
        // the user puts the cursor before the 5 and types a 1
        money.text.insert(0, "1")
        assertEquals("15.29", money.text.toString())
    }

    @Test
    fun theRecordsAreListedByTheYearPicked() {
        val uid = TestBackend.login("13800000001", "sender")
        val thisYear = Calendar.getInstance()[Calendar.YEAR]
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        // The backend keeps times in seconds, so both now and the year-old time are divided down
        // from milliseconds.
        val now = System.currentTimeMillis() / 1000
        // one packet sent now, one a year ago
        for ((total, at) in listOf(300 to now, 500 to lastYear.timeInMillis / 1000)) {
            val id = TestBackend.store.nextId()
            // Each packet is seeded directly in the store as type 2, with one share equal to its
            // total.
            TestBackend.store.redPackets[id] = mutableMapOf("rp_id" to id, "uid" to uid, "types" to 2, "total" to total, "num" to 1,
                    "shares" to mutableListOf(total), "note" to "", "img" to "", "addr" to "park", "received" to mutableListOf<Map<String, Any>>(),
                    "createTime" to at)
        }
        val records = Robolectric.buildActivity(BonusRecordActivity::class.java).setup().get()
        val sent = records.supportFragmentManager.fragments.first { it is BonusRecordSendFragment } as BonusRecordSendFragment
        // By default only this year's packet, worth 300, is listed.
        TestBackend.await { sent.viewModel.adapter.data.map { it.money } == listOf(300) }
        // the row's date is the day it was sent
        val today = DateFormatUtils.format(now * 1000, "MM-dd")
        assertTrue(today in MessageTesting.rowTexts(sent.requireView().findViewById(com.daltelor.R.id.recycler_view), 0))

        // last year from the year wheel
        records.findViewById<View>(R.id.tv_time_switch).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val wheel = sheet.window!!.decorView.findViewsWithType(WheelView::class.java).single() as WheelView
        // The wheel index is the year minus 2020, so index 0 stands for 2020.
        wheel.currentItem = lastYear[Calendar.YEAR] - 2020
        MessageTesting.clickText(sheet.window!!.decorView, records.getString(com.daltelor.R.string.confirm))
        // After confirming, the switch shows last year's number followed by the year_single
        // string.
        assertEquals("${thisYear - 1}" + records.getString(R.string.year_single), records.findViewById<TextView>(R.id.tv_time_switch).text.toString())
        TestBackend.await { sent.viewModel.adapter.data.map { it.money } == listOf(500) }
    }

    /**
     * Collects this view and every descendant that is an instance of the given type, depth-first
     * and in child order.
     */
    private fun View.findViewsWithType(type: Class<out View>): List<View> {
        val out = mutableListOf<View>()
        if (type.isInstance(this)) out += this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) out += getChildAt(i).findViewsWithType(type)
        return out
    }
}
