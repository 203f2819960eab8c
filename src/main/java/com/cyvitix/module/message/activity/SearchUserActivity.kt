/*
 * User search screen where the keyboard's search action hides the soft keyboard and asks the view
 * model to refresh. The view model gets afterCreate(false) before the base class receives it.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivitySearchUserBinding
import com.cyvitix.module.message.vm.SearchUserViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.KeyBoardUtils

class SearchUserActivity : BaseActivity<ActivitySearchUserBinding, SearchUserViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_user
    }

    override fun initViewModel(): SearchUserViewModel {

        var vm = SearchUserViewModel(this)
        vm.afterCreate(false)
        return vm
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only IME_ACTION_SEARCH is handled; it returns true to consume the action, and any other
        // action returns false so the editor's default handling runs.
        findViewById<EditText>(R.id.tv_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the keyboard on the same field the search was typed into, then
                    // refreshes.
                    KeyBoardUtils.hideKeyBoard(this@SearchUserActivity, findViewById<EditText>(R.id.tv_search))
                    viewModel!!.onRefresh()
                    return true
                }
                return false
            }
        })
    }

}
