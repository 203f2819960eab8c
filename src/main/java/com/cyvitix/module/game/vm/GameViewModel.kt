/*
 * Drives a fragment's game room list with swipe-to-refresh: onRefresh resets pageNum to 1,
 * loadMore advances it one page, and both paths end with loading set back to false.
 */
package com.cyvitix.module.game.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.game.adapter.GameRoomListAdapter
import com.daltelor.base.BaseViewModel

class GameViewModel(fragment: Fragment) : BaseViewModel(fragment),
    SwipeRefreshLayout.OnRefreshListener {
    var adapter = GameRoomListAdapter(mutableListOf())
    var pageNum = 1
    var refreshHead: ObservableField<Boolean> = ObservableField(false)

    override fun onCreate() {
    }

    fun loadMore() {
        getGameList(true)
    }

    private fun getGameList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageNum++
        } else {
            loading.set(true)
            pageNum = 1
        }

        loading.set(false)
    }

    override fun onRefresh() {
        getGameList()
        // Flips the flag on every refresh instead of setting a fixed value, so observers see a
        // change each time.
        refreshHead.set(!refreshHead.get()!!)
    }
}
