/*
 * Backs a paged list of games from getMainGameList, with open, unlock and reserve click handling.
 * Refresh resets pageNum to 1 and replaces the rows. loadMore increments pageNum, requests that
 * page and appends it. pageNum is shared between the two paths and is rolled back when a page load
 * fails. Unlock and reserve results change the clicked bean and redraw only its row.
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

class GameHotViewModel(context: Context) : BaseViewModel(context),
    SwipeRefreshLayout.OnRefreshListener {
    var adapter = GameListAdapter(arrayListOf())
    /**
     * Holds the last page requested; after two successful loadMore calls it is 3, and the next
     * refresh sets it back to 1.
     */
    var pageNum = 1

    override fun onCreate() {
        adapter.setClickListener(object : GameListAdapter.GameListClickListener {
            override fun openGame(item: GameListBean) {
                // No bean is passed along when opening from this list.
                GameRankingUtils.openGame(context, item.gid, false, null, item.keyboard)
            }

            override fun payGame(item: GameListBean) {
                CommonInteractor().gameUnLock(item.gid, object : RxSubscribe<GameUnlockBean>(
                    BaseApplication.getInstance()
                ) {
                    override fun _onNext(t: GameUnlockBean?) {
                        // Changing the bean in place lets getItemPosition locate its row, so only
                        // that row rebinds.
                        item.unlockOrNot = true
                        adapter.notifyItemChanged(adapter.getItemPosition(item))
                    }

                    override fun onError(e: Throwable) {
                        // Only server code 4035 opens the dialog, whose confirm action routes to
                        // BenefitsIndexActivity with index 0. The dialog is attached to the
                        // hosting fragment's activity, which must be an AppCompatActivity.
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
                                    (fragment.activity as AppCompatActivity).supportFragmentManager,
                                    ""
                                )
                        }
                    }

                    override fun _onError(message: String?) {

                    }
                })
            }

            override fun yuyue(item: GameListBean) {
                // The loader is dismissed in both callbacks, and a false isResult shows the same
                // toast as a request error.
                showLoading()
                GameInteractor.gameMake(item.gid).subscribe(Consumer {
                    dismissLoading()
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
            pageNum++
        } else {
            loading.set(true)
            pageNum = 1
        }
        GameInteractor.getMainGameList(pageNum)
            .subscribe(Consumer {
                if (isLoadMore) {
                    // A null or empty page marks the end, so the footer stops offering more;
                    // otherwise it resets to allow the next loadMore.
                    if (it.lists.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.addData(it.lists)
                    }
                } else {
                    loading.set(false)
                    // Replacing the rows matches pageNum having been reset to 1, keeping the
                    // counter in step with what is shown.
                    adapter.setNewInstance(it.lists)
                }
            }, Consumer {
                if (isLoadMore) {
                    // Undoing the increment makes a retry request the same page instead of
                    // skipping it. For example, if page 3 fails, pageNum returns to 2 and the next
                    // loadMore asks for 3 again.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    loading.set(false)
                }
            })
    }

    override fun onRefresh() {
        getGameList(false)
    }
}
