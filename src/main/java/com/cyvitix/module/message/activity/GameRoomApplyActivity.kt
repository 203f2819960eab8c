/*
 * Lists the applications for the group given by groupId, with paging handled through the view
 * model's adapter. The adapter and a vertical layout manager are set on the RecyclerView, and load
 * more is enabled with a custom footer. Each load-more callback calls loadMore, while onRefresh
 * asks for the first page.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityGameRoomGroupApplyListBinding
import com.cyvitix.module.message.vm.GameRoomApplyListViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.widget.base_adapter.CustomLoadMoreView

class GameRoomApplyActivity: BaseActivity<ActivityGameRoomGroupApplyListBinding, GameRoomApplyListViewModel>(){

    @JvmField
    @Autowired(name = "groupId")
    var groupId: Long = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_room_group_apply_list
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.person_apply)
    }

    override fun initViewObservable() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_mine_event).layoutManager =layoutManager
        findViewById<RecyclerView>(R.id.recycler_mine_event).adapter = viewModel.adapter
        viewModel.adapter.headerWithEmptyEnable = true
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Load more also fires when the first page does not fill the screen.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener(
            OnLoadMoreListener{
                viewModel.loadMore()
            }
        )
        viewModel.onRefresh()
        // The adapter shows this view when it has no rows.
        viewModel.adapter.setEmptyView(View.inflate(this, R.layout.empty_view_game_room_apply_list,null))
    }

    override fun initVariableId(): Int  = BR.vm

    override fun initViewModel(): GameRoomApplyListViewModel {
        return GameRoomApplyListViewModel(this, groupId)
    }

}
