/*
 * Drives the mall screen: a paged goods list shown through a MallAdapter, and the user's gold
 * gourd balance in goldGourd. onRefresh starts two separate requests, the goods list at page one
 * and the mine data for the balance; only the goods request clears loading. loadMore fetches
 * further pages of 40 goods and appends them, with pageNum stepped back if that fails.
 */
package com.cyvitix.module.explore.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.adapter.MallAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.DailyTasksItemBean
import com.daltelor.entity.MallGoodsListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class MallViewModel(context: Fragment?):BaseViewModel(context)
    ,SwipeRefreshLayout.OnRefreshListener{

    var adapter = MallAdapter(ArrayList())
    var pageNum: Int = 1

    /**
     * Bound value for the balance; it holds 0 until the mine data arrives.
     */
    var goldGourd:ObservableField<Int> = ObservableField(0)

    fun getData(isLoadMore:Boolean) {
        if (isLoadMore) pageNum++ else pageNum = 1
        CommonInteractor().getMallGoodsList(pageNum, 40
                , object : RxSubscribe<BasePageBean<MallGoodsListBean>>(BaseApplication.getInstance()) {
            override fun _onNext(pageBean: BasePageBean<MallGoodsListBean>?) {
                if (isLoadMore) {
                    // A missing or empty page means there are no more goods, so load-more is
                    // ended.
                    if (pageBean!!.lists ==null|| pageBean.lists.isEmpty())
                        adapter.loadMoreModule.loadMoreEnd()
                    else {
                        adapter.addData(pageBean.lists)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    adapter.setNewInstance(pageBean!!.lists)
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




    var mList: List<DailyTasksItemBean> = ArrayList()
    override fun onCreate() {

    }

    override fun onRefresh() {
        loading.set(true)
        getData(false)
        // A failure here is only printed and leaves goldGourd at its previous value, while the
        // goods list still loads on its own.
        ExploreInteractor.getMineData()
                .subscribe({ mallMineBean -> goldGourd.set(mallMineBean.goldGourd) }
                ) { throwable -> throwable.printStackTrace() }
    }

    fun loadMore() {
        getData(true)
    }

}
