/*
 * Loads the paged list of bonuses sent in the selected year, plus a header with the total count,
 * total amount and an image. Each page comes from ExploreInteractor.getBonusRecord with the
 * current limit and offset. Every successful response also refreshes the header through
 * processTopData before the page goes to the paging callbacks.
 */
package com.cyvitix.module.explore.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment

import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.adapter.BonusRecordSendAdapter
import com.daltelor.R
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.BonusRecordBean
import com.daltelor.entity.BonusRecordListBean
import com.daltelor.utils.KLog
import com.daltelor.utils.MoneyUtil

class BonusRecordSendViewModel(fragment: Fragment) :
    PagingViewModel<BonusRecordListBean, BonusRecordSendAdapter>(fragment) {
    val year = ObservableField<Int>(2020)
    val sendMoney = ObservableField("0.00")
    val imageUrl = ObservableField<String>()
    val sendCountShow = ObservableField<String>()

    override fun initAdapter() {
        adapter = BonusRecordSendAdapter(context!!, mList)
    }

    override fun getData(isMore: Boolean) {
        doOnSubscribe(isMore)
        ExploreInteractor.getBonusRecord(1, year.get()!!, pagingLimit, pagingOffset)
            .subscribe({
                if (it != null) {
                    processTopData(it)
                    if (it.lists.size > 0) {
                        // Paging stops when the rows would reach totals or the page is short. For
                        // example, 40 shown plus 5 returned against totals 45 gives 45 == 45, so
                        // no more pages remain.
                        pagingHaveMore =
                            !((mList.size + it.lists.size == it.totals) || (it.lists.size < pagingLimit))
                        doOnComplete(pagingHaveMore)
                        accept(isMore, it.lists)
                    } else {
                        // An empty first page shows the empty state; an empty later page only ends
                        // paging.
                        if (!isMore) {
                            doOnEmpty(isMore)
                        } else {
                            pagingHaveMore = false
                            doOnComplete(pagingHaveMore)
                        }
                    }
                } else {
                    doOnEmpty(isMore)
                }
            }, {
                // Connection failures show the localized no-network text. The log line puts the
                // module's failure string before the raw message.
                if (it.message != null && it.message!!.contains("connect")) {
                    doOnError(
                        isMore,
                        Throwable(context.getString(R.string.current_net_unable))
                    )
                    KLog.a(context.getString(com.cyvitix.module.explore.R.string.get_data_fail) + it.message)
                    it.printStackTrace()
                } else {
                    doOnError(isMore, Throwable(it.message))
                    KLog.a(context.getString(com.cyvitix.module.explore.R.string.get_data_fail) + it.message)
                    it.printStackTrace()
                }
            })
    }

    private fun processTopData(bean: BonusRecordBean) {
        // getsMoney is divided by 100 to two places, the same way the amount is shown on the bonus
        // detail screen.
        sendCountShow.set(String.format(context.getString(com.cyvitix.module.explore.R.string.totals_send_bonus_count), bean.getsNum()))
        sendMoney.set(MoneyUtil.div(bean.getsMoney(), 100.0, 2))
        imageUrl.set(bean.img)
    }
}
