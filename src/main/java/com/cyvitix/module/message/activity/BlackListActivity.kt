/*
 * Shows the blacklist screen with layout, binding, strings and BlackListViewModel taken from the
 * user module package, not the message module it is declared in; the base activity binds them
 * through the vm variable.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityBlackListBinding
import com.cyvitix.module.user.viewModel.BlackListViewModel
import com.daltelor.base.BaseActivity

class BlackListActivity:BaseActivity<ActivityBlackListBinding, BlackListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_black_list
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BlackListViewModel? {
       return BlackListViewModel(this)
    }
    protected override fun getTitleText(): CharSequence {
        return getString(R.string.blacklist)
    }
}
