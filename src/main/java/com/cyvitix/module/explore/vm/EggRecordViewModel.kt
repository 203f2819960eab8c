/*
 * Loads egg machine records into an EggRecordAdapter in pages of 20. onRefresh turns on the
 * loading flag and requests page 1, which replaces the list. loadMore requests the next page and
 * appends it, and an empty page ends load more.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.explore.adapter.EggRecordAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.EggMachineResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class EggRecordViewModel(context: Context) : BaseViewModel(context),SwipeRefreshLayout.OnRefreshListener {
    var pageNum = 1
    var adapter = EggRecordAdapter(mutableListOf())

    fun getData(isLoadMore: Boolean) {
        // pageNum moves before the request; for example, after pages 1 and 2 a load more asks for
        // page 3.
        pageNum = if (isLoadMore) {
            ++pageNum
        } else {
            1
        }
        CommonInteractor().eggRecord(pageNum, 20, object:
            RxSubscribe<BasePageBean<EggMachineResultBean>>(BaseApplication.getInstance()) {
            override fun _onNext(page: BasePageBean<EggMachineResultBean>?) {
                if(isLoadMore){
                    if (page!!.lists.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.addData(page.lists)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // A refresh takes the returned list as it is, even when it is empty.
                    adapter.setNewInstance(page!!.lists)
                    loading.set(false)
                }
            }

            override fun _onError(message: String?) {
                if(isLoadMore) {
                    // Stepping back on failure makes a retry ask for the same page again; a failed
                    // request for page 3 leaves pageNum at 2.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    loading.set(false)
                }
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
