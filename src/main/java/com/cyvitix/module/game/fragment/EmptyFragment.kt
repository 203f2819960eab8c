/*
 * Shows the fragment_empty layout, binds a plain BaseViewModel to its vm variable, and observes
 * nothing.
 */
package com.cyvitix.module.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.FragmentEmptyBinding
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel

class EmptyFragment : BaseFragment<FragmentEmptyBinding, BaseViewModel>() {
    /**
     * Exposed as a plain JVM field so the ARouter injector can set it from the "type" argument,
     * and it stays 1 when that key is absent.
     */
    @JvmField
    var type = 1//类型
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_empty
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {

    }
}
