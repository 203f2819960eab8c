/*
 * Shows a paged, vertically scrolling game list whose view model and title both depend on
 * gameType. initViewModel passes gameType to GameCenterViewModel's constructor, so the field must
 * hold its final value before the view model is created. initViewObservable then attaches the view
 * model's adapter to the RecyclerView and sets up the adapter's load-more module to call loadMore.
 * It then starts the first load with onRefresh.
 */
package com.cyvitix.module.game.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.ActivityGameCenterBinding
import com.cyvitix.module.game.vm.GameCenterViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.widget.base_adapter.CustomLoadMoreView

class GameCenterActivity : BaseActivity<ActivityGameCenterBinding, GameCenterViewModel>() {

    /**
     * Holds the list category, which stays 0 unless a "gameType" extra is supplied.
     */
    @JvmField
    var gameType = 0

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_game_center

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): GameCenterViewModel =
        GameCenterViewModel(this, gameType)

    override fun getTitleText(): CharSequence {
        // For example, 2 gives the game_center string resource and 3 gives the fixed fitness-games
        // text. Any other value, including the default 0, gives the dance-games text.
        return if (gameType == 2) getString(R.string.game_center) else if (gameType == 3) "健身游戏" else "跳舞游戏"
    }

    override fun initViewObservable() {
        findViewById<RecyclerView>(R.id.rv_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_recycler).adapter =
            viewModel.adapter

        /*加载更多*/
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.loadMoreEnd()
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // With automatic load-more on, this fires when the list end is reached, even if the loaded
        // items don't fill the screen.
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Runs after the adapter and the load-more listener are attached, so the first load goes
        // into an already configured list.
        viewModel.onRefresh()
        viewModel.adapter.setEmptyView(
            View.inflate(this, R.layout.empty_view_main_game_list, null))
        viewModel.adapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
        })
    }

}
