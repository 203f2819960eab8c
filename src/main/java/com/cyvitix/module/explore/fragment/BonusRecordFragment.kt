/*
 * Shows bonus records for one year, keeping the year in the view model and reloading whenever it
 * changes. getInstance stores the year in the arguments under "year". initViewObservable copies it
 * into viewModel.year and refreshes. updataUI later switches the year and refreshes again without
 * creating a new fragment.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.FragmentBonusRecordBinding
import com.cyvitix.module.explore.vm.BonusRecordViewModel
import com.daltelor.base.BaseFragment

class BonusRecordFragment : BaseFragment<FragmentBonusRecordBinding, BonusRecordViewModel>() {

    companion object {
        fun getInstance(year: Int): BonusRecordFragment {
            val bonusRecordFragment = BonusRecordFragment()
            val bundle = Bundle()
            bundle.putInt("year", year)
            bonusRecordFragment.arguments = bundle
            return bonusRecordFragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_bonus_record

    override fun initViewObservable() {
        // The !! throws if the fragment was created without getInstance, since only getInstance
        // sets the arguments.
        viewModel.year.set(arguments!!.getInt("year"))
        viewModel.onRefresh()
    }

    override fun initVariableId() = BR.vm

    fun updataUI(year: Int) {
        // The year is set before onRefresh so the reload uses the new value; for example,
        // updataUI(2023) loads 2023's records.
        viewModel.year.set(year)
        viewModel.onRefresh()
    }

    override fun initViewModel(): BonusRecordViewModel {
        val viewModel = BonusRecordViewModel(this)
        viewModel.afterCreate(false)
        return viewModel
    }
}
