/*
 * Lists join applications for game group gid and lets the user refuse or approve each one.
 * onCreate wires the two row buttons to handleGameGroupApply with status 3 (refuse) or 2
 * (approve). On success, the row's status is written, the list redraws and a
 * REFRESH_GAME_GROUPSETTING bus event is posted. getGameList pages 20 rows at a time: onRefresh
 * restarts at page 1 under the loading flag, and loadMore appends the next page.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.message.R
import com.cyvitix.module.message.adapter.GameRoomApplyListAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameRoomApplyUserBean
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.constant.CommonEventConstants

class GameRoomApplyListViewModel(context: Context,var gid: Long) : BaseViewModel(context), SwipeRefreshLayout.OnRefreshListener {

    var adapter = GameRoomApplyListAdapter(arrayListOf())

    /**
     * Holds the last page requested; it is 1-based and is rolled back when a load-more request
     * fails.
     */
    var pageNum = 1

    override fun onCreate() {
        adapter.run {
            addChildClickViewIds(R.id.tv_refuse,R.id.tv_ok)
            // i is the clicked row position; the response callbacks index adapter.data with it
            // again when they update the row.
            setOnItemChildClickListener { adapter, view, i ->
                // 2=已同意 3=已拒绝
                when(view.id) {
                    R.id.tv_refuse -> {
                        showLoading()
                        // The subscriber gets the application context, not the screen context.
                        CommonInteractor().handleGameGroupApply((adapter.data[i] as GameRoomApplyUserBean).id, 3, object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                            override fun _onNext(t: BaseResultBean) {
                                dismissLoading()
                                // A false isResult leaves the row unchanged and only shows the
                                // failure toast.
                                if (t.isResult) {
                                    (adapter.data[i] as GameRoomApplyUserBean).status = 3
                                    adapter.notifyDataSetChanged()
                                    // Posts with an empty payload so that group-setting listeners
                                    // reload after a change.
                                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.REFRESH_GAME_GROUPSETTING, ""))
                                } else showToast("操作失败")
                            }

                            override fun _onError(message: String) {
                                dismissLoading()
                                showToast(message)
                            }
                        })
                    }
                    R.id.tv_ok -> {
                        showLoading()
                        CommonInteractor().handleGameGroupApply((adapter.data[i] as GameRoomApplyUserBean).id, 2, object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                            override fun _onNext(t: BaseResultBean) {
                                dismissLoading()
                                if (t.isResult) {
                                    (adapter.data[i] as GameRoomApplyUserBean).status = 2
                                    adapter.notifyDataSetChanged()
                                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.REFRESH_GAME_GROUPSETTING, ""))
                                } else showToast("操作失败")
                            }

                            override fun _onError(message: String) {
                                dismissLoading()
                                showToast(message)
                            }
                        })
                    }
                }
            }
        }
    }

    fun loadMore() {
        getGameList(true)
    }

    private fun getGameList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // The page number is bumped before the request, so after page 1 a load more asks for
            // page 2.
            pageNum++
        } else {
            // A refresh shows the loading flag and restarts from page 1; the flag is cleared in
            // both the success and error paths.
            loading.set(true)
            pageNum = 1
        }
        CommonInteractor().getGameGroupApplyList(gid, pageNum, 20, object : RxSubscribe<BasePageBean<GameRoomApplyUserBean>>(context) {
            override fun _onNext(it: BasePageBean<GameRoomApplyUserBean>) {
                if (isLoadMore) {
                    // A null or empty page ends load more without touching pageNum, so the counter
                    // stays on that empty page.
                    if (it.lists.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.addData(it.lists)
                    }
                } else {
                    loading.set(false)
                    // A refresh replaces the whole data set instead of appending.
                    adapter.setNewInstance(it.lists)
                }
            }

            override fun _onError(message: String) {
                if (isLoadMore) {
                    // Undoes the earlier increment so a retry asks for the same page: a failed
                    // page 3 reverts to 2, and the next loadMore requests 3 again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else loading.set(false)
            }
        })
    }

    override fun onRefresh() {
        getGameList(false)
    }

}
