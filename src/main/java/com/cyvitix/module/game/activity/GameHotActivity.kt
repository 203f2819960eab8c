/*
 * Shows the hot games list from GameHotViewModel and opens a game's detail screen when an item is
 * tapped. initViewObservable attaches the view model's adapter to the RecyclerView and turns on
 * automatic load-more that delegates to loadMore. It then requests the first page with onRefresh
 * and registers the click handler. The adapter is shared state: clicks read their items from the
 * same adapter that the view model fills.
 */
package com.cyvitix.module.game.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.ActivityGameHotBinding
import com.cyvitix.module.game.vm.GameHotViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.base_adapter.CustomLoadMoreView

class GameHotActivity : BaseActivity<ActivityGameHotBinding, GameHotViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_game_hot

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): GameHotViewModel =
        GameHotViewModel(this)

    override fun getTitleText(): CharSequence {
        return getString(R.string.hot_game)
    }

    override fun initViewObservable() {
        findViewById<RecyclerView>(R.id.rv_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_recycler).adapter =
            viewModel.adapter

        /*加载更多*/
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more trigger even when the loaded items don't fill the screen, so a short
        // first page still asks for more.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        // The first request is made only after the adapter and the load-more listener are in
        // place.
        viewModel.onRefresh()
        viewModel.adapter.setEmptyView(
            View.inflate(this, R.layout.empty_view_main_game_list, null))
        viewModel.adapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                // Reads the game id of the item at the tapped position from the adapter and passes
                // it as the "gid" int extra to the detail route.
                RouterUtil.build("/gamedetail/game/activity")
                    .withInt("gid",viewModel.adapter.getItem(position).gid)
                    .launch()
            }
        })
    }
}
