/*
 * Supplies three fixed sleep pages to a ViewPager2. The page count comes from the size of the
 * fragments list.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvitix.module.ble_huicai.ui.sleep.SleepDetailFm
import com.cyvitix.module.ble_huicai.ui.sleep.SleepScoreFm
import com.cyvitix.module.ble_huicai.ui.sleep.SleepTimeFm

/**
 * 监测记录表适配器
 */
class SleepTabAdapter(val fa: FragmentActivity) : FragmentStateAdapter(fa){
    /**
     * These initial instances only fix the count at 3. createFragment overwrites the entry at its
     * position, so the list holds the latest instance for each page.
     */
    val fragments = mutableListOf<Fragment>().apply {
        add(SleepScoreFm())
        add(SleepTimeFm())
        add(SleepDetailFm())
    }

    override fun createFragment(position: Int): Fragment {
        // Any position above 1 yields SleepDetailFm. The count of 3 limits positions to 0 through
        // 2.
        val fragment = when (position) {
            0 -> SleepScoreFm()
            1 -> SleepTimeFm()
            else -> SleepDetailFm()
        }
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount() = fragments.size
}
