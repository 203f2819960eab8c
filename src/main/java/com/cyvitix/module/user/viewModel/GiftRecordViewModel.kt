/*
 * Pages a gift-record list into a GiftRecordAdapter and serves as the swipe-to-refresh listener.
 * The type setter passes the record kind on to the adapter. onCreate picks an empty layout from
 * that type, makes its image close the screen, and then runs a first refresh. refresh and loadMore
 * both go through loadData, which resets or advances pageNum and then replaces or appends the
 * list. Set type before onCreate, because the empty layout is chosen only once.
 */
package com.cyvitix.module.user.viewModel

import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.GiftRecordAdapter
import com.cyvitix.module_function.service.GiftInteractor
import com.daltelor.base.BaseViewModel
import com.jakewharton.rxbinding3.view.clicks

class GiftRecordViewModel(fragment: Fragment) : BaseViewModel(fragment),
    SwipeRefreshLayout.OnRefreshListener {

    var adapter: GiftRecordAdapter = GiftRecordAdapter(arrayListOf())

    var canDraw = ObservableField<Boolean>(false)

    var pageNum = 1

    /**
     * The setter keeps adapter.type in step with this value; 2 selects the "my gift" empty layout
     * and is the only type that can enable canDraw.
     */
    var type = 1
        set(value) {
            field = value
            adapter.type = value
        }

    override fun onCreate() {
        super.onCreate()

        val emptyView = View.inflate(
            context, if (type == 2)
                R.layout.empty_my_gift_record_list
            else
                R.layout.empty_sended_gift_record_list, null
        )

        // The lookup is null-safe, so an empty layout without this id simply gets no click
        // handler.
        emptyView.findViewById<TextView>(R.id.img_empty_my_gift_record_list)
            ?.clicks()
            ?.subscribe({ finishSelf() }, { it.printStackTrace() })

        adapter.setEmptyView(emptyView)
        refresh()
    }

    fun refresh() {
        loading.set(true)
        loadData(false)
    }

    fun loadMore() {
        loadData(true)
    }

    override fun onRefresh() {
        refresh()
    }

    private fun loadData(isLoadMore: Boolean) {

        if (isLoadMore) {
            // The page advances before the request, and the error branch steps it back; for
            // example 3 fails, drops back to 2, and the next loadMore asks for 3 again.
            pageNum++
        } else {
            pageNum = 1
        }

        GiftInteractor.getGiftRecordList(type, pageNum)
            .subscribe({
                if (isLoadMore) {
                    adapter.addData(it)
                    // An empty page marks the end, so the adapter stops asking for more.
                    if (it.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    adapter.setNewData(it)
                    loading.set(false)
                    // Drawing is allowed only for type 2 with at least one record; notifyChange
                    // makes observers re-read even when the value is unchanged.
                    canDraw.set(type == 2 && it.isNotEmpty())
                    canDraw.notifyChange()
                }
            }, {
                if (isLoadMore) {
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    loading.set(false)
                }
                it.printStackTrace()
            })
    }
}
