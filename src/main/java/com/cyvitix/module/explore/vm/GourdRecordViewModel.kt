/*
 * Loads gourd records, which the server groups by month, and shows them flattened in a
 * GourdRecordAdapter. onRefresh raises loading and asks for page one; loadMore asks for the next
 * page. Each response becomes one flat list of GourdRecordBean, which either replaces or extends
 * the adapter's data. pageNum is stepped forward before a request and back after a failed
 * load-more.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.explore.adapter.GourdRecordAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.GourdRecordBean
import com.daltelor.entity.GourdRecordIndexBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class GourdRecordViewModel (context:Context) : BaseViewModel(context)
    , SwipeRefreshLayout.OnRefreshListener{


    var pageNum: Int = 1
    var adapter = GourdRecordAdapter(ArrayList())

    fun getData(isLoadMore: Boolean) {
        if (isLoadMore) pageNum++ else pageNum = 1
        // Asks for up to 200 month groups per page.
        CommonInteractor().getGourdList(pageNum, 200
                , object : RxSubscribe<BasePageBean<GourdRecordIndexBean>>(BaseApplication.getInstance()) {
            override fun _onNext(pageBean: BasePageBean<GourdRecordIndexBean>?) {
                val list = ArrayList<GourdRecordBean>()
                // Flatten the monthly groups, copying each month's summary onto its records
                if (pageBean!!.lists.isNotEmpty())
                    pageBean.lists.forEach { indexBean ->
                        if (indexBean.logList.isNotEmpty())
                            indexBean.logList.forEach { bean ->
                                bean.month = indexBean.month
                                bean.year = indexBean.year
                                bean.expend = indexBean.expend
                                bean.income = indexBean.income
                            // Months with no records add nothing, so a page of empty months yields
                            // an empty list.
                            list.add(bean)
                        }
                    }

                // The list is appended before the check. An empty one adds no rows and ends
                // load-more, so paging stops at the first page with no records.
                if (isLoadMore) {
                    adapter.addData(list)
                    if (list.isEmpty())
                        adapter.loadMoreModule.loadMoreEnd()
                    else
                        adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.setNewInstance(list)
                    loading.set(false)
                }
            }

            override fun _onError(message: String?) {
                if (isLoadMore) {
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else loading.set(false)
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
