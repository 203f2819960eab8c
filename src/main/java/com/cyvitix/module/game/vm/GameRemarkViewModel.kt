/*
 * Shows the main game list, handles the reserve, open and unlock actions on each row, and splits
 * the results into category lists that gameType chooses between. getGameList(false) fetches page 1
 * through GameInteractor.getMainGameList2, and accessData then rebuilds allData plus four category
 * lists using the gid predicates at the end of the class. It finally shows the list for the
 * current gameType. changeType switches between these cached lists without a network call unless
 * allData is still empty. onCreate installs the row click listener, so it has to run before any
 * row action can reach this class.
 */
package com.cyvitix.module.game.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvitix.module.game.R
import com.cyvitix.module.game.adapter.GameListAdapter
import com.cyvitix.module_function.service.GameInteractor
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GameUnlockBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment

class GameRemarkViewModel(fragment: Fragment) : BaseViewModel(fragment), SwipeRefreshLayout.OnRefreshListener {

    var gameType = 0        // 游戏类型    0-全部 1-休闲 2-运动 3-酒桌 4-科普

    var adapter = GameListAdapter(mutableListOf())
    /**
     * These lists and allData are rebuilt together by accessData and read by changeType. They hold
     * the same bean objects, so a flag set on an item (isMake, unlockOrNot) shows in every list
     * that contains it.
     */
    var xiuxianData: MutableList<GameListBean> = mutableListOf()
    var allData: MutableList<GameListBean> = mutableListOf()
    var sportData: MutableList<GameListBean> = mutableListOf()
    var jiaoyuData: MutableList<GameListBean> = mutableListOf()
    var jiubaData: MutableList<GameListBean> = mutableListOf()
    var pageNum = 1
    var refreshHead = ObservableField(false)

    override fun onCreate() {
        adapter.setClickListener(object : GameListAdapter.GameListClickListener {
            // Reserves the game by gid while a loading indicator is shown. Both the success and
            // error paths dismiss it before doing anything else.
            override fun yuyue(item: GameListBean) {
                showLoading()
                GameInteractor.gameMake(item.gid).subscribe({
                    dismissLoading()
                    if (it.isResult) {
                        item.isMake = true
                        // Only the changed row is redrawn (its adapter position counts the header).
                        adapter.notifyItemChanged(adapter.getItemPosition(item) + adapter.headerLayoutCount)
                    } else {
                        ToastUtils.showDefaultToast(context.getString(R.string.appointment_failed))
                    }
                }, {
                    dismissLoading()
                    it.printStackTrace()
                    ToastUtils.showDefaultToast(context.getString(R.string.appointment_failed))
                })
            }

            override fun openGame(item: GameListBean) {
                GameRankingUtils.openGame(context, item.gid, false, item, item.keyboard)
            }

            override fun payGame(item: GameListBean) {
                // Unlocks the game by gid. On success the bean is marked unlocked and only its row
                // is redrawn, with the same header offset used for reservations.
                CommonInteractor().gameUnLock(item.getGid(), object : RxSubscribe<GameUnlockBean>(BaseApplication.getInstance()) {
                    override fun _onNext(t: GameUnlockBean) {
                        item.unlockOrNot = true
                        adapter.notifyItemChanged(adapter.getItemPosition(item) + adapter.headerLayoutCount)
                    }

                    // A ServerException with code 4035 gets a dialog that opens the exchange page
                    // at index 0. Every other error goes to the default handling and its message
                    // is shown. The host activity must be an AppCompatActivity or the cast throws.
                    override fun onError(e: Throwable) {
                        if (e is ServerException) {
                            if (e.baseBean.code == 4035) {
                                TwoBtnDialogFragment.getInstance("解锁失败", "\n当前金葫芦币不足，请前往兑换", "前往兑换", "取消", R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474
                                    , {
                                        RouterUtil.build("/explore/BenefitsIndexActivity")
                                            .withInt("index", 0)
                                            .launch()
                                    }, null).showAllowingStateLoss((fragment.activity as AppCompatActivity).supportFragmentManager, "")
                            } else {
                                super.onError(e)
                            }
                        } else {
                            super.onError(e)
                        }
                    }

                    // Receives the message produced by the default onError handling and shows it
                    // as a toast.
                    override fun _onError(msg: String) {
                        ToastUtils.showDefaultToast(msg)
                    }
                })
            }
        })
    }

    fun loadMore() {
        getGameList(true)
    }

