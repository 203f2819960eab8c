/*
 * Loads the user's mass list into MassListAdapter and keeps isHaveMyMass up to date for the
 * screen. Each resume and each pull-to-refresh runs a full reload through loadData and then
 * loadList. The request's map step updates the adapter's load-more state when in load-more mode,
 * and the subscribe step either appends the page or replaces the whole list. On a full reload, the
 * entry with master == 1 is moved to the top first.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MassListAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel
import java.util.Collections

class MyMassListViewModel(context: Context) : BaseViewModel(context), SwipeRefreshLayout.OnRefreshListener {

    var adapter = MassListAdapter(arrayListOf())
    /**
     * Starts as true; each full reload sets it to whether any item has master == 1.
     */
    var isHaveMyMass = ObservableField<Boolean>(true)

    override fun onCreate() {
        adapter.setEmptyView(R.layout.empty_view_my_mass_list)
    }

    override fun onResume() {
        onRefresh()
    }

    override fun onRefresh() {
        loadData(false)
    }

    fun loadMore() {
        loadData(false)
    }

    private fun loadData(isLoadMore: Boolean = false) {
        loadList(isLoadMore)
    }

    /**
     * 列表
     */
    private fun loadList(isLoadMore: Boolean) {
        // Only a full reload shows the loading indicator; both the success and error branches of
        // the non-load-more path clear it.
        if (!isLoadMore) loading.set(true)
        UserInteractor.getMyMassList()
            .map {
                // In load-more mode, paging state is updated here, before subscribe appends the
                // items; a null or empty page ends paging.
                if (isLoadMore) {
                    if (it.lists.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd() else {
                        isHaveMyMass.set(false)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                it
            }
            .subscribe({
                if (isLoadMore) {
                    adapter.addData(it.lists)
                } else {
                    var isHaveMaster = false
                    // Moves an item with master == 1 to index 0 by swapping, so [A, B(master), C]
                    // becomes [B, A, C]. The swap only replaces elements and never resizes the
                    // list, so iterating the same list can continue.
                    it.lists.forEachIndexed { index, item ->
                        if (item.master == 1) {
                            if (index != 0) Collections.swap(it.lists, 0, index)
                            isHaveMaster = true
                        }
                    }
                    if (!isHaveMaster) {
                        isHaveMyMass.set(false)
                    } else {
                        isHaveMyMass.set(true)
                    }
                    adapter.setNewInstance(it.lists)
                    loading.set(false)
                }

            }, {
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    loading.set(false)
                }
                it.printStackTrace()
            })
    }
}
