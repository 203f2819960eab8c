/*
 * Hosts the unbind-watch screen by supplying its layout, title and binding variable and building a
 * WatchChildUnbindViewModel from this activity. initViewObservable is empty, so the screen's
 * behaviour comes from that view model and the layout bindings.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityWatchChildUnbindBinding
import com.cyvitix.module.explore.vm.WatchChildUnbindViewModel
import com.daltelor.base.BaseActivity

class WatchChildUnbindActivity : BaseActivity<ActivityWatchChildUnbindBinding, WatchChildUnbindViewModel>() {
	override fun initContentView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_watch_child_unbind
	}

	override fun getTitleText(): CharSequence {
		return getString(R.string.bind_untied_watch)
	}


	override fun initVariableId(): Int {
		return BR.vm
	}

	override fun initViewModel(): WatchChildUnbindViewModel? {
		return WatchChildUnbindViewModel(this)
	}

	override fun initViewObservable() {
	}

}
