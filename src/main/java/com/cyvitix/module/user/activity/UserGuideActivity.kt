/*
 * Shows the user guide screen with a plain BaseViewModel and two rows, each of which opens a fixed
 * help page in a web view when clicked. No state is kept. The click subscriptions are set up once,
 * in initViewObservable, after the base setup runs.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityUserGuideBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.WebViewUtils
import kotlinx.android.synthetic.main.activity_user_guide.*
import com.jakewharton.rxbinding3.view.clicks

class UserGuideActivity:BaseActivity<ActivityUserGuideBinding,BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_guide
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.setting_user_guide)
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each radar row click launches the same page, and click-stream errors are only printed.
        view_setting_user_guide_radar.clicks()
            .subscribe(
                {
                    WebViewUtils.launch(this,"https://www.app-host.example/doc/Explore_frequently_asked_questions.html")
                },
                {
                    it.printStackTrace()
                })

        // Same pattern as the radar row, with its own page.
        view_setting_user_guide_event.clicks()
            .subscribe(
                {
                    WebViewUtils.launch(this,"https://www.app-host.example/doc/Common_problems_of_the_same_activity.html")
                },
                {
                    it.printStackTrace()
                })
    }
}
