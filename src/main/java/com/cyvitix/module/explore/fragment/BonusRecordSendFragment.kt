/*
 * Lists bonus send records for one year, following the same pattern as BonusRecordFragment but
 * with its own layout and view model. getInstance puts the year in the arguments under "year".
 * initViewObservable reads it into viewModel.year and calls onRefresh. updataUI lets the host
 * switch years later, setting the year before refreshing.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.FragmentBonusRecordSendBinding
import com.cyvitix.module.explore.vm.BonusRecordSendViewModel
import com.daltelor.base.BaseFragment

class BonusRecordSendFragment : BaseFragment<FragmentBonusRecordSendBinding, BonusRecordSendViewModel>() {
    companion object {
        fun getInstance(year: Int): BonusRecordSendFragment {
            val bonusRecordFragment = BonusRecordSendFragment()
            val bundle = Bundle()
            bundle.putInt("year", year)
            bonusRecordFragment.arguments = bundle
            return bonusRecordFragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_bonus_record_send

    override fun initVariableId() = BR.vm

    override fun initViewModel(): BonusRecordSendViewModel {
        val viewModel = BonusRecordSendViewModel(this)
        viewModel.afterCreate(false)
        return viewModel
    }

    fun updataUI(year: Int) {
        // Setting the year first matters because onRefresh reads the current value; reversing the
        // two calls would reload the old year.
        viewModel.year.set(year)
        viewModel.onRefresh()
    }


    override fun initViewObservable() {
        // The !! throws when the fragment was not created through getInstance, because nothing
        // else supplies the "year" argument.
        viewModel.year.set(arguments!!.getInt("year"))
        viewModel.onRefresh()
    }

}
