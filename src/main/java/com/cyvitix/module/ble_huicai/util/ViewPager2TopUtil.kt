/*
 * Builds a paged header view by inflating ViewTopViewpagerBinding without a parent, so the caller
 * must attach the returned root itself. The given adapter drives the ViewPager2, and a page-change
 * callback moves the indicator's selected position. An adapter observer resets the indicator's
 * count after full changes, insertions and removals. The count is also set once before returning,
 * because the observer only reacts to later changes.
 */
package com.cyvitix.module.ble_huicai.util

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvitix.module.ble_huicai.databinding.ViewTopViewpagerBinding

object ViewPager2TopUtil {
    fun getTopView(
        context: Activity,
        adapter: RecyclerView.Adapter<*>,
        unSelectColor: Int,
        selectColor: Int
    ): View {
        val binding = ViewTopViewpagerBinding.inflate(context.layoutInflater, null, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.setSelect(position)
            }
        })
        val root = binding.root
        // The unselected color is passed first and the selected color second.
        binding.indicator.setSelectColor(unSelectColor, selectColor)
        binding.viewPager.adapter = adapter
        // Keeps every page alive, using the count at call time only. An empty adapter here falls
        // back to the default limit, since the limit must be at least 1.
        binding.viewPager.offscreenPageLimit =
            if (adapter.itemCount > 0) adapter.itemCount else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // notifyDataSetChanged and item-range insertions or removals update the indicator.
            override fun onChanged() {
                super.onChanged()
                binding.indicator.setNum(adapter.itemCount)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.indicator.setNum(adapter.itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                binding.indicator.setNum(adapter.itemCount)
            }
        })
        // Sets the initial count, because the observer registered above is not called for data
        // that is already present.
        binding.indicator.setNum(adapter.itemCount)
        return root
    }
}
