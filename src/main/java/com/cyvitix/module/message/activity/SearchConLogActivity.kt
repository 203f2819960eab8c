/*
 * Search screen for one conversation's message log. It reads the conversation type and target id
 * from the intent into the view model. Every text change is then pushed to both the view model's
 * searchKey and its adapter.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.vm.SearchConLogViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.listener.SimpleTextWatcher
import com.daltelor.widget.ClearEditText

class SearchConLogActivity : BaseActivity<ViewDataBinding, SearchConLogViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_con_log
    }

    override fun initViewModel(): SearchConLogViewModel {
        var viewModel = SearchConLogViewModel(this)
        // afterCreate(false) runs before the view model is handed back to the base class.
        viewModel.afterCreate(false)
        return viewModel
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        // Type 1 maps to "private"; anything else maps to "group", including a missing key, which
        // reads as 0.
        viewModel!!.conversationType.set(
            if (intent.extras!!.getInt("type") == 1)
                "private"
            else
                "group"
        )
        viewModel!!.targetId.set(intent.extras!!.getInt("uid").toString())
        findViewById<ClearEditText>(R.id.et_search_content).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Both keys are set on every change, so the view model and the adapter always work
                // from the same text.
                viewModel!!.searchKey.set(s.toString())
                viewModel!!.adapter.setSearchKey(s.toString())
            }
        })

    }

}
