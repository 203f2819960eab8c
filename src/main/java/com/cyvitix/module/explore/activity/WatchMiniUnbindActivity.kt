/*
 * Shows the unbind screen for a mini watch. It supplies BaseActivity with the layout, title,
 * binding variable id and a WatchMiniUnbindViewModel built with this activity.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchUnbindBinding
import com.cyvitix.module.explore.vm.WatchMiniUnbindViewModel
import com.daltelor.base.BaseActivity

class WatchMiniUnbindActivity : BaseActivity<ActivityWatchUnbindBinding, WatchMiniUnbindViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_watch_mini_unbind
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.bind_untied_watch)
    }

    /**
     * No click streams or property callbacks are set up here.
     */
    override fun initViewObservable() {
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): WatchMiniUnbindViewModel {
        return WatchMiniUnbindViewModel(this)
    }
}
