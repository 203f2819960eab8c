/*
 * Shows the gold gourd history list under a header count. The count from the intent is written
 * into the title text first. The view model's adapter is then bound with automatic load-more, and
 * the first page is loaded through onRefresh.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityGourdRecordBinding
import com.cyvitix.module.explore.vm.GourdRecordViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.widget.base_adapter.CustomLoadMoreView

class GourdRecordActivity() : BaseActivity<ActivityGourdRecordBinding, GourdRecordViewModel>() {

    /**
     * Number shown in the header; the injector fills it from the "count" intent extra, otherwise
     * it stays 0.
     */
    @JvmField
    var count = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gourd_record
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.golden_gourd_record)
    }

    override fun initViewModel(): GourdRecordViewModel? {
        return GourdRecordViewModel(this)
    }

    override fun initViewObservable() {

        // count replaces the "#1$#" placeholder, so a count of 12 shows 12 in that slot; this runs
        // once, so later changes to count are not displayed.
        findViewById<TextView>(R.id.tv_title_bottom).setText(getString(R.string.golden_gourd_record_count).replace("#1$#",count.toString()))

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).layoutManager = layoutManager

        findViewById<RecyclerView>(R.id.recycler_dynamic_list).adapter = viewModel.adapter

        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Lets loadMore fire even when the first page does not fill the list.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.onRefresh()

        viewModel.adapter.setEmptyView(View.inflate(this, R.layout.empty_view_egg_record_list, null))

    }




}
