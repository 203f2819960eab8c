/*
 * Shows the egg record list with paged loading. The view model owns the adapter and the paging
 * calls; this activity attaches the adapter, configures its load-more module and requests the
 * first page. The load-more setup happens before onRefresh so that paging is ready when the first
 * page arrives.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityEggRecordBinding
import com.cyvitix.module.explore.vm.EggRecordViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.widget.base_adapter.CustomLoadMoreView

import kotlinx.android.synthetic.main.activity_egg_record.*

class EggRecordActivity : BaseActivity<ActivityEggRecordBinding, EggRecordViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_egg_record
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.egg_record)
    }

    override fun initViewModel(): EggRecordViewModel? {
        return EggRecordViewModel(this)
    }

    override fun initViewObservable() {
        val manager = LinearLayoutManager(this)
        recycler_dynamic_list.layoutManager = manager
        recycler_dynamic_list.adapter = viewModel.adapter
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Load-more is enabled and fires automatically near the end of the list, even when the
        // first page does not fill the screen; each trigger calls viewModel.loadMore.
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.onRefresh()
        // The adapter displays this view whenever it holds no items.
        viewModel.adapter.setEmptyView(View.inflate(this, R.layout.empty_view_egg_record_list, null))
    }
}
