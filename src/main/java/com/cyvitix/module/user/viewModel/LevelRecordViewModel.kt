/*
 * Shows a paged list of growth-value records. refresh resets to page 1 and replaces the adapter
 * data. loadMore advances pageNum, appends the results and tells the adapter's load-more module to
 * complete, end or fail. pageNum is the only paging state, and it is rolled back when a load-more
 * request errors.
 */
package com.cyvitix.module.user.viewModel

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.LevelRecordAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel

/***
 * @projectName:   Fate
 * @description:   成长值记录界面viewModel
 */
class LevelRecordViewModel(fragment: Fragment) : BaseViewModel(fragment), SwipeRefreshLayout.OnRefreshListener {
    var pageNum = 1
    var adapter = LevelRecordAdapter(ArrayList())

    override fun onCreate() {
        super.onCreate()
        val emptyView = View.inflate(context, R.layout.empty_mi_friend,null)
        // Reuses the shared empty layout with an empty-record message.
        emptyView.findViewById<TextView>(R.id.tv_empty_mi_friend).text =  context.getString(R.string.empty_growth_value_record)
        adapter.setEmptyView(emptyView)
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
            // The page is advanced before the request, so from page 2 this asks for page 3.
            pageNum++
        } else {
            pageNum = 1
        }

        UserInteractor.getLevelRecord(pageNum)
            .subscribe({
                if (isLoadMore) {
                    // An empty or null page on load-more means there are no further records, so
                    // the footer is put into its end state.
                    if (it.lists.isNullOrEmpty()){
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.addData(it.lists)
                        adapter.notifyDataSetChanged()
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // A refresh result replaces all rows, discarding pages appended earlier.
                    adapter.setNewInstance(it.lists)
                    loading.set(false)
                }
            }, {
                if (isLoadMore){
                    // Undoes the earlier increment so the next load-more asks for the same page
                    // again: a failed request for page 3 leaves pageNum at 2.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    loading.set(false)
                }
                it.printStackTrace()
            })

    }

}
