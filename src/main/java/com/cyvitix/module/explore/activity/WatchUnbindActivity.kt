/*
 * Screen that hosts a WatchUnbindViewModel, bound to its layout as BR.vm and titled from a string
 * resource. In initViewObservable it passes the optional watch type, read from the launching
 * intent, to the view model's initView.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchUnbindBinding
import com.cyvitix.module.explore.vm.WatchUnbindViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.intent.lazyField

/**
 * 绑定未解绑手表
 */
class WatchUnbindActivity :BaseActivity<ActivityWatchUnbindBinding, WatchUnbindViewModel>(){
    // Read from the launching intent's extras, keyed by the property name
    private val watchType: Int? by lazyField {
        // Yields null when the extra is missing or is not an Int.
        this?.intent?.getSerializableExtra(it.name) as? Int
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_watch_unbind

    override fun initVariableId() = BR.vm

    override fun initViewModel() = WatchUnbindViewModel(this)

    override fun getTitleText()  = getString(R.string.bind_untied_watch)

    override fun initViewObservable() {
        viewModel.initView(watchType)
    }
}
