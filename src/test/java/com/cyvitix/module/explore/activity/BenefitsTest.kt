/*
 * Tests BenefitsIndexActivity's pages against TestBackend's store. Each test seeds the user's
 * balances, goods or orders before opening a screen, because the pages load them from server
 * replies on creation. The tests cover a conversion that takes 100 gourds for 1 gold, and mall
 * exchanges refused by a toast when the price exceeds the balance and accepted otherwise. An
 * accepted exchange is followed through its record and detail. Copying an order number from a
 * detail opened by convertId is checked last. ExploreTesting.nextStarted waits for each routed
 * screen's intent.
 */
package com.cyvitix.module.explore.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.ExploreTesting
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.fragment.GoldHoorooFragment
import com.cyvitix.module.explore.fragment.MallFragment
import com.daltelor.entity.PoiBean
import com.daltelor.testing.TestBackend
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BenefitsTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /**
     * The index extra picks the page: 0 is used for GoldHoorooFragment and 1 for MallFragment.
     */
    private fun benefits(index: Int) =
            Robolectric.buildActivity(BenefitsIndexActivity::class.java, Intent().putExtra("index", index)).setup().get()

    @Test
    fun diamondsConvertToGoldGourds() {
        val uid = TestBackend.login()
        // Set before the page opens, so its first reply already carries 150.
        TestBackend.store.users[uid]!!["gourd"] = 150
        val activity = benefits(0)
        val page = activity.supportFragmentManager.fragments.first { it is GoldHoorooFragment }
        val cards = page.requireView().findViewById<RecyclerView>(R.id.rv_mibi)
        // the cards and the diamond balance come in replies of their own (at 0 diamonds a card offers a recharge)
        TestBackend.await { cards.findViewHolderForAdapterPosition(0) != null && (page as GoldHoorooFragment).viewModel.hoorooBi.get() == 150 }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cd_card).performClick()
        // The confirm dialog is a TwoBtnDialogFragment tagged "take_gold". Its view must exist
        // before tv_sure can be clicked.
        TestBackend.await { activity.supportFragmentManager.findFragmentByTag("take_gold") is TwoBtnDialogFragment }
        val dialog = activity.supportFragmentManager.findFragmentByTag("take_gold") as TwoBtnDialogFragment
        TestBackend.await { dialog.view != null }
        dialog.requireView().findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
        TestBackend.await { TestBackend.store.users[uid]!!["gold"] == 1 }
        // 150 − 100 = 50 gourds left for the one gold.
        assertEquals(50, TestBackend.store.users[uid]!!["gourd"])
    }

    @Test
    fun aProductIsExchangedOnlyWhenTheGourdsCoverIt() {
        val uid = TestBackend.login()
        // 300 covers the 100-gourd product but not the 500-gourd one, so one of each case is
        // tested.
        TestBackend.store.users[uid]!!["gourd"] = 300
        // a real product (wtype 3: shipped, so name, phone and address)
        (TestBackend.store.catalog["goods"] as List<*>).forEach {
            @Suppress("UNCHECKED_CAST") (it as MutableMap<String, Any>)["wtype"] = 3
        }
        val activity = benefits(1)
        val mall = activity.supportFragmentManager.fragments.first { it is MallFragment } as MallFragment
        val list = mall.requireView().findViewById<RecyclerView>(R.id.recycler_mall)
        // the list has the banner header first, then the products: 500 gourds, then 100
        TestBackend.await { list.findViewHolderForAdapterPosition(2) != null && mall.requireView().findViewById<TextView>(R.id.tv_jinhulu_count).text.toString() == "300" }
        // The 500-gourd product is refused with a toast, and no screen is started.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_btn).performClick()
        assertEquals("金葫芦不足", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // the product's page, and its exchange
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // nextStarted waits, because routes start their screen a moment later.
        val goods = Robolectric.buildActivity(GoodsDetailActivity::class.java, ExploreTesting.nextStarted()).setup().get()
        TestBackend.await { goods.findViewById<TextView>(R.id.tv_goods_name).text.toString() == "游戏皮肤" }
        goods.findViewById<View>(R.id.tv_duihuan_btn).performClick()
        val exchangeIntent = ExploreTesting.nextStarted()
        assertEquals(MallExchangeDialogActivity::class.java.name, exchangeIntent.component!!.className)
        val exchange = Robolectric.buildActivity(MallExchangeDialogActivity::class.java, exchangeIntent).setup().get()
        exchange.findViewById<EditText>(R.id.tv_real_name).setText("张三")
        exchange.findViewById<View>(R.id.fl_address).performClick()
        val picker = ExploreTesting.nextStarted()   // the place picker answers with the chosen place
        // Delivers the picker's answer as if it had returned: RESULT_OK with a PoiBean under
        // "location".
        shadowOf(exchange).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("location",
                PoiBean().apply { title = "人民公园"; address = "南京西路231号"; customerAddress = "3号门" }))
        exchange.findViewById<View>(R.id.tv_sure).performClick()
        TestBackend.await { exchange.findViewById<View>(R.id.ll_exchange_result).visibility == View.VISIBLE }
        // 300 − 100 = 200 after the accepted exchange.
        assertEquals(200, TestBackend.store.users[uid]!!["gourd"])

        // the exchange record and its detail
        val records = Robolectric.buildActivity(GoodsRecordActivity::class.java).setup().get()
        val recordList = records.findViewById<RecyclerView>(R.id.recycler_dynamic_list)
        // the list shows its empty view until the records come
        TestBackend.await { recordList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_goods_name) != null }
        assertEquals("游戏皮肤", recordList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        recordList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(ExchangeDetailActivity::class.java, ExploreTesting.nextStarted()).setup().get()
        TestBackend.await { detail.findViewById<TextView>(R.id.tv_goods_name).text.toString() == "游戏皮肤" }
    }

    @Test
    fun theOrderNumberIsCopiedFromAnExchangeDetail() {
        val uid = TestBackend.login()
        // Seeds a finished exchange order directly in the store under convertId 901.
        TestBackend.store.orders.add(mutableMapOf<String, Any>("kind" to "convert", "uid" to uid, "convertId" to 901, "wcid" to 1, "wtype" to 3,
                "wname" to "游戏皮肤", "wurl" to "", "price" to 100, "createTime" to 1600000000L, "name" to "张三", "phone" to "13800000001",
                "addr" to "人民公园", "tranNum" to "T901", "expressName" to "顺丰", "expressNum" to "SF901", "status" to 2))
        // Opened straight by convertId 901, so the detail loads the order seeded above.
        val detail = Robolectric.buildActivity(ExchangeDetailActivity::class.java, Intent().putExtra("convertId", 901)).setup().get()
        TestBackend.await { detail.findViewById<TextView>(R.id.tv_order_id).text.toString() == "T901" }
        detail.findViewById<View>(R.id.tv_copy_order_id).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button must put exactly the order's tranNum on the system clipboard.
        assertEquals("T901", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
