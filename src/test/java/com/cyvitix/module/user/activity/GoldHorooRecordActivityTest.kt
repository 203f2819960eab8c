/*
 * Checks that the gold-gourd record screen splits the gourd records between its two tabs. Three
 * records are written straight into the store: a gourd income, a gourd spending and a money
 * record. The activity's two GoldHorooRecordFragment tabs then each load a list. The first tab
 * must hold only the income and the second only the spending, while the money record shows on
 * neither.
 */
package com.cyvitix.module.user.activity

import com.cyvitix.module.user.fragment.GoldHorooRecordFragment
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Gold-gourd records: the income tab lists the gourds earned, the spending tab those spent; money records stay out. */
@RunWith(RobolectricTestRunner::class)
class GoldHorooRecordActivityTest {

    @Test
    fun incomeAndSpendingListTheGourdRecords() {
        TestBackend.start()
        val uid = TestBackend.login()
        synchronized(TestBackend.store) {
            // record takes the user, the kind, a signed amount and a note; a negative amount is a
            // spending.
            TestBackend.store.record(uid, "gourd", 20, "宝箱奖励")
            TestBackend.store.record(uid, "gourd", -50, "解锁游戏划船")
            TestBackend.store.record(uid, "money", 500, "余额充值")
        }

        val records = Robolectric.buildActivity(GoldHorooRecordActivity::class.java).setup().get()
        val tabs = records.supportFragmentManager.fragments.filterIsInstance<GoldHorooRecordFragment>()
        TestBackend.await { tabs.size == 2 && tabs.all { it.viewModel.adapter.list.isNotEmpty() } }

        assertEquals(listOf("宝箱奖励"), tabs[0].viewModel.adapter.list.map { it.notes })
        assertEquals(listOf("解锁游戏划船"), tabs[1].viewModel.adapter.list.map { it.notes })
        // The spending tab shows the amount as 50 although it was recorded as -50.
        assertEquals(50, tabs[1].viewModel.adapter.list.single().amount)
    }
}
