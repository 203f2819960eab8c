/*
 * Pages the message group list 20 at a time through getMassListByMessage. onCreate and swipe
 * refresh reset to page 1 and set the loading flag, while loadMore advances the page. On error, a
 * load more rolls pageNum back and a refresh clears loading.
 */
package com.cyvitix.module.message.vm

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MassListResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class GameRoomListViewModel(fragment: Fragment) : BaseViewModel(fragment), SwipeRefreshLayout.OnRefreshListener {

    var pageNum = 1

    override fun onCreate() {
        super.onCreate()
        // The first page is requested as soon as the view model is created.
        refresh()
    }

    fun refresh() {
        loading.set(true)
        loadData(false)
    }

    fun loadMore() {
        loadData(true)
    }

    override fun onRefresh() = refresh()

    private fun loadData(isLoadMore: Boolean) {
        if (isLoadMore) {
            pageNum++
        } else pageNum = 1
        CommonInteractor().getMassListByMessage(pageNum, 20, object : RxSubscribe<MassListResultBean>(BaseApplication.getInstance()) {
            override fun _onNext(t: MassListResultBean) {
            }

            override fun _onError(message: String) {
                // Only the error path clears loading or restores the page number; the success
                // handler takes no action.
                if (isLoadMore) pageNum-- else loading.set(false)
            }
        })
    }

}
