/*
 * Shows the blood oxygen description layout, which BloodOxygenAc's popup cancel action opens. It
 * binds BR.vm to a plain BaseViewModel and adds no setup of its own.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import android.os.Bundle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenDescBinding
import com.daltelor.base.BaseViewModel

class BloodOxygenDescAc : BaseVmAc<AcBloodOxygenDescBinding, BaseViewModel, BaseVM>() {

    override fun initVariableId() = BR.vm

    override fun initViewModel()=BaseViewModel(this)

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_blood_oxygen_desc

    override fun initView(savedInstanceState: Bundle?) {
    }
}
