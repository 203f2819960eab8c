/*
 * Backs a paged explore history list whose rows open different screens by type. initAdapter wires
 * a click callback into ExploreRecordAdapter that routes on etypes. getData fetches pages from
 * ExploreInteractor with the PagingViewModel limit and offset, then hands each page to accept and
 * to the doOnComplete, doOnEmpty or doOnError callbacks.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.adapter.ExploreRecordAdapter
import com.daltelor.R
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.ExploreRecordNewBean
import com.daltelor.utils.KLog
import com.daltelor.utils.RouterUtil
import io.reactivex.functions.Consumer

class ExploreRecordViewModel(context: Context) :
    PagingViewModel<ExploreRecordNewBean, ExploreRecordAdapter>(context) {

    override fun initAdapter() {
        // Type 4 opens the personal homepage with muid, and type 3 opens the bonus receive screen
        // with rp_id. Types 1 and 2 both open the mass detail screen, with mid widened to Long as
        // cid. Any other type does nothing.
        adapter = ExploreRecordAdapter(context!!, mList, ExploreRecordAdapter.OnExploreRexordItemClick { item ->
            if (item.etypes == 4) {
                RouterUtil.build("/user/personal/homepage/activity")
                    .withInt("muid", item.mid)
                    .launch()
            } else if (item.etypes == 3) {
                RouterUtil.build("/explore/BonusReceiveActivity")
                    .withInt("rp_id", item.mid)
                    .launch()
            } else if (item.etypes == 1) {
                RouterUtil.build("/mass/detail/MassDetailActivity")
                    .withLong("cid", item.mid.toLong())
                    .launch()
            } else if (item.etypes == 2) {
                RouterUtil.build("/mass/detail/MassDetailActivity")
                    .withLong("cid", item.mid.toLong())
                    .launch()
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getData(isMore: Boolean) {
        doOnSubscribe(isMore)
        ExploreInteractor.getExploreHistoryList(pagingLimit, pagingOffset)
            .subscribe(Consumer { eventExploreRecordBean ->
                if (eventExploreRecordBean != null && eventExploreRecordBean.totals > 0) {
                    if (eventExploreRecordBean.lists.size > 0) {
                        // For example, with limit 10, 30 held, 10 returned and totals 40, the sum
                        // equals totals, so paging stops; with totals 50 it continues.
                        pagingHaveMore =
                            !(eventExploreRecordBean.lists.size + mList.size == eventExploreRecordBean.totals) && eventExploreRecordBean.lists.size >= pagingLimit
                        doOnComplete(pagingHaveMore)
                        accept(isMore, eventExploreRecordBean.lists)
                    } else {
                        // With positive totals but an empty page, only paging ends; the empty
                        // state is not shown, even on a first load.
                        pagingHaveMore = false
                        doOnComplete(pagingHaveMore)
                    }
                } else {
                    doOnEmpty(isMore)
                }
            }, Consumer { throwable ->
                if (throwable.message != null) if (throwable.message!!.contains("connect")) {
                    doOnError(
                        isMore,
                        Throwable(context.getString(R.string.current_net_unable))
                    )
                    KLog.a(context.getString(com.cyvitix.module.explore.R.string.get_data_fail) + throwable.message)
                    throwable.printStackTrace()
                    return@Consumer
                }
                doOnError(isMore, Throwable(throwable.message))
                KLog.a(context.getString(com.cyvitix.module.explore.R.string.get_data_fail) + throwable.message)
                throwable.printStackTrace()
            })
    }

}
