/*
 * Runs one paid draw of the egg machine fragment, routed at "/explore/EggMachineFragment", against
 * TestBackend and checks its three visible outcomes: the result dialog, the balance counter and
 * the record screen. The user's gourd balance in the store is the shared state: the test seeds it,
 * the fragment's draw request changes it on the server side, and each later assertion reads it
 * back. The fragment is mounted in a bare activity rather than reached through the app's
 * navigation.
 */
package com.cyvitix.module.explore.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.activity.EggRecordActivity
import com.cyvitix.module.explore.dialog.EggResultFragment
import com.daltelor.testing.TestBackend
import com.daltelor.utils.RouterUtil
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EggMachineFragmentTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun aDrawSpendsGourdsShowsItsResultAndIsRecorded() {
        val uid = TestBackend.login()
        // Seeded straight into the store; the await at 105 only passes once the fragment has
        // fetched this value and written it to the counter.
        TestBackend.store.users[uid]!!["gourd"] = 100
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RouterUtil.build("/explore/EggMachineFragment").launch() as Fragment
        // commitNow runs the transaction synchronously, so requireView on the next line already
        // has a view to return.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        TestBackend.await { view.findViewById<TextView>(R.id.tv_mibi).text.toString() == "100" }

        view.findViewById<View>(R.id.iv_btn).performClick()
        // the machine's animation runs on the clock before the result shows
        TestBackend.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); host.supportFragmentManager.findFragmentByTag("result") is EggResultFragment }
        // The new balance is read from the store, which the draw request has already changed by
        // the time the result dialog exists.
        val gourds = TestBackend.store.users[uid]!!["gourd"] as Int
        // A draw costs 10 from the seeded 100 and pays back 0, 10, 20 or 30, so the balance lands
        // on 90, 100, 110 or 120.
        assertTrue(gourds in listOf(90, 100, 110, 120))
        // the dialog tells the prize, the machine shows the balance
        val dialog = host.supportFragmentManager.findFragmentByTag("result") as EggResultFragment
        TestBackend.await { dialog.view != null }
        // The prize is the balance minus 90: a final 120 expects the title "30个金葫芦", and a final
        // 90 expects the no-prize message instead.
        assertEquals(if (gourds == 90) "憨憨收了你的金葫芦逃跑了～" else "${gourds - 90}个金葫芦",
                dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        TestBackend.await { view.findViewById<TextView>(R.id.tv_mibi).text.toString() == gourds.toString() }

        // A freshly built record screen loads its own rows from the store, so it sees the draw
        // just made.
        val records = Robolectric.buildActivity(EggRecordActivity::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recycler_dynamic_list)
        // the list shows its empty view until the records come
        TestBackend.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_count) != null }
        // The first record is this draw's spend, shown as a signed cost of 10.
        assertEquals("-10", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_count).text.toString())
    }
}
