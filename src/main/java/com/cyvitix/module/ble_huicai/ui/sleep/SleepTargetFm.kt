/*
 * Shows the sleep-target chart layout as it stands: it inflates fm_sleep_target_chart and binds
 * the vm variable to a plain BaseViewModel. It sets up no observers, clicks or data of its own.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.databinding.FmSleepTargetChartBinding
import com.daltelor.base.BaseViewModel

class SleepTargetFm : BaseVmFm<FmSleepTargetChartBinding, BaseViewModel, BaseVM>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fm_sleep_target_chart

    override fun initVariableId() = BR.vm

    /**
     * A fresh BaseViewModel owned by this fragment; no SleepVm is shared here.
     */
    override fun initViewModel() = BaseViewModel(this)

    override fun initView(savedInstanceState: Bundle?) {
    }
}
