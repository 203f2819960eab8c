/*
 * Fragment counterpart of BaseVmAc: initViewObservable creates mViewModel, then calls
 * initTitleBar, initView, initObserver and onBindViewClick in order. Loading calls forward to the
 * host activity and do nothing when the host is not a BaseVmAc.
 */
package com.cyvitix.module.ble_huicai.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.cyvitix.module.ble_huicai.ext.get2
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel

abstract class BaseVmFm<V : ViewDataBinding, VM : BaseViewModel, BVM : BaseVM> : BaseFragment<V, VM>() {

    lateinit var mViewModel: BVM

    /**
     * requireActivity throws if the fragment is not attached.
     */
    fun showLoad(msg: String? = null) = (requireActivity() as? BaseVmAc<*, *, *>)?.showLoad(msg)

    fun hideLoad() = (requireActivity() as? BaseVmAc<*, *, *>)?.hideLoad()


    val mBind: V
        get() {
            return binding
        }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel = createViewModel()
        initTitleBar()
        initStatusView(null)
        initObserver()
        onBindViewClick()
    }

    open fun initTitleBar() {
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {
    }

    open fun initObserver() {
    }

    private fun initStatusView(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    private fun createViewModel(): BVM {
        // The host activity is passed as the third argument, so this needs an attached fragment.
        return get2(ViewModelProvider(this), getVmClazz<Class<BVM>>(this, 2), requireActivity())
    }
}
