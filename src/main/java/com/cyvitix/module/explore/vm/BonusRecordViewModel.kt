/*
 * Backs a paged list of bonus records for the chosen year, with summary counters shown above it.
 * getData requests a page from ExploreInteractor using year and the PagingViewModel limit and
 * offset. Each non-null response first updates the counters through processTopData; the page then
 * goes to doOnComplete and accept, or the empty or error path runs. refresh only runs getData as a
 * non-load-more request, so a changed year takes effect only after it.
 */
package com.cyvitix.module.explore.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.adapter.BonusRecordAdapter
import com.daltelor.R
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.BonusRecordBean
import com.daltelor.entity.BonusRecordListBean
import com.daltelor.utils.KLog
import com.daltelor.utils.MoneyUtil
import io.reactivex.functions.Consumer

class BonusRecordViewModel(fragment: Fragment) :
    PagingViewModel<BonusRecordListBean, BonusRecordAdapter>(fragment) {
    /**
     * Read with !! in getData, so it must never be set to null.
     */
    val year = ObservableField(2020)
    val receiveCount: ObservableField<Int> = ObservableField(0)
    val bestCount: ObservableField<Int> = ObservableField(0)
    /**
     * Holds the already formatted text from processTopData, not a number.
     */
    val receiveMoney: ObservableField<String> = ObservableField("0.00")
    val imageUrl: ObservableField<String> = ObservableField()
    override fun initAdapter() {
        adapter = BonusRecordAdapter(context!!, mList)
    }

    fun refresh() {
        getData(false)
    }

    override fun getData(isMore: Boolean) {
        doOnSubscribe(isMore)
        ExploreInteractor.getBonusRecord(
            2,
            year.get()!!,
            pagingLimit,
            pagingOffset
        )
            .subscribe(Consumer { eventBonusRecordBean ->
                if (eventBonusRecordBean != null) {
                    processTopData(eventBonusRecordBean)
                    if (eventBonusRecordBean.lists.size > 0) {
                        // Paging stops when this page plus the rows already held reaches totals,
                        // or when the page is shorter than pagingLimit. For example, limit 20, 20
                        // held, 20 returned and totals 40 gives false. mList.size is read before
                        // accept receives the page.
                        pagingHaveMore =
                            !(eventBonusRecordBean.lists.size + mList.size == eventBonusRecordBean.totals) && eventBonusRecordBean.lists.size >= pagingLimit
                        doOnComplete(pagingHaveMore)
                        accept(isMore, eventBonusRecordBean.lists)
                    } else {
                        // An empty page on a first load shows the empty state; during load more it
                        // only ends paging.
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
            }, Consumer { throwable ->
                if (throwable.message != null) if (throwable.message!!.contains("connect")) {
                    doOnError(
                        isMore,
                        Throwable(context.getString(R.string.current_net_unable))
                    )
                    KLog.a(
                        context.getString(com.cyvitix.module.explore.R.string.get_data_fail) + throwable.message
                    )
                    throwable.printStackTrace()
                    return@Consumer
                }
                doOnError(
                    isMore,
                    Throwable(throwable.message)
                )
                KLog.a(context.getString(com.cyvitix.module.explore.R.string.get_data_fail) + throwable.message)
                throwable.printStackTrace()
            })
    }

    /**
     * 顶部数据绑定
     *
     * @param eventBonusRecordBean
     */
    private fun processTopData(eventBonusRecordBean: BonusRecordBean) {
        receiveCount.set(eventBonusRecordBean.getrNum())
        // Passes the raw money value, 100.0 and a scale of 2 to MoneyUtil.div, and binds the
        // returned string as it is.
        receiveMoney.set(MoneyUtil.div(eventBonusRecordBean.getrMoney(), 100.0, 2))
        bestCount.set(eventBonusRecordBean.bestNum)
        imageUrl.set(eventBonusRecordBean.img)
    }
}
