/*
 * Supplies five exercise pages to a ViewPager2 hosted by the given FragmentActivity. The fragments
 * list starts filled with one instance per page so getItemCount reports five, and createFragment
 * overwrites the slot for its position with the instance it returns.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvitix.module.ble_huicai.ui.exercise.Exercise1Fm
import com.cyvitix.module.ble_huicai.ui.exercise.Exercise3Fm
import com.cyvitix.module.ble_huicai.ui.exercise.Exercise4Fm
import com.cyvitix.module.ble_huicai.ui.exercise.Exercise5Fm
import com.cyvitix.module.ble_huicai.ui.exercise.Exercise6Fm

/**
 *    description : 训练viewpager的adapter
 */
class ExerciseTabAdapter(val fa: FragmentActivity) : FragmentStateAdapter(fa) {


    val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.add(Exercise1Fm())
        fragments.add(Exercise3Fm())
        fragments.add(Exercise4Fm())
        fragments.add(Exercise5Fm())
        fragments.add(Exercise6Fm())

    }

    /**
     * Returns a new instance for the position and stores it in the list.
     */
    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 3 map to Exercise1Fm, Exercise3Fm, Exercise4Fm and Exercise5Fm; any other
        // position, in practice 4, gets Exercise6Fm.
        val fragment = when (position) {
            0 -> Exercise1Fm()
            1 -> Exercise3Fm()
            2 -> Exercise4Fm()
            3 -> Exercise5Fm()
            else -> Exercise6Fm()
        }
        // The slot must already exist, since set on a MutableList replaces an element and cannot
        // grow the list.
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
