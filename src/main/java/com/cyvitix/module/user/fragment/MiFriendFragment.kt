/*
 * Shows a list of users with follow actions and a search overlay that filters the rows the main
 * list has already loaded. The view model owns both adapters. The main adapter pages through
 * loadMore. The search adapter is rebuilt on every text change from the main adapter's current
 * data, so search only covers rows fetched so far. Tapping a row opens a profile page. Row buttons
 * either follow at once or ask before cancelling a follow. Successful actions and bus events 40011
 * and 40012 call refresh.
 */
package com.cyvitix.module.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MiFriendAdapter
import com.cyvitix.module.user.databinding.FragmentMiFriendBinding
import com.cyvitix.module.user.viewModel.MiFriendViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.bus.BusEvent
import com.daltelor.listener.SimpleTextWatcher
import com.daltelor.manager.FriendManager
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.StringUtils
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.base_adapter.CustomNotLoadMoreView
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import kotlinx.android.synthetic.main.fragment_mi_friend.*

class MiFriendFragment : BaseFragment<FragmentMiFriendBinding?, MiFriendViewModel?>() {
    // Filled in by the router from launch extras. It keeps 1 when no value is supplied, and is
    // copied into the view model before the adapters are attached.
    @Autowired
    @JvmField
    var type: Int = 1

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_mi_friend
    }

    override fun initViewObservable() {
        // Gaining focus shows the overlay, but losing focus never hides it; only processHideBoard
        // does that.
        cet_search.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                fl_search_container.visibility = View.VISIBLE
                viewModel?.isEmpty?.set(cet_search.text.toString().trim().isEmpty())
            }
        }
        cet_search.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel?.isEmpty?.set(cet_search.text.toString().trim().isEmpty())
                var keyWord = cet_search.text.toString().trim()
                viewModel?.searchAadapter?.keyWord = keyWord
                // An empty keyword leaves no results and sets haveData false, so a tap on the
                // overlay will close it.
                if (keyWord.isEmpty()) {
                    viewModel?.searchAadapter?.setNewInstance(ArrayList())
                    viewModel?.haveData?.set(false)
                } else {
                    // 过滤
                    viewModel?.searchAadapter?.setNewInstance(ArrayList())
                    // Matching is a case-sensitive substring test on nickname, or, for an
                    // all-numeric keyword, an exact uid match. For example, "12" matches nickname
                    // "a12b" and uid 12, but not uid 123.
                    viewModel?.adapter?.data?.forEach {
                        // Because && binds tighter than ||, parseInt only runs when isNumerEX
                        // accepts the keyword.
                        if (it.nickname.contains(keyWord) || StringUtils.isNumerEX(keyWord) && it.uid == Integer.parseInt(
                                keyWord
                            )
                        ) {
                            viewModel?.searchAadapter?.addData(it)
                        }
                    }
                    // This flag decides whether a tap on the overlay closes it.
                    viewModel?.haveData?.set(viewModel?.searchAadapter?.data?.isNotEmpty())
                    // Results come from memory, so the search list is marked as fully loaded right
                    // away.
                    viewModel?.searchAadapter?.loadMoreModule?.loadMoreEnd()
                }
            }
        })

        viewModel?.type = type

        recycler_gift_record.layoutManager = LinearLayoutManager(context)
        recycler_gift_record.adapter = viewModel?.adapter

        recycler_search.layoutManager = LinearLayoutManager(context)
        recycler_search.adapter = viewModel?.searchAadapter
        // The search list never pages. Load-more is switched off and its listener does nothing.
        viewModel?.searchAadapter?.loadMoreModule?.loadMoreView = CustomNotLoadMoreView()
        viewModel?.searchAadapter?.loadMoreModule?.isEnableLoadMore = false
        viewModel?.searchAadapter?.loadMoreModule?.isAutoLoadMore = false
        viewModel?.searchAadapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        viewModel?.searchAadapter?.loadMoreModule?.setOnLoadMoreListener {
        }


        // The main list fetches the next page automatically at its end, even when the first page
        // does not fill the screen.
        viewModel?.adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        viewModel?.adapter?.loadMoreModule?.isEnableLoadMore = true
        viewModel?.adapter?.loadMoreModule?.isAutoLoadMore = true
        viewModel?.adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
        viewModel?.adapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel?.loadMore()
        }

        // 没有搜索结果时点击搜索容器，收起键盘和搜索框
        fl_search_container.setOnClickListener {
            // With results showing, a tap on the overlay does nothing; the overlay only closes
            // when there are no matches.
            if (viewModel?.haveData?.get()!!) {

            } else {
                processHideBoard()
            }
        }

        // Child clicks only reach the listener below for view ids registered here.
        viewModel?.adapter?.addChildClickViewIds(R.id.tv_fans)
        viewModel?.adapter?.addChildClickViewIds(R.id.tv_friend)
        viewModel?.adapter?.addChildClickViewIds(R.id.tv_follow)

        // Each listener passes the view model's own adapter, so position indexes the same list
        // that was tapped.
        viewModel?.adapter?.setOnItemClickListener { adapter, view, position ->
            processItemClick(
                viewModel?.adapter!!,
                view,
                position
            )
        }

        viewModel?.adapter?.setOnItemChildClickListener { adapter, view, position ->
            processItemChildClick(
                viewModel?.adapter!!,
                view,
                position
            )
        }

        viewModel?.searchAadapter?.addChildClickViewIds(R.id.tv_fans)
        viewModel?.searchAadapter?.addChildClickViewIds(R.id.tv_friend)
        viewModel?.searchAadapter?.addChildClickViewIds(R.id.tv_follow)

        viewModel?.searchAadapter?.setOnItemClickListener { adapter, view, position ->
            processItemClick(
                viewModel?.searchAadapter!!,
                view,
                position
            )
        }

        viewModel?.searchAadapter?.setOnItemChildClickListener { adapter, view, position ->
            processItemChildClick(
                viewModel?.searchAadapter!!,
                view,
                position
            )
        }


    }

    // tv_fans and tv_friend both go to the cancel-follow confirmation. tv_follow follows straight
    // away with a source label, and the list refreshes only when the callback reports success.
    private fun processItemChildClick(adapter: MiFriendAdapter, view: View, position: Int) {
        if (view.id == R.id.tv_fans) {
            cancel(adapter, view, position)
        } else if (view.id == R.id.tv_follow) {
            viewModel?.showLoading()
            FriendManager.getInstance().follow(
                adapter.data[position].uid,
                adapter.data[position].nickname,
                adapter.data[position].imageurl,
                "好友页面",
                false
            ) {
                viewModel?.dismissLoading()
                if (it) {
                    viewModel?.refresh()
                }
            }
        } else if (view.id == R.id.tv_friend) {
            cancel(adapter, view, position)
        }
    }

    fun cancel(adapter: MiFriendAdapter, view: View, position: Int) {
        // The string's "#1$#" placeholder is replaced with the row's nickname. Confirming calls
        // cancelFollow, and the second button has no action.
        val hint = getString(R.string.sure_not_follow_forever)
        val replaceStr = adapter.data[position].nickname
        val dialog = TwoBtnDialogFragment.getInstance(
            hint.replace(
                "#1$#",
                replaceStr
            ), getString(R.string.confirm), getString(R.string.cancel),
            R.color.color_F69346, R.color.color_747474, {
                viewModel?.showLoading()
                FriendManager.getInstance().cancelFollow(
                    adapter.data[position].uid
                ) {
                    viewModel?.dismissLoading()
                    if (it) {
                        // The row is removed from whichever adapter was tapped, at the position
                        // captured when the dialog opened, before refresh reloads the data.
                        adapter.removeAt(position)
                        viewModel?.refresh()
                    }

                }
            }, null
        )

        // The dialog can be shown after state is saved. The host activity must be an
        // AppCompatActivity or the cast throws.
        dialog.showAllowingStateLoss(
            (activity as AppCompatActivity).supportFragmentManager,
            "cancel_follow"
        )
    }

    private fun processItemClick(adapter: MiFriendAdapter, view: View?, position: Int) {
        // Passes the tapped row's uid as "muid" to the profile route.
        RouterUtil.build("/user/personal/homepage/activity")
            .withInt("muid", adapter.data[position].uid).launch()
    }

    // Clearing the text fires the watcher, which empties the search results and sets haveData
    // false before the overlay is hidden and focus is dropped.
    private fun processHideBoard() {
        KeyBoardUtils.hideKeyBoard(context, cet_search)
        cet_search.setText("")
        fl_search_container.visibility = View.GONE
        cet_search.clearFocus()
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): MiFriendViewModel? {
        return MiFriendViewModel(this)
    }

    override fun eventComing(t: BusEvent?) {
        // Both event codes trigger the same refresh.
        if (t!!.what == 40011) {
            viewModel?.refresh()
        } else if (t.what == 40012) {
            viewModel?.refresh()
        }
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
