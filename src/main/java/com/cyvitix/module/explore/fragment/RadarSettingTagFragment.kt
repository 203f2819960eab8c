/*
 * Shows one category of radar profile tags as a wrapping tag list and lets the user select or
 * deselect them. The fragment is built by getInstance with a zero-based position, and every call
 * into RadarTagManager uses that position plus one as the tab id. RadarTagManager supplies each
 * page of tags through getTabDetail and keeps the selections. The fragment only reorders its own
 * adapter list so that selected tags stay ahead of unselected ones.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.RadarSettingTagAdapter
import com.cyvitix.module.explore.databinding.FragmentRadarSettingTagBinding
import com.cyvitix.module.explore.maneger.RadarTagManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel

class RadarSettingTagFragment : BaseFragment<FragmentRadarSettingTagBinding, BaseViewModel>() {
    companion object {
        /**
         * The position is stored zero-based; initData and the click handlers add one to it, so
         * position 0 addresses tab id 1 in RadarTagManager.
         */
        fun getInstance(position: Int): RadarSettingTagFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = RadarSettingTagFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initData runs, and every later handler dereferences it with !!, so nothing
     * may touch it before the view is set up.
     */
    var tagAdapter: RadarSettingTagAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_radar_setting_tag
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        val list = arrayListOf<String>()
        // Tab id used by RadarTagManager, for example position 4 gives tab 5.
        val tabPosition = arguments!!.getInt("position") + 1
        tagAdapter = RadarSettingTagAdapter(list, tabPosition)
        // FlexboxLayoutManager wraps the tags onto as many rows as they need instead of a single
        // scrolling line.
        view!!.findViewById<RecyclerView>(R.id.recycler_change_label_first).layoutManager =
            FlexboxLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycler_change_label_first).adapter = tagAdapter
        // Positions 2 and 9 (tab ids 3 and 10) get no refresh button, so they keep the first page
        // loaded below.
        if (arguments!!.getInt("position") == 2
            || arguments!!.getInt("position") == 9
        ) {
            view!!.findViewById<TextView>(R.id.tv_tag_refresh).visibility = View.GONE
        } else {
            // When the adapter is empty, itemCount - 1 is -1, so getOrElse yields "" and
            // getTabDetail starts again from the first tag.
            view!!.findViewById<TextView>(R.id.tv_tag_refresh).setOnClickListener {
                // Load the next batch of tags, starting after the last one shown
                tagAdapter!!.setList(
                    RadarTagManager.instance
                        .getTabDetail(
                            arguments!!.getInt("position") + 1,
                            tagAdapter!!.data.getOrElse(tagAdapter!!.itemCount - 1) { "" }
                        )
                )
            }
        }
        // getTab fetches the categories from the server only while the manager has none cached;
        // the emitted tab list is ignored, and the callback only loads the first page (empty
        // lastText). Errors are only printed.
        RadarTagManager.instance.getTab().subscribe({ list1 ->
            tagAdapter!!.setList(
                RadarTagManager.instance.getTabDetail(arguments!!.getInt("position") + 1, "")
            )
        }) { e -> e.printStackTrace() }
        // Passes the tab id, not the pager position, together with the tapped item index.
        tagAdapter!!.setOnItemClickListener { adapter, view, position ->
            choose(arguments!!.getInt("position") + 1, position)
        }
    }

    /**
     * Toggles the tag at the given adapter index through RadarTagManager. Result 3 (the tab
     * already holds MAX_LABEL tags) leaves the list as it is, while 1 and 2 reorder the adapter's
     * own data.
     */
    fun choose(tabPosition: Int, position: Int) {
        val choose =
            RadarTagManager.instance.choose(
                tabPosition, tagAdapter!!.data[position]
            )
        if (choose == 1 || choose == 2) {
            val label = tagAdapter!!.data[position]
            if (choose == 1) {
                // Selected: move the tag to the front unless it already sits after another selected tag
                if (position > 0
                    && !RadarTagManager.instance.chooseLabelMap[tabPosition]!!
                        .contains(tagAdapter!!.data[position - 1])
                ) {
                    // Example: data [A*, B, C] with A selected; tapping C finds B unselected, so C
                    // moves to the front, giving [C, A, B]. Tapping B instead leaves the order
                    // alone because A before it is selected.
                    tagAdapter!!.data.removeAt(position)
                    tagAdapter!!.data.add(0, label)
                }
            } else {
                // Deselected: move the tag behind the remaining selected tags
                if (position < tagAdapter!!.data.size - 1
                    && RadarTagManager.instance.chooseLabelMap[tabPosition]!!
                        .contains(tagAdapter!!.data[position + 1])
                ) {
                    // Example: data [A, B, C, D] with A and B selected; after A is deselected the
                    // manager holds {B}. B follows A and is selected, so A is removed, giving [B,
                    // C, D], and then A is reinserted at index 1, before C, giving [B, A, C, D].
                    tagAdapter!!.data.removeAt(position)
                    // RadarTagManager.choose always stores a set for the tab before returning, so
                    // the map entry is expected here; the fallback is just an empty set.
                    val checkLabels =
                        if (RadarTagManager.instance.chooseLabelMap[tabPosition] != null)
                            RadarTagManager.instance.chooseLabelMap[tabPosition]
                        else "".split(',').filter { it.isNotEmpty() }.toMutableSet()
                    for (i in 0 until tagAdapter!!.data.size) {
                        if (!checkLabels!!.contains(tagAdapter!!.data[i])) {
                            tagAdapter!!.data.add(i, label)
                            break
                        }
                    }
                }
            }
            // Items may have moved positions, so the whole list is redrawn rather than a single
            // item.
            tagAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initViewObservable() {

    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }
}
