/*
 * Shows the message screen: it inflates activity_message, binds the view model to the layout
 * variable vm, and uses a plain BaseViewModel with no screen-specific logic.
 */
package com.cyvitix.module.message

import android.os.Bundle

import com.cyvitix.module.message.databinding.ActivityMessageBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel

class MessageActivity : BaseActivity<ActivityMessageBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel()
    }
}
