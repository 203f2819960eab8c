/*
 * Lists exchange records in a paged RecyclerView backed by the adapter of GoodsRecordViewModel.
 * initViewObservable attaches the adapter, turns on automatic load-more wired to
 * viewModel.loadMore, and requests the first page with onRefresh. It also sets an empty view and
 * routes row taps to the exchange detail screen.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityGoodsRecordBinding
import com.cyvitix.module.explore.vm.GoodsRecordViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.base_adapter.CustomLoadMoreView

class GoodsRecordActivity() : BaseActivity<ActivityGoodsRecordBinding, GoodsRecordViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_record
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.exchange_record)
    }

    override fun initViewModel(): GoodsRecordViewModel? {
        return GoodsRecordViewModel(this)
    }

    override fun initViewObservable() {

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).layoutManager = layoutManager

        findViewById<RecyclerView>(R.id.recycler_dynamic_list).adapter = viewModel.adapter

        // Load-more stays enabled even when the first page does not fill the screen, so loadMore
        // can fire right after a short first page.
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }


        // The first page is requested only after the adapter and its load-more listener are in
        // place.
        viewModel.onRefresh()

        // The empty view reuses the egg record layout and appears when the adapter holds no rows.
        viewModel.adapter.setEmptyView(View.inflate(this, R.layout.empty_view_egg_record_list, null))

        // Tapping a row opens the exchange detail screen for that row's convertId.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/explore/ExchangeDetailActivity")
                .withSerializable("convertId", viewModel.adapter.data[position].convertId)
                .launch()
        }

    }




}
