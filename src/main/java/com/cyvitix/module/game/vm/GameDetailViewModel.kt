/*
 * Shows the ranking for one game id and records downloaded game ids in a preference string.
 * Refresh and loadMore both fetch the full ranking and replace the adapter list, copying the
 * current user's entry to the top first. isLoaded and addDownloadedId share the download_game_ids
 * format through containsId.
 */
package com.cyvitix.module.game.vm

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.game.adapter.GameDetailListAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.GameDetailBean
import com.daltelor.entity.GameRankingBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PreferencesUtils

class GameDetailViewModel(context: Context, gid: Int) : BaseViewModel(context),
    SwipeRefreshLayout.OnRefreshListener {
    var adapter = GameDetailListAdapter(arrayListOf())
    var pageNum = 1
    var gid = gid

    override fun onCreate() {

    }


    override fun onRefresh() {
        getGameRankingList(false)
    }

    fun loadMore() {
        getGameRankingList(true)
    }

    private fun getGameRankingList(isLoadMore: Boolean = false) {
        loading.set(true)
        CommonInteractor().getGameRanking(gid, object : RxSubscribe<GameRankingBean>(context) {
            override fun _onNext(t: GameRankingBean?) {
                // Put the current user's own entry at the top of the ranking
                for (i in t!!.rank_list.indices) {
                    if (t.rank_list[i].uid == TokenManager.getInstance().uid) {
                        t.rank_list.add(0, t.rank_list[i])
                        break
                    }
                }
                loading.set(false)
                adapter.setNewInstance(t.rank_list)
            }

            override fun _onError(message: String?) {
                loading.set(false)
            }
        })

    }

    fun isLoaded(item: GameDetailBean): Boolean {
        val downloadingIds = PreferencesUtils.getString(context, "download_game_ids", "")
        // An empty preference means nothing was recorded yet, so no id matches.
        return if (downloadingIds!!.isNotEmpty()) {
            containsId(downloadingIds, item.gid.toString())
        } else {
            false
        }
    }

    /**
     * Ids are stored as game<id> pieces. For example, "game12game34," splits into "", "12", "34,",
     * and stripping the trailing comma gives exact matches, so 3 does not match 34.
     */
    private fun containsId(ids: String, id: String): Boolean =
        ids.split("game").any { it.removeSuffix(",") == id }

    fun addDownloadedId(item: GameDetailBean) {
        val downloadingIds = PreferencesUtils.getString(context, "download_game_ids", "")
        // Duplicates are skipped. The first id is written without a trailing comma and later ones
        // with one, which containsId tolerates.
        if (downloadingIds.isNotEmpty()) {
            if (!(containsId(downloadingIds, item.gid.toString()))) {
                PreferencesUtils.putString(
                    context,
                    "download_game_ids",
                    downloadingIds + "game" + item.gid + ","
                )
            }
        } else {
            PreferencesUtils.putString(context, "download_game_ids", "game" + item.gid)
        }
    }
}
