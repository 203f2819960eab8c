/*
 * Loads a paged list of MiFriendBean entries into the adapter and drives its empty view,
 * pull-to-refresh and load-more state. onCreate picks the empty text from type and triggers the
 * first refresh. refresh and the swipe listener reset to page 1 and replace the list, while
 * loadMore fetches the next page and appends it. Both paths share pageNum and the loading flag,
 * and each failure path rolls that shared state back.
 */
package com.cyvitix.module.user.viewModel

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MiFriendAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.MiFriendBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

/**
 * 关注/粉丝 列表ViewModel
 **/
class MiFriendViewModel(fragment: Fragment) :
    BaseViewModel(fragment), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set type before onCreate runs, because onCreate reads it once to pick the empty text. The
     * setter also copies it into both adapters.
     */
    var type = 0
    set(value) {
        field = value
        adapter.type = value
        searchAadapter.type = value
    }
    /**
     * One-based page index shared by refresh and load-more. For example, after pages 1 and 2 are
     * loaded, loadMore raises it to 3, and a failed request drops it back to 2 so the next attempt
     * asks for page 3 again.
     */
    var pageNum = 1
    var adapter = MiFriendAdapter(ArrayList())
    var searchAadapter = MiFriendAdapter(ArrayList())
    var isEmpty = ObservableField<Boolean>(false)
    var haveData = ObservableField<Boolean>(false)

    override fun onCreate() {
        val emptyView = View.inflate(context, R.layout.empty_mi_friend,null)
        val v = emptyView.findViewById<TextView>(R.id.tv_empty_mi_friend)
        // With type 3 the text is quit_find_friend, with type 2 it is not_person_follow_me, and
        // any other value gives not_follow_other.
        v.text = if (type == 3) {
            context.getString(R.string.quit_find_friend)
        } else {
            context.getString(if(type == 2) R.string.not_person_follow_me else R.string.not_follow_other)
        }
        adapter.setEmptyView(emptyView)

        val emptySearchView = View.inflate(context, R.layout.empty_mi_friend_search,null)
        searchAadapter.setEmptyView(emptySearchView)

        refresh()
    }

    fun refresh() {
        // The loading flag is raised only on the refresh path and is cleared when that request
        // succeeds or fails.
        loading.set(true)
        loadData(false)
    }

    fun loadMore(){
        loadData(true)
    }

    override fun onRefresh() {
        refresh()
    }

    /**
     * 请求网络初始化好友数据
     */
    private fun loadData(isLoadMore : Boolean) {
        if (isLoadMore){
            pageNum++
        }else{
            pageNum = 1
        }
        //接口请求
        val interactor = CommonInteractor()
        // Each request asks for 20 items of the current type at pageNum.
        interactor.getMiFriendList(type, 20, pageNum, object : RxSubscribe<BasePageBean<MiFriendBean>>(context){
            override fun _onNext(it: BasePageBean<MiFriendBean>) {
                if (isLoadMore){
                    // An empty or null page tells the load-more module there is nothing further to
                    // load.
                    if (it.lists.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.addData(it.lists)
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                }else{
                    // A refresh replaces the whole list instead of appending to it.
                    adapter.setNewData(it.lists)
                    loading.set(false)
                }
            }

            override fun onError(e: Throwable) {
                if (isLoadMore){
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    loading.set(false)
                }

                e.printStackTrace()
            }

            // This callback applies the same rollback as onError.
            override fun _onError(message: String?) {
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
