/*
 * Shows the user's race records as a paged list of 20 per page. A refresh replaces the list and a
 * load-more appends to it. onResume and pull-to-refresh both reset to page 1, while loadMore
 * advances the page first. loadList then uses isLoadMore to decide whether to replace or append,
 * and whether to drive the loading flag.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.RaceRecordAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.GameRaceRecordBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

/**
 * 我的参赛记录
 */
class MyEntryRecordViewModel(context: Context) : BaseViewModel(context), SwipeRefreshLayout.OnRefreshListener {
    /**
     * The page that loadList requests next; it starts at 1 and steps back after a failed
     * load-more, so the same page is requested again.
     */
    var pageNum =1

    var adapter = RaceRecordAdapter(arrayListOf())
    var isHaveMyMass =ObservableField<Boolean>(true)


    override fun onCreate() {
        adapter.setEmptyView(R.layout.empty_view_my_race_record_list)
    }

    /**
     * Every return to the screen reloads from page 1, replacing any pages appended earlier.
     */
    override fun onResume() {
        onRefresh()
    }

    /**
     * 上拉加载
     */
    fun loadMore() {
        pageNum++
        loadData(true)
    }

    private fun loadData(isLoadMore: Boolean = false) {
        loadList(isLoadMore)
    }

    /**
     * 下拉加载
     */
    override fun onRefresh() {
        pageNum = 1
        loadData(false)
    }

    /**
     * 网络请求，获取列表
     * @param isLoadMore 是否为加载更多
     */
    private fun loadList(isLoadMore: Boolean) {
        // Only a refresh sets and clears the loading flag; a load-more reports through the
        // adapter's load-more module.
        if (!isLoadMore) {
            loading.set(true)
        }
        var interactor = CommonInteractor()
        interactor.getRaceRecord(pageNum, 20,object :RxSubscribe<BasePageBean<GameRaceRecordBean>>(context){
            override fun _onNext(t: BasePageBean<GameRaceRecordBean>?) {
                if (isLoadMore) {
                    adapter.addData(t!!.lists)
                } else {
                    adapter.setNewInstance(t!!.lists)
                    loading.set(false)
                }
            }

            override fun _onError(msg: String?) {
                if (isLoadMore){
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    loading.set(false)
                }
            }
        })
    }
}
