/*
 * Screen that inflates ac_skin_mine and binds a plain BaseViewModel to the layout's vm variable;
 * initView does no setup, so all it shows comes from the layout and its binding.
 */
package com.cyvitix.module.ble_huicai.ui.skin

import android.os.Bundle

import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcSkinMineBinding
import com.daltelor.base.BaseViewModel

class MineSkinAc : BaseVmAc<AcSkinMineBinding, BaseViewModel, BaseVM>() {
    override fun initView(savedInstanceState: Bundle?) {    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.ac_skin_mine

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): BaseViewModel = BaseViewModel(this)
}
