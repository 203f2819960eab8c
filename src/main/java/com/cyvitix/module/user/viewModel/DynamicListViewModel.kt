/*
 * Shows a paged list of posts from UserInteractor. onRefresh resets to page 1 and replaces the
 * adapter data. loadMore appends the next page, ends paging on an empty page, or marks a failure.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.user.adapter.DynamicListAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel

class DynamicListViewModel(context: Context) : BaseViewModel(context),
    SwipeRefreshLayout.OnRefreshListener {

    var adapter = DynamicListAdapter(arrayListOf())
    var pageNum = 1


    override fun onRefresh() {
        loading.set(true)
        getData(false)
    }

    fun loadMore(){
        getData(true)
    }

    fun getData(isLoadMore : Boolean) {
        // With pageNum 2, loadMore requests page 3; a failure below drops it back to 2 so that a
        // retry repeats page 3.
        pageNum = if (isLoadMore){
            pageNum.plus(1)
        }else{
            1
        }
        UserInteractor.getDynamicList(pageNum)
            .subscribe({
                if (isLoadMore){
                    if (it.lists.isNullOrEmpty()){
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.addData(it.lists)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }else{
                    // Replaces the whole list and clears the spinner that onRefresh set.
                    adapter.setNewInstance(it.lists)
                    loading.set(false)
                }
            },{
                if (isLoadMore){
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    loading.set(false)
                }
                it.printStackTrace()
            })

    }

}
