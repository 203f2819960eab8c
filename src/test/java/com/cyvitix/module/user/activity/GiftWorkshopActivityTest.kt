package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import com.lib_base.bean.PersonalInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Gift workshop: a gift sent to the friend the screen was opened for is on the server; the screen hands back OK. */
@RunWith(RobolectricTestRunner::class)
class GiftWorkshopActivityTest {

    @Test
    fun aGiftIsSentToTheFriend() {
        TestBackend.start()
        val me = TestBackend.login()
        val store = TestBackend.store
        val friend = synchronized(store) { store.newUser("13900000011").also { it["nickname"] = "小红" }["uid"] as Int }
        synchronized(store) { store.users[me]!!["mibi"] = 1000L }
        val intent = Intent().putExtra("userInfo", PersonalInfoBean().apply { uid = friend; nickname = "小红" }).putExtra("finish", true)

        val workshop = Robolectric.buildActivity(GiftWorkshopActivity::class.java, intent).setup().get()
        val adapter = workshop.viewModel.primaryGiftAdapter
        TestBackend.await { adapter.data.isNotEmpty() }
        val gift = adapter.data[0]
        adapter.getOnItemClickListener()!!.onItemClick(adapter, workshop.window.decorView, 0)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_send).performClick()
        TestBackend.await { workshop.isFinishing }

        val sent = synchronized(store) { store.orders.single { it["kind"] == "gift" } }
        assertEquals(me, sent["from"])
        assertEquals(friend, sent["to"])
        assertEquals(gift.id, sent["giftId"])
        assertEquals(Activity.RESULT_OK, shadowOf(workshop).resultCode)
    }
}
