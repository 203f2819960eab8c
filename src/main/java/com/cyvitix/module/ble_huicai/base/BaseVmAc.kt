/*
 * Extends BaseActivity with a BaseVM-typed view model, a shared loading dialog and a fixed setup
 * sequence. When initViewObservable runs, it creates mViewModel from the third type argument by
 * reflection, sets the status bar icon mode from isBlack, fills the optional title view, and then
 * calls the initTitleBar, initView, initObserver and onBindViewClick hooks in that order.
 * Subclasses should use mViewModel only from these hooks or later. Dialog show and hide calls are
 * posted to the UI thread, and runCatching discards any failure.
 */
package com.cyvitix.module.ble_huicai.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.get2
import com.cyvitix.module.ble_huicai.ext.getLabelStr
import com.cyvitix.module.ble_huicai.widget.dialog.LoadDialog
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.widget.TitleView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class BaseVmAc<V : ViewDataBinding, VM : BaseViewModel, BVM : BaseVM> : BaseActivity<V, VM>() {

    /**
     * Reading this before initViewObservable has run throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: BVM

    protected var titleView: TitleView? = null

    fun showLoad(msg: String? = null) {
        runOnUiThread {
            runCatching {
                // A null msg falls back to the R.string.loading text.
                mShowDia.setShowMsg(msg ?: getString(R.string.loading))
                mShowDia.show()
            }
        }
    }

    fun hideLoad() {
        runOnUiThread {
            runCatching {
                mShowDia.dismiss()
            }
        }
    }

    private val mShowDia: LoadDialog by lazy {
        LoadDialog(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel = createViewModel()
        if (isBlack()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
        // A layout without R.id.titleView, or a failed lookup, leaves titleView null, and the
        // title step is skipped.
        titleView = try {
            binding.root.findViewById<TitleView>(R.id.titleView)
        } catch (e: Throwable) {
            null
        }
        if (titleView != null) {
            // A null label from getLabelStr gives an empty title.
            titleView!!.setTitleText(getLabelStr() ?: "")
        }
        initTitleBar()
        initStatusView(null)
        initObserver()
        onBindViewClick()
    }

    /**
     * 状态栏是否使用深色图标
     * true代表黑色
     * false代表白色
     */
    open fun isBlack(): Boolean {
        return true
    }

    /**
     * Keeps the base class's light-mode query in step with the icon colour that isBlack chose.
     */
    override fun isLightMode(): Boolean {
        return isBlack()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {
    }

    open fun initObserver() {
    }

    open fun initTitleBar() {
    }

    private fun initStatusView(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    private fun createViewModel(): BVM {
        // Index 2 selects BVM, so the concrete class must directly extend BaseVmAc with concrete
        // type arguments.
        return get2(ViewModelProvider(this), getVmClazz<Class<BVM>>(this, 2), this)
    }

    override fun onDestroy() {
        // Runs before super so the dialog is dismissed while the activity still exists.
        hideLoad()
        super.onDestroy()
    }

    val mBind: V
        get() {
            return binding
        }
}
