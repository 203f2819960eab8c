/*
 * Lets the user choose which genders to see with two checkboxes, starting from the gender code
 * stored in RadarConfigManager. Each tap on a row flips that row's checkbox, and then updateGender
 * turns the pair of states into a code. The code is written to both the config and the view model.
 * The female row uses a plain click listener, while the male row uses an RxBinding click stream
 * whose errors are only printed.
 */
package com.cyvitix.module.explore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.FragmentRadarSettingGenderBinding
import com.cyvitix.module.explore.maneger.RadarConfigManager
import com.cyvitix.module.explore.vm.RadarSettingGenderViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_radar_setting_gender.*

class RadarSettingGenderFragment : BaseFragment<FragmentRadarSettingGenderBinding, RadarSettingGenderViewModel>(){
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_radar_setting_gender
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): RadarSettingGenderViewModel {
        return RadarSettingGenderViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.sex.set(RadarConfigManager.instance.gender)

        fl_female.setOnClickListener {
            // The checkbox is flipped before updateGender runs because that method reads the
            // current checked states.
            cb_female.isChecked = !cb_female.isChecked
            updateGender(false)
        }

        fl_male.clicks().subscribe({
            cb_male.isChecked = !cb_male.isChecked
            updateGender(true)
        }, {
            it.printStackTrace()
        })
    }

    // 1 = male only, 2 = female only, 3 = both; at least one must stay checked
    private fun updateGender(isMale: Boolean) {
        if (cb_male.isChecked) {
            if (cb_female.isChecked) {
                RadarConfigManager.instance.updateGender(3)
                viewModel.sex.set(3)
            } else {
                RadarConfigManager.instance.updateGender(1)
                viewModel.sex.set(1)
            }
        } else if (cb_female.isChecked) {
            RadarConfigManager.instance.updateGender(2)
            viewModel.sex.set(2)
        } else {
            // Both boxes are now unchecked, so the one just cleared is re-checked and the config
            // is left as it was. Example: with only male checked, tapping male re-checks it and
            // the code stays 1.
            if (isMale) {
                cb_male.isChecked = !cb_male.isChecked
            } else {
                cb_female.isChecked = !cb_female.isChecked
            }
            viewModel.showToast(getString(R.string.please_choose_one_sex))
        }
    }
}
