/*
 * Shows a help menu with two entries that both open the help list screen through the router. They
 * differ only in the "types" extra: 4 for the note entry and 5 for the question entry. The list
 * screen uses that value for its title and for the list it requests.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.View

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityHelpBinding
import com.cyvitix.module.user.viewModel.SettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.SettingItemView
import com.jakewharton.rxbinding3.view.clicks

class HelpActivity : BaseActivity<ActivityHelpBinding, SettingViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_help
    override fun initVariableId(): Int = BR.vm
    override fun initViewModel(): SettingViewModel? = SettingViewModel(this)

    override fun getTitleText(): CharSequence {
        return getString(R.string.help_and_note)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only the question entry loses its bottom divider.
        findViewById<SettingItemView>(R.id.view_setting_question).setBottomLineVisibility(View.GONE)

        // Each click launches a new list screen, and errors from the click stream are only
        // printed.
        findViewById<SettingItemView>(R.id.view_setting_note).clicks()
            .subscribe({
                RouterUtil.build("/user/helplist/activity")
                    .withInt("types", 4)
                    .launch()
            }, {
                it.printStackTrace()
            })

        findViewById<SettingItemView>(R.id.view_setting_question).clicks()
            .subscribe({
                RouterUtil.build("/user/helplist/activity")
                    .withInt("types", 5)
                    .launch()
            }, {
                it.printStackTrace()
            })
    }
}