    fun getGameList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // A load-more call only advances pageNum and switches the footer to its end state. It
            // returns before any request is made, so all games arrive in the page-1 response.
            pageNum++
            adapter.loadMoreModule.loadMoreEnd(false)
            return
        } else {
            loading.set(true)
            pageNum = 1
        }
        // Only reached on a refresh, so this always requests page 1.
        GameInteractor.getMainGameList2(pageNum)
            .subscribe({
                // Every successful response ends paging in the footer.
                adapter.loadMoreModule.loadMoreEnd(false)
                if (isLoadMore) {
                    if (it.lists.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                        if (!DeviceOrder.isConnect && !DeviceWatchTwoOrder.isConnect && !DeviceWatchChildOrder.isConnect && !NjyBleManager.getInstance().isConnected && DeviceMiniOrder.isConnect) {
                            // only the mini device is connected: leave out these game ids
                            val filterData = mutableListOf<GameListBean>()
                            for (bean in it.lists) {
                                if (bean != null) {
                                    if (bean.gid != 1 && bean.gid != 23 && bean.gid != 24 && bean.gid != 37 && bean.gid != 33
                                        && bean.gid != 22 && bean.gid != 40 && bean.gid != 46 && bean.gid != 34
                                    ) {
                                        filterData.add(bean)
                                    }
                                }
                            }
                            adapter.addData(filterData)
                        } else {
                            adapter.addData(it.lists)
                        }
                    }
                } else {
                    loading.set(false)
                    // This check covers five devices (DeviceWatchChildOrder and NjyBleManager as
                    // well), one more than the check in the match list. With the filter active,
                    // gids 1 and 40 are removed, so jiubaData can hold only 117 and 118, and
                    // jiaoyuData only 129.
                    if (!DeviceOrder.isConnect && !DeviceWatchTwoOrder.isConnect && !DeviceWatchChildOrder.isConnect && !NjyBleManager.getInstance().isConnected && DeviceMiniOrder.isConnect) {
                        // only the mini device is connected: leave out these game ids
                        val filterData = mutableListOf<GameListBean>()
                        for (bean in it.lists) {
                            if (bean != null) {
                                if (bean.gid != 1 && bean.gid != 23 && bean.gid != 24 && bean.gid != 37 && bean.gid != 33
                                    && bean.gid != 22 && bean.gid != 40 && bean.gid != 46 && bean.gid != 34
                                ) {
                                    filterData.add(bean)
                                }
                            }
                        }
                        // Page-1 results go through accessData rather than straight to the
                        // adapter, so the category caches stay in step with what is shown.
                        accessData(filterData)
                    } else {
                        accessData(it.lists)
                    }
                }
            }, {
                if (isLoadMore) {
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    // On failure the cached lists stay untouched and only the loading flag is
                    // cleared.
                    loading.set(false)
                }
            }, {
                //空数据
                val inflate = View.inflate(context, R.layout.empty_view_main_game_list, null)
                // Runs in the completion callback, so the empty view is installed again after
                // every completed request, not only when the list is empty.
                adapter.setEmptyView(inflate)
            })
    }

    fun changeType() {
        // With no cached data, for example before the first successful load, switching category
        // triggers a full refresh instead.
        if (allData.isEmpty()) {
            getGameList(false)
        } else {
            // A gameType outside 0 to 4 matches no branch and leaves the adapter showing its
            // current list.
            when (gameType) {
                0 -> {
                    adapter.setList(allData)
                }
                1 -> {
                    adapter.setList(xiuxianData)
                }
                2 -> {
                    adapter.setList(sportData)
                }
                3 -> {
                    adapter.setList(jiubaData)
                }
                4 -> {
                    adapter.setList(jiaoyuData)
                }
            }
            adapter.loadMoreModule.loadMoreEnd(false)
            if (allData.size < 1000) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
    }

    /**
     * Partitions a page-1 result into the category caches and displays the one that gameType
     * selects.
     */
    fun accessData(newList: MutableList<GameListBean>) {

        // An empty result keeps the previous caches, so a refresh that returns no games leaves the
        // old list in place rather than clearing it.
        if (newList.isNotEmpty()) {
            allData.clear()
            xiuxianData.clear()
            jiubaData.clear()
            sportData.clear()
            jiaoyuData.clear()
            allData.addAll(newList)
            // The four predicates share no gid, so each game lands in at most one category list. A
            // gid in none of them appears only under gameType 0.
            for (bean in newList) {
                if (isJiuBaGame(bean.gid)) {
                    jiubaData.add(bean)
                }
                if (isSportGame(bean.gid)) {
                    sportData.add(bean)
                }
                if (isXiuXianGame(bean.gid)) {
                    xiuxianData.add(bean)
                }
                if (isJiaoYuGame(bean.gid)) {
                    jiaoyuData.add(bean)
                }
            }
        }
        when (gameType) {
            0 -> {
                adapter.setList(allData)
            }
            1 -> {
                adapter.setList(xiuxianData)
            }
            2 -> {
                adapter.setList(sportData)
            }
            3 -> {
                adapter.setList(jiubaData)
            }
            4 -> {
                adapter.setList(jiaoyuData)
            }
        }
        // A response with fewer than 1000 entries marks the footer as ended.
        if (newList.size < 1000) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun onRefresh() {
        getGameList(false)
        refreshHead.set(!refreshHead.get()!!)
    }

    /**
     * Category 4 in the gameType comment; changeType and accessData map index 4 to jiaoyuData.
     */
    fun isJiaoYuGame(gid: Int): Boolean {
        return 129 == gid || 40 == gid
    }

    /**
     * Category 3; its gids go to jiubaData.
     */
    fun isJiuBaGame(gid: Int): Boolean {
        return 118 == gid || 117 == gid || 1 == gid
    }

    /**
     * Category 2; its gids go to sportData.
     */
    fun isSportGame(gid: Int): Boolean {
        return 35 == gid || 128 == gid || 33 == gid || 22 == gid || 48 == gid || 45 == gid || 107 == gid ||
                105 == gid || 102 == gid || 108 == gid || 103 == gid || 104 == gid || 115 == gid || 120 == gid ||
                125 == gid || 123 == gid || 122 == gid
    }

    /**
     * Category 1; its gids go to xiuxianData.
     */
    fun isXiuXianGame(gid: Int): Boolean {
        return 23 == gid || 119 == gid || 112 == gid || 111 == gid || 109 == gid || 110 == gid || 106 == gid ||
                101 == gid || 24 == gid || 37 == gid || 36 == gid || 32 == gid || 34 == gid || 116 == gid || 113 == gid
    }

}
