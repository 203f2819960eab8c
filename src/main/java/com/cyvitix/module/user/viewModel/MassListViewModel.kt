/*
 * Backs a paged club list. A refresh builds the first page from three parts of the response, in
 * order: the user's own club or a blank placeholder, then the clubs the user has joined, then the
 * general list. Load-more pages only append the general list. pageNum holds the paging position;
 * it is advanced before each load-more and restored on error, and every request uses a page size
 * of 20.
 */
package com.cyvitix.module.user.viewModel

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.AllMassListAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MassBean
import com.daltelor.entity.MassListResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

/***
 * @projectName:   Fate
 * @description:   社团列表viewmodel，获取后台返回结果
 */
class MassListViewModel(fragment: Fragment) : BaseViewModel(fragment), SwipeRefreshLayout.OnRefreshListener {

    var pageNum = 1
    var adapter = AllMassListAdapter(ArrayList())

    override fun onCreate() {
        super.onCreate()
        val empty = View.inflate(context, R.layout.empty_mi_friend, null)
        empty.findViewById<TextView>(R.id.tv_empty_mi_friend).text = context.getString(R.string.no_association)
        adapter.setEmptyView(empty)
        refresh()
    }

    /**
     * 刷新列表
     */
    fun refresh() {
        loading.set(true)
        loadData(false)
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        loadData(true)
    }

    override fun onRefresh() {
        refresh()
    }

    /**
     * 加载数据
     *
     * @param isLoadMore 是否加载更多
     */
    private fun loadData(isLoadMore: Boolean) {
        if (isLoadMore) {
            pageNum++
        } else {
            pageNum = 1
        }
        // Fetches page pageNum with 20 items per page; results come back through the RxSubscribe
        // callbacks below.
        CommonInteractor().getMassListByMessage(pageNum, 20, object : RxSubscribe<MassListResultBean>(BaseApplication.getInstance()){
            override fun _onNext(t: MassListResultBean?) {
                // A null result is ignored.
                t?.let {
                    if (isLoadMore){
                        if (it.lists.isNullOrEmpty()){
                            adapter.loadMoreModule.loadMoreEnd()
                        }else{
                            adapter.addData(it.lists)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }else{
                        var newDatas = ArrayList<MassBean>()
                        // The first slot always holds an entry. It is a blank MassBean when the
                        // user has no club, meaning userClub is null or has cid 0; otherwise it is
                        // the user's club flagged as master.
                        if (it.userClub == null){
                            newDatas.add(MassBean())
                        }else{
                            if (it.userClub!!.cid == 0L){
                                newDatas.add(MassBean())
                            }else{
                                it.userClub!!.isMaster = true
                                newDatas.add(it.userClub!!)
                            }
                        }

                        if (it.userClubList !=null && it.userClubList.size > 0){
                            for (userClub in it.userClubList){
                                // Joined clubs are flagged isAdded and placed after the user's own
                                // entry.
                                userClub.isAdded = true
                            }
                            newDatas.addAll(it.userClubList)
                        }

                        if (it.lists !=null && it.lists.size > 0){
                            newDatas.addAll(it.lists)
                        }

                        // For example, a user with their own club, two joined clubs and five
                        // listed ones gets eight rows: their own club, the two joined clubs, then
                        // the five listed ones.
                        adapter.setNewInstance(newDatas)
                        loading.set(false)
                    }
                }
            }

            override fun _onError(message: String?) {
                if (isLoadMore){
                    // Restores the page advanced in loadData, so a retry asks for the same page
                    // again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    loading.set(false)
                }
            }

        })

    }

}
