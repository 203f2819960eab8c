/*
 * Backs a game list screen filtered by gameType. onCreate connects the adapter's click callbacks
 * to opening, unlocking or reserving a game. onRefresh fetches the list from GameInteractor and
 * replaces the adapter contents. Unlock and reservation results are written back onto the clicked
 * GameListBean, and only that row is redrawn. loadMore sends no request; it just marks the
 * adapter's load-more as ended.
 */
package com.cyvitix.module.game.vm

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.game.R
import com.cyvitix.module.game.adapter.GameListAdapter
import com.cyvitix.module_function.service.GameInteractor
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GameUnlockBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import io.reactivex.functions.Consumer

class GameCenterViewModel(context: Context, gameType: Int) : BaseViewModel(context),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Starts empty; each successful refresh replaces its whole list via setNewInstance.
     */
    var adapter = GameListAdapter(arrayListOf())
    /**
     * Reset to 1 on every refresh and only advanced by loadMore, so each request sends page 1.
     */
    var pageNum = 1
    var gameType = gameType

    override fun onCreate() {
        adapter.setClickListener(object : GameListAdapter.GameListClickListener {
            override fun openGame(item: GameListBean) {
                GameRankingUtils.openGame(context, item.gid, false, item, item.keyboard)
            }

            override fun payGame(item: GameListBean) {
                CommonInteractor().gameUnLock(item.gid, object : RxSubscribe<GameUnlockBean>(
                    BaseApplication.getInstance()
                ) {
                    override fun _onNext(t: GameUnlockBean?) {
                        // The bean is changed in place, so getItemPosition finds it in the
                        // adapter's list and only that row rebinds to show it unlocked.
                        item.unlockOrNot = true
                        adapter.notifyItemChanged(adapter.getItemPosition(item))
                    }

                    override fun onError(e: Throwable) {
                        // Only a ServerException with code 4035 gets a dialog, whose confirm
                        // action routes to BenefitsIndexActivity with index 0; any other error
                        // does nothing further in this override. The dialog uses the hosting
                        // activity's fragment manager, so context must be an AppCompatActivity.
                        if (e is ServerException && e.baseBean.code == 4035) {
                            TwoBtnDialogFragment.getInstance("解锁失败",
                                "\n当前金葫芦币不足，请前往兑换",
                                "前往兑换",
                                "取消",
                                R.color.color_222222,
                                R.color.color_747474,
                                R.color.color_F69346,
                                R.color.color_747474,
                                {
                                    RouterUtil.build("/explore/BenefitsIndexActivity")
                                        .withInt("index", 0).launch()
                                }, null)
                                .showAllowingStateLoss(
                                    (context as AppCompatActivity).supportFragmentManager,
                                    ""
                                )
                        }
                    }

                    override fun _onError(message: String?) {
                    }
                })
            }

            override fun yuyue(item: GameListBean) {
                // The loader is dismissed in both the success and error callbacks, so it closes
                // whichever way the request ends.
                showLoading()
                GameInteractor.gameMake(item.gid).subscribe(Consumer {
                    dismissLoading()
                    // A false isResult shows the same failure toast as a request error.
                    if (it.isResult) {
                        item.isMake = true
                        adapter.notifyItemChanged(adapter.getItemPosition(item))
                    } else {
                        ToastUtils.showDefaultToast(context.getString(R.string.appointment_failed))
                    }
                }, Consumer {
                    dismissLoading()
                    it.printStackTrace()
                    ToastUtils.showDefaultToast(context.getString(R.string.appointment_failed))
                })
            }
        })
    }


    fun loadMore() {
        getGameList(true)
    }

    private fun getGameList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // With isLoadMore true the counter advances but no request is sent, and the footer
            // ends at once.
            pageNum++
            // Only the first page is fetched; loading more ends right away
            adapter.loadMoreModule.loadMoreEnd()
            return
        }
        loading.set(true)
        pageNum = 1
        GameInteractor.getMainGameCenterList2(pageNum, gameType)
            .subscribe(Consumer {
                // Runs before either branch, so after a refresh the adapter reports no more pages.
                adapter.loadMoreModule.loadMoreEnd()
                if (isLoadMore) {
                    if (it.lists.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                        adapter.addData(it.lists)
                    }
                } else {
                    loading.set(false)
                    // Replaces rather than appends, so a refresh discards any rows already shown.
                    adapter.setNewInstance(it.lists)
                }
            }, Consumer {
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    // On failure the current rows stay as they were; only the loading flag is
                    // cleared.
                    loading.set(false)
                }
            })
    }

    override fun onRefresh() {
        getGameList(false)
    }
}
