package com.cyvitix.module.explore.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.ExploreTesting
import com.cyvitix.module.explore.R
import com.daltelor.testing.TestBackend
import com.daltelor.utils.DateFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreRecordActivityTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun theHistoryListsWhatTheUserFoundAndOpensIt() {
        val uid = TestBackend.login()
        TestBackend.store.records += mutableMapOf("id" to 1, "uid" to uid, "kind" to "explore", "amount" to 42, "etypes" to 3,
                "addr" to "人民公园", "notes" to "领取了红包", "createTime" to 1797437545L)
        val activity = Robolectric.buildActivity(ExploreRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(com.daltelor.R.id.recycler_view)
        // The list is filled from an async reply, so the test waits until the first row is bound.
        TestBackend.await { list.findViewHolderForAdapterPosition(0) != null }

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("领取了红包", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(DateFormatUtils.format(1797437545000L, "yyyy-MM-dd HH:mm"), row.findViewById<TextView>(R.id.tv_time).text.toString())
        row.performClick()
        val next = ExploreTesting.nextStarted()
        assertEquals(BonusReceiveActivity::class.java.name, next.component!!.className)
        // The expected rp_id of 42 is the seeded record's amount value.
        assertEquals(42, next.getIntExtra("rp_id", 0))
    }
}
