/*
 * Loads a paged list of game matches, 20 per page, through CommonInteractor into
 * GameMatchListAdapter, and serves as the swipe-refresh listener. A refresh resets pageNum to 1
 * and replaces the adapter contents, while loadMore advances pageNum and appends the new page.
 * When DeviceMiniOrder is the only one of the three checked devices that is connected, entries
 * with a fixed set of gameId values are dropped before display. pageNum is shared by both paths,
 * and a failed load-more steps it back so the same page is requested again.
 */
package com.cyvitix.module.game.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.game.adapter.GameMatchListAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.GameMatchListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class GameMatchViewModel(fragment: Fragment) : BaseViewModel(fragment), SwipeRefreshLayout.OnRefreshListener {

    var adapter = GameMatchListAdapter(mutableListOf())
    /**
     * Page number of the most recent request; for example, a refresh sets it to 1 and the next two
     * loadMore calls request pages 2 and 3.
     */
    var pageNum = 1
    /**
     * Inverted on each refresh, so observers see a change every time rather than a meaningful true
     * or false.
     */
    var refreshHead = ObservableField(false)
    fun loadMore() {
        getGameList(true)
    }

    fun getGameList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageNum++
        } else {
            loading.set(true)
            pageNum = 1
        }
        CommonInteractor().getGameRaceList(pageNum, 20, object : RxSubscribe<BasePageBean<GameMatchListBean>>(BaseApplication.getInstance()) {
            override fun _onError(message: String) {
                if (isLoadMore) {
                    // Undoes the increment from the failed call, so a retry asks for the same page
                    // instead of skipping it.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    loading.set(false)
                }
            }

            override fun _onNext(t: BasePageBean<GameMatchListBean>) {
                if (isLoadMore) {
                    // A null or empty page means there is nothing more to load, so the footer is
                    // switched to its end state.
                    if (t.lists.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                        // The filter applies only when the mini device is connected and neither
                        // DeviceOrder nor DeviceWatchTwoOrder is.
                        if (!DeviceOrder.isConnect && !DeviceWatchTwoOrder.isConnect && DeviceMiniOrder.isConnect) {
                            val filterData = mutableListOf<GameMatchListBean>()
                            for (it in t.lists) {
                                // Null entries are dropped only on the filtered path; the
                                // unfiltered branch passes the server list through unchanged.
                                if (it != null) {
                                    if (it.gameId != 1 && it.gameId != 23 && it.gameId != 24 && it.gameId != 37 && it.gameId != 33
                                        && it.gameId != 22 && it.gameId != 40 && it.gameId != 46 && it.gameId != 34
                                    ) {
                                        filterData.add(it)
                                    }
                                }
                            }
                            adapter.addData(filterData)
                        } else {
                            adapter.addData(t.lists)
                        }
                    }
                } else {
                    loading.set(false)

                    if (!DeviceOrder.isConnect && !DeviceWatchTwoOrder.isConnect && DeviceMiniOrder.isConnect) {
                        val filterData = mutableListOf<GameMatchListBean>()
                        for (it in t.lists) {
                            if (it != null) {
                                if (it.gameId != 1 && it.gameId != 23 && it.gameId != 24 && it.gameId != 37 && it.gameId != 33
                                    && it.gameId != 22 && it.gameId != 40 && it.gameId != 46 && it.gameId != 34
                                ) {
                                    filterData.add(it)
                                }
                            }
                        }
                        adapter.setNewInstance(filterData)
                    } else {
                        // setNewInstance replaces the adapter's whole list, which is what a
                        // refresh from page 1 needs.
                        adapter.setNewInstance(t.lists)
                    }
                }
            }

        })
    }

    override fun onRefresh() {
        getGameList(false)
        // The header flag is inverted after the request is sent, not after it finishes.
        refreshHead.set(!refreshHead.get()!!)
    }

    override fun onCreate() {

    }
}
