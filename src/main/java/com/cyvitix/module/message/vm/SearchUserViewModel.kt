/*
 * Searches users by the text in searchContent and pages the results into mList through the
 * PagingViewModel hooks. onCreate shows a search prompt and completes with no data. getData stops
 * early on blank input, showing the prompt, or on the user's own uid, showing an error. Otherwise
 * it calls CommonInteractor.getSearchUser, and the reply decides whether more pages remain and
 * either appends the batch via accept or shows the empty state.
 */
package com.cyvitix.module.message.vm

import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.message.R
import com.cyvitix.module.message.adapter.SearchUserAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.NearbyBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog

/**
 * 功能描述 : 搜索用户
 */
class SearchUserViewModel(context: Context) : PagingViewModel<NearbyBean, SearchUserAdapter>(context) {

    var searchContent = ObservableField<String>()

    override fun onCreate() {
        notifyMsg(4,context.getString(R.string.search_this_content))
        doOnComplete(false)
    }

    override fun initAdapter() {
        adapter = SearchUserAdapter(context!!, mList)
    }

    override fun getData(isMore: Boolean) {

        // Null or empty text clears the list without a request. Whitespace-only text passes this
        // check and is sent trimmed to empty.
        if (searchContent.get() == null || searchContent.get()!!.isEmpty()) {
            mList.clear()
            adapter.notifyDataSetChanged()
            empty.set(true)
            super.notifyMsg(4,context.getString(R.string.search_this_content))
            return
        }
        super.doOnSubscribe(isMore)

        // The trimmed input is compared with the uid as a string, so " 123 " matches uid 123 and
        // the search for oneself is refused.
        if (searchContent.get()!!.trim() == TokenManager.getInstance().getUid().toString()){
            mList.clear()
            super.doOnEmpty(isMore)
            super.doOnError(false, Throwable(context.getString(R.string.no_add_self)))
            return
        }

        var interactor = CommonInteractor()
        interactor.getSearchUser(searchContent.get()!!.trim(),object :RxSubscribe<BasePageBean<NearbyBean>>(BaseApplication.getInstance()){
            override fun _onNext(t: BasePageBean<NearbyBean>?) {
                if (t != null && t.totals > 0) {
                    if (t.lists.size > 0) {
                        // This runs before accept, so mList.size is the count loaded so far. With
                        // totals 45, 20 loaded, 20 new and a pagingLimit of 20, more pages remain.
                        // With 40 loaded and 5 new, the sum reaches 45, which gives false.
                        pagingHaveMore = if (mList.size + t.lists.size != t.totals) {
                            t.lists.size >= pagingLimit
                        } else {
                            false
                        }
                        doOnComplete(pagingHaveMore)
                        accept(isMore, t.lists)
                    } else {
                        // An empty batch on a later page only ends paging; on the first page it
                        // shows the empty state.
                        if (isMore) {
                            pagingHaveMore = false
                            doOnComplete(pagingHaveMore)
                        } else {
                            doOnEmpty(isMore)
                        }

                    }
                } else {
                    doOnEmpty(isMore)
                }

            }

            override fun _onError(message: String) {
                super@SearchUserViewModel.doOnError(isMore, Throwable(message))
                KLog.a("${this@SearchUserViewModel.context.getString(R.string.get_data_fail)}$message")
            }

        })

    }

}
