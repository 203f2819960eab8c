/*
 * Backs a fragment's list of joined groups. onCreate gives the main and search adapters their
 * empty views and row clicks, then starts a refresh. refresh, loadMore and the swipe onRefresh all
 * end in loadData. loadData fetches the group list from UserInteractor and replaces the main
 * adapter's contents. The loading flag from BaseViewModel is set before a refresh and cleared when
 * the request succeeds or fails.
 */
package com.cyvitix.module.user.viewModel

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.GroupListAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.Constent
import com.daltelor.base.BaseViewModel
import com.daltelor.provider.IChatModuleService

/***
 * @projectName:   Fate
 * @description:   我加入的的群组viewmodel
 */
class GroupListViewModel(fragment: Fragment) : BaseViewModel(fragment),
    SwipeRefreshLayout.OnRefreshListener {

    var pageNum = 1
    var adapter = GroupListAdapter(ArrayList())
    var searchAadapter = GroupListAdapter(ArrayList())
    var isEmpty: ObservableField<Boolean> = ObservableField(false)   //判断是否为空
    var haveData: ObservableField<Boolean> = ObservableField(false) //判断是否有数据

    override fun onCreate() {
        super.onCreate()
        val emptyView = View.inflate(context, R.layout.empty_mi_friend, null)
        // The shared empty layout is reused, with its text replaced by a prompt to join a group.
        emptyView.findViewById<TextView>(R.id.tv_empty_mi_friend).text = context.getString(R.string.goto_join_group_msg)
        adapter.setEmptyView(emptyView)
        val emptySearchView = View.inflate(context,R.layout.empty_mi_friend_search,null)
        searchAadapter.setEmptyView(emptySearchView)
        // Tapping a row opens a group conversation keyed by that row's gid, resolved through the
        // chat service that ARouter provides.
        adapter.setOnItemClickListener { _, view, position ->  //点击进入会话
            ARouter.getInstance().navigation(IChatModuleService::class.java).routeToConversationActivity(context, Constent.conversationType_Group,adapter.data[position].gid.toString(), null)
        }
        // Same routing as the main list, but the gid is read from the search adapter's own data.
        searchAadapter.setOnItemClickListener { adapter, view, position -> //点击进入会话
            ARouter.getInstance().navigation(IChatModuleService::class.java).routeToConversationActivity(context, Constent.conversationType_Group,searchAadapter.data[position].gid.toString(), null)
        }
        refresh()
    }
    /**
     * 刷新列表
     */
    fun refresh() {
        loading.set(true)
        loadData()
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // Runs the same unpaged fetch as refresh without setting loading, so the result replaces
        // the adapter's data.
        loadData()
    }

    override fun onRefresh() {
        refresh()
    }
    /**
     * 加载数据
     */
    private fun loadData() {
        UserInteractor.getGroupList()
            .subscribe({
                // setNewInstance swaps in the returned lists as the whole data set.
                adapter.setNewInstance(it.lists)
                loading.set(false)
            }, {
                loading.set(false)
                it.printStackTrace()
            })
    }

}
