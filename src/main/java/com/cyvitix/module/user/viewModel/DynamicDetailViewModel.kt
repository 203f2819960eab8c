/*
 * Loads one post's detail and its paged comment list, both keyed by the "did" int in the hosting
 * Activity's intent extras. onCreate triggers onRefresh, which starts both requests. Swipe refresh
 * reloads page 1, and loadMore fetches the next page into the shared adapter. The context must be
 * an Activity whose intent has extras, or the cast or the !! fails.
 */
package com.cyvitix.module.user.viewModel

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.user.adapter.DynamicCommentAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.DynamicCommentBean
import com.daltelor.entity.MineDynamicBean

class DynamicDetailViewModel(context: Context, listener: DynamicCommentAdapter.OnCommentItemClick) : BaseViewModel(context),
    SwipeRefreshLayout.OnRefreshListener {

    var adapter : DynamicCommentAdapter? = null
    val inputText = ObservableField<String>()
    val isShowInput = ObservableField<Boolean>(false)
    val currentBean = ObservableField(MineDynamicBean())
    var pageNum = 1
    var listenerClick : DynamicCommentAdapter.OnCommentItemClick? = null
    val nickname =  ObservableField("")
    val imageurl =  ObservableField("")
    val level =  ObservableField("")

    /**
     * listenerClick must be set before initAdapter, which hands it to the adapter with !!.
     */
    init {
        listenerClick = listener;
        initAdapter()
    }



    override fun onCreate() {
        onRefresh()
    }

    fun initAdapter(){
        val list = ArrayList<DynamicCommentBean>()
        adapter = DynamicCommentAdapter(list,listenerClick!!)
    }

    override fun onRefresh() {
        // Only the page-1 comment request clears this, on success or error; the detail request
        // leaves it alone.
        loading.set(true)
        getData(false)
        getDetailData()
    }

    fun loadMore(){
        getData(true)
    }

    fun getDetailData(){
        (context as Activity).apply {
            intent.extras!!.run{
                UserInteractor.getDynamicDetail(
                    getInt("did"))
                .subscribe({
                    currentBean.set(it)
                    nickname.set(it.nickname)
                    imageurl.set(it.imageurl)
                    // A grade of 5 shows as "Lv 5".
                    level.set("Lv "+it.grade)
                },{
                    it.printStackTrace()
                })

            }
        }

    }

    fun getData(isLoadMore : Boolean) {
        // The page moves before the request: with pageNum 3, loadMore asks for page 4, while a
        // refresh goes back to 1.
        pageNum = if (isLoadMore){
            pageNum.plus(1)
        }else{
            1
        }
        (context as Activity).apply {
            intent.extras!!.run{
                // Bundle.getInt gives 0 when "did" is missing.
                UserInteractor.getDynamicEvaluateList(
                    getInt("did"),
                    pageNum)
                    .subscribe({
                        if (isLoadMore){
                            // An empty page ends load-more.
                            if (it.lists.isNullOrEmpty()){
                                adapter!!.loadMoreModule.loadMoreEnd()
                            }else{
                                adapter!!.addData(it.lists)
                                adapter!!.loadMoreModule.loadMoreComplete()
                            }
                        }else{
                            adapter!!.setNewInstance(it.lists)
                            loading.set(false)
                        }
                    },{
                        if (isLoadMore){
                            // Rolls the page back, so after page 4 fails the count returns to 3
                            // and the next loadMore asks for page 4 again.
                            pageNum--
                            adapter!!.loadMoreModule.loadMoreFail()
                        }else{
                            loading.set(false)
                        }
                        it.printStackTrace()
                    })

            }
        }
    }
}
