/*
 * Hosts the watch unbind page. It supplies the base activity with its layout, its title string,
 * the data-binding variable id, and a WatchTwoUnbindViewModel built with this activity.
 * initViewObservable is empty, so the page's behaviour comes from the layout bound to that view
 * model.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchTwoUnbindBinding
import com.cyvitix.module.explore.vm.WatchTwoUnbindViewModel
import com.daltelor.base.BaseActivity

class WatchTwoUnbindActivity : BaseActivity<ActivityWatchTwoUnbindBinding, WatchTwoUnbindViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_watch_two_unbind
    }


    override fun getTitleText(): CharSequence {
        return getString(R.string.bind_untied_watch)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): WatchTwoUnbindViewModel {
        return WatchTwoUnbindViewModel(this);
    }


    override fun initViewObservable() {

    }

}
