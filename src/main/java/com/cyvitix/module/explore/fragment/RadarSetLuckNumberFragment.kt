/*
 * Shows a three-column grid of lucky numbers from which the user can pick up to three. The grid
 * starts from the value stored in the MeetSettingInfo argument, and every selection change is
 * reported to the hosting RadarSettingActivity through setLucklyNum.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.activity.RadarSettingActivity
import com.cyvitix.module.explore.databinding.FragmentRadarSetLucklyNumberBinding
import com.daltelor.adapter.LuckyNumberViewAdapter
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MeetSettingInfo

class RadarSetLuckNumberFragment : BaseFragment<FragmentRadarSetLucklyNumberBinding, BaseViewModel>() {

    private val adapter = LuckyNumberViewAdapter(ArrayList())

    companion object {
        fun getInstance(bean: MeetSettingInfo): RadarSetLuckNumberFragment {
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            val fragment = RadarSetLuckNumberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_radar_set_luckly_number
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initData() {
        val info = requireArguments().getSerializable("bean") as MeetSettingInfo
        // An empty stored value or "99" starts with no selection and sends nothing. Any other
        // value is preselected and sent at once, so the activity holds it even if the user never
        // taps.
        if (info.luckyNum.isNullOrEmpty() || info.luckyNum == "99") {
            adapter.selectString = ""
        } else {
            adapter.selectString = info.luckyNum
            (activity as RadarSettingActivity).setLucklyNum(info.luckyNum)
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_lucky_number_dialog).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_lucky_number_dialog).adapter = adapter
        adapter.maxSelect = 3
        // The grid order is 1 to 9, then -1, then 0, so with three columns the last row has -1 in
        // the first cell and 0 in the middle cell.
        for (i in 1..9) {
            adapter.addData(i)
        }
        adapter.addData(-1)
        adapter.addData(0)
        adapter.setOnItemClickListener { ad, view, position ->
            if (adapter.data[position] >= 0) {
                adapter.clickItem(adapter.data[position])
                (activity as RadarSettingActivity).setLucklyNum(adapter.selectString)
            }
        }
    }

    override fun initViewObservable() {

    }
}
