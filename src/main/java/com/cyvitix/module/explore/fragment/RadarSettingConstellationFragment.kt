/*
 * Shows one tab of selectable tags laid out in a wrapping flexbox list, with the tab chosen by the
 * "position" argument set in getInstance. Once RadarTagManager.getTab succeeds, the adapter is
 * filled with that tab's details. Tapping a tag passes it to chooseForCon, and the list is redrawn
 * only when that call reports a change. Every manager call uses the tab type, which is position +
 * 1.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.RadarSettingTagAdapter
import com.cyvitix.module.explore.databinding.FragmentRadarSettingTagBinding
import com.cyvitix.module.explore.maneger.RadarTagManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import kotlinx.android.synthetic.main.fragment_radar_setting_tag.*

class RadarSettingConstellationFragment : BaseFragment<FragmentRadarSettingTagBinding, BaseViewModel>() {

    // Null until initData runs. choose and the click listeners dereference it with !!, so they
    // must not run before then.
    var tagAdapter:RadarSettingTagAdapter? = null

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_radar_setting_tag
    }

    companion object{
        /**
         * initData reads "position" through arguments!!, so the fragment has to be built here
         * rather than with the bare constructor.
         */
        fun getInstance(position:Int) : RadarSettingConstellationFragment{
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = RadarSettingConstellationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {}

    // tabPosition is already the +1 tab type, and position indexes the adapter's current data.
    fun choose(tabPosition:Int ,position: Int){
        if (RadarTagManager.instance.chooseForCon(tabPosition, tagAdapter!!.data[position])) {
            tagAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initData() {

        val subjectLabels = mutableListOf<String>()
        // Example: position 0 maps to tab type 1, and position 2 maps to tab type 3.
        val tabType = arguments!!.getInt("position") + 1
        tagAdapter = RadarSettingTagAdapter(subjectLabels, tabType)

        recycler_change_label_first.layoutManager = FlexboxLayoutManager(context)
        recycler_change_label_first.adapter = tagAdapter

        // The tab at position 2 (type 3) gets no refresh button.
        if (arguments!!.getInt("position") == 2){
            tv_tag_refresh.visibility = View.GONE
        }else{
            tv_tag_refresh.setOnClickListener {
                // The last tag currently shown is handed to the manager as the reference for
                // building the next set.
                tagAdapter!!.setList(RadarTagManager.instance.getTabDetailForCon(arguments!!.getInt("position") + 1, tagAdapter!!.data[tagAdapter!!.itemCount - 1]))
            }
        }

        // The first load passes an empty reference. If this fails, the error is only printed and
        // the list stays empty.
        RadarTagManager.instance.getTab().subscribe({
            tagAdapter!!.setList(RadarTagManager.instance.getTabDetailForCon(arguments!!.getInt("position") + 1, ""))
        }, {
            it.printStackTrace()
        })

        tagAdapter!!.setOnItemClickListener { adapter, view, position ->
            choose(arguments!!.getInt("position") + 1, position)
        }
    }
}
