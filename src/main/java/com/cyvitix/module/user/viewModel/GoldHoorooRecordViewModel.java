/*
 * Loads paged wallet records for one type into the PagingViewModel list. getData reports the start
 * of the request, fetches one page at pagingOffset and pagingLimit, decides whether more pages
 * remain, then reports completion before handing the rows to accept. An empty_event error message
 * is treated as the end of the data, not as a failure.
 */
package com.cyvitix.module.user.viewModel;

import androidx.fragment.app.Fragment;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.adapter.GoldHoorooRecordAdapter;
import com.daltelor.base.recycler.PagingViewModel;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.WalletBalanceListBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;

public class GoldHoorooRecordViewModel extends PagingViewModel<WalletBalanceListBean, GoldHoorooRecordAdapter> {

    /**
     * This value is sent as the second query argument, after the fixed 3.
     */
    private int type;

    public GoldHoorooRecordViewModel(Fragment fragment, int type) {
        super(fragment);
        this.type = type;
    }

    @Override
    protected void initAdapter() {
        adapter = new GoldHoorooRecordAdapter(context, mList);
    }

    @Override
    protected void getData(boolean refresh) {
        doOnSubscribe(refresh);
        new CommonInteractor().getWalletRecordList(3, type, pagingOffset, pagingLimit, new RxSubscribe<BasePageBean<WalletBalanceListBean>>(context) {
            @Override
            protected void _onNext(BasePageBean<WalletBalanceListBean> basePageBean) {
                if (basePageBean.getTotals() > 0) {
                    if (basePageBean.getLists().size() > 0) {
                        // Paging stops when the rows already loaded plus this page reach the
                        // total, or the page is short. Example: totals 25, limit 10, 20 already
                        // loaded, page of 5 gives 25, so pagingHaveMore becomes false.
                        if (mList.size() + basePageBean.getLists().size() == basePageBean.getTotals() || (basePageBean.getLists().size() < pagingLimit)) {
                            pagingHaveMore = false;
                        } else {
                            pagingHaveMore = true;
                        }
                        // doOnComplete is called before accept, so the has-more flag is set before
                        // the rows are added.
                        doOnComplete(pagingHaveMore);
                        accept(refresh, basePageBean.getLists());
                    } else {
                        pagingHaveMore = false;
                        doOnComplete(pagingHaveMore);
                    }
                } else {
                    doOnEmpty(refresh);
                }
            }

            @Override
            protected void _onError(String message) {
                // The empty_event message closes paging with no more pages instead of showing an
                // error state.
                if (!message.equals(context.getString(R.string.empty_event))) {
                    doOnError(refresh, new Throwable(message));
                } else {
                    doOnComplete(false);
                }
            }
        });
    }
}
