/*
 * Shows a paged list from LevelRecordViewModel's adapter and asks the view model for the next page
 * through loadMore each time the end of the list is reached.
 */
package com.cyvitix.module.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.FragmentLevelRecordBinding
import com.cyvitix.module.user.viewModel.LevelRecordViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import kotlinx.android.synthetic.main.fragment_level_record.*

class MyLevelRecordFragment : BaseFragment<FragmentLevelRecordBinding?, LevelRecordViewModel?>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_level_record
    }

    override fun initViewObservable() {
        recycler_level_record.adapter = viewModel?.adapter
        viewModel?.adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        viewModel?.adapter?.loadMoreModule?.isEnableLoadMore = true
        viewModel?.adapter?.loadMoreModule?.isAutoLoadMore = true
        // A first page too short to fill the screen still triggers loadMore, so loading goes on
        // until the view model ends it.
        viewModel?.adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        viewModel?.adapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel?.loadMore()
        }
    }

    // Binds the view model to the layout's vm variable.
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): LevelRecordViewModel? {
        return LevelRecordViewModel(this)
    }


}
