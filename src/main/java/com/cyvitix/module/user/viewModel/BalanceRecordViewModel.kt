/*
 * Shows the wallet record list with pull-to-refresh and paging. onRefresh and loadMore both go
 * through loadData, which moves pageNum before the request and rolls it back if a load-more fails,
 * so the next attempt asks for the same page. A refresh replaces the adapter's data, while a
 * load-more appends to it.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.BalanceRecordAdapter
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.base.BaseViewModel

class BalanceRecordViewModel(context: Context) : BaseViewModel(context), SwipeRefreshLayout.OnRefreshListener {

    var adapter = BalanceRecordAdapter(ArrayList())

    var pageSize = 20
    var pageNum = 1
    override fun onCreate() {
        super.onCreate()
        onRefresh()
        adapter.setEmptyView(R.layout.empty_view_balance_record)
    }

    override fun onRefresh() {
        // Cleared again in both the success and the error branch of a refresh.
        loading.set(true)
        loadData()
    }

    fun loadMore() {
        loadData(true)
    }

    /**
     * Example: after pages 1 and 2, loadMore sets pageNum to 3; on error it drops back to 2, while
     * an empty page 3 ends paging.
     */
    private fun loadData(isMore: Boolean = false) {
        if (isMore) {
            ++pageNum
        } else {
            pageNum = 1
        }
        WalletInteractor.walletRecordList(pageNum)
                .subscribe({
                    if (isMore) {
                        if (it.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                        adapter.addData(it)
                        adapter.notifyDataSetChanged()
                    } else {
                        loading.set(false)
                        // An empty first page ends paging at once.
                        if (it.isEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                        adapter.setNewInstance(it)
                    }
                }, {
                    if (isMore) {
                        pageNum--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        loading.set(false)
                    }
                    it.printStackTrace()
                })
    }

}
