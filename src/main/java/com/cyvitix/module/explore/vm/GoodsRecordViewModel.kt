/*
 * Pages through the mall exchange records, twenty per request, into a GoodsRecordAdapter.
 * Pull-to-refresh calls onRefresh, which raises loading and fetches page one to replace the list.
 * loadMore fetches the next page and appends it. pageNum is shared by both paths, so it is moved
 * before each request and moved back if a load-more fails.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.explore.adapter.GoodsRecordAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.MallConvertListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class GoodsRecordViewModel(context: Context) : BaseViewModel(context), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page last requested; it starts at 1 and is reset on every refresh.
     */
    var pageNum: Int = 1
    var adapter = GoodsRecordAdapter(ArrayList())

    fun getData(isLoadMore: Boolean) {
        if (isLoadMore) pageNum++ else pageNum = 1
        CommonInteractor().getMallConvertList(pageNum, 20
                , object : RxSubscribe<BasePageBean<MallConvertListBean>>(BaseApplication.getInstance()) {
            override fun _onNext(pageBean: BasePageBean<MallConvertListBean>?) {
                if (isLoadMore) {
                    // An absent or empty page marks the end, so the adapter stops offering
                    // load-more.
                    if (pageBean!!.lists == null || pageBean.lists.isEmpty())
                        adapter.loadMoreModule.loadMoreEnd()
                    else {
                        adapter.addData(pageBean.lists)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // A refresh replaces the whole list and clears the spinner set by onRefresh.
                    adapter.setNewInstance(pageBean!!.lists)
                    loading.set(false)
                }
            }

            override fun _onError(message: String?) {
                // A failed load-more steps the page number back, so the next request asks for
                // the same page again.
                if (isLoadMore) {
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }
                else loading.set(false)
            }
        })
    }

    override fun onRefresh() {
        loading.set(true)
        getData(false)
    }

    fun loadMore() {
        getData(true)
    }

}
