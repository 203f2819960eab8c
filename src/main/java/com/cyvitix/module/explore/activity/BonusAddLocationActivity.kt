/*
 * Search screen for bonus locations. The intent extras set the title and the search box hint.
 * Pressing the keyboard's search action hides the keyboard and asks the view model to refresh.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityBonusAddLocationBinding
import com.cyvitix.module.explore.vm.BonusAddLocationViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.KeyBoardUtils

class BonusAddLocationActivity : BaseActivity<ActivityBonusAddLocationBinding, BonusAddLocationViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bonus_add_location
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BonusAddLocationViewModel {
        val viewModel = BonusAddLocationViewModel(this)
        // afterCreate(false) runs before the view model is handed back to the base activity.
        viewModel.afterCreate(false)
        return viewModel
    }

    override fun getTitleText(): CharSequence {
        // The !! throws a NullPointerException if the activity was started without extras. A "tag"
        // of 1 gives an empty title, and any other value shows the location tip.
        return if (intent.extras!!.getInt("tag", 0) == 1) {
            ""
        } else {
            getString(R.string.bonus_location_tips)
        }
    }

    override fun initViewObservable() {
        // The hint falls back to the string resource when the "hint" extra is missing.
        findViewById<EditText>(R.id.tv_search).hint =
            intent.extras!!.getString("hint", getString(R.string.search_bonus_location_hint))
        findViewById<EditText>(R.id.tv_search)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the search action is consumed. Returning false for any other action
                    // leaves it to the default editor handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyBoardUtils.hideKeyBoard(this@BonusAddLocationActivity,
                            findViewById<EditText>(R.id.tv_search))
                        viewModel.onRefresh()
                        return true
                    }
                    return false
                }
            })
    }
}
