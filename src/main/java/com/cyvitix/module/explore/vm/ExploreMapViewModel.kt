/*
 * Drives a bottom news list on the explore map in pages of 20, and also holds connection and watch
 * binding flags. getBottomList either restarts at page 1 and replaces the list, or advances
 * pageNum and appends. It reports load-more state through the adapter's loadMoreModule and clears
 * the loading flag after a first load.
 */
package com.cyvitix.module.explore.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.cyvitix.module.explore.adapter.MapBottomListAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.MapNewsBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import io.reactivex.disposables.Disposable

class ExploreMapViewModel(fragment: Fragment) : BaseViewModel(fragment) {
    private var subscribe: Disposable? = null
    var pageNum = 1

    var adapter = MapBottomListAdapter(mutableListOf());

    var isConnect: ObservableField<Boolean> = ObservableField(false)
    var isBindWatch: ObservableField<Boolean> = ObservableField(false)

    override fun onCreate() {
    }

    fun loadMore() {
        getBottomList(true)
    }

    fun getBottomList(isLoadMore: Boolean) {
        // pageNum is advanced before the request, so the call uses the new page number.
        pageNum = if (isLoadMore) {
            ++pageNum
        } else {
            1
        }
        CommonInteractor().mapNews(pageNum, 20, object :
            RxSubscribe<BasePageBean<MapNewsBean>>(context) {
            override fun _onNext(page: BasePageBean<MapNewsBean>?) {
                if(page != null){
                    if (isLoadMore) {
                        // Only an empty page ends load-more; a short, non-empty page allows
                        // another request.
                        if (page.lists.isNullOrEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(page.lists)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        adapter.setNewInstance(page.lists)
                        loading.set(false)
                    }
                } else {
                    // A null page clears the list in either mode and stops the loading indicator.
                    adapter.setNewInstance(null)
                    loading.set(false)
                }
            }

            override fun _onError(message: String?) {
                if (isLoadMore) {
                    // Undoing the increment lets the next load more retry the failed page.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    loading.set(false)
                }
                // Every failure, on a first load or during load more, also shows the message as a
                // toast.
                showToast(message)
            }
        })
    }
}
