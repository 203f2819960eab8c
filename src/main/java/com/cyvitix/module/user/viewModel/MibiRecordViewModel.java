/*
 * Loads paged mibi log entries for one type into the PagingViewModel list. The flow follows the
 * other record view model: report the start of the request, fetch a page, compute pagingHaveMore,
 * call doOnComplete, then accept the rows. Note that getMibiLog takes the limit before the offset.
 */
package com.cyvitix.module.user.viewModel;

import androidx.fragment.app.Fragment;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.adapter.MibiRecordAdapter;
import com.daltelor.base.recycler.PagingViewModel;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.MibiRecordBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;

public class MibiRecordViewModel extends PagingViewModel<MibiRecordBean, MibiRecordAdapter> {

    /**
     * This value is passed as the third argument to getMibiLog.
     */
    private int type;

    public MibiRecordViewModel(Fragment fragment, int type) {
        super(fragment);
        this.type = type;
    }

    @Override
    protected void initAdapter() {
        adapter = new MibiRecordAdapter(context,mList);
    }

    @Override
    protected void getData(boolean refresh) {
        doOnSubscribe(refresh);
        new CommonInteractor().getMibiLog(pagingLimit, pagingOffset,type, new RxSubscribe<BasePageBean<MibiRecordBean>>(context) {
            @Override
            protected void _onNext(BasePageBean<MibiRecordBean> basePageBean) {
                if (basePageBean.getTotals() > 0) {
                    if (basePageBean.getLists().size() > 0) {
                        // Example: totals 30, limit 10, 10 already loaded, full page of 10 gives
                        // 20, which is not equal to 30 and the page is not short, so
                        // pagingHaveMore stays true.
                        if (mList.size() + basePageBean.getLists().size() == basePageBean.getTotals() || (basePageBean.getLists().size() < pagingLimit)) {
                            pagingHaveMore = false;
                        } else {
                            pagingHaveMore = true;
                        }
                        doOnComplete(pagingHaveMore);
                        accept(refresh, basePageBean.getLists());
                    } else {
                        pagingHaveMore = false;
                        doOnComplete(pagingHaveMore);
                    }
                } else {
                    // A total of 0 is passed to doOnEmpty, even if the page happens to contain
                    // rows.
                    doOnEmpty(refresh);
                }
            }

            @Override
            protected void _onError(String message) {
                // empty_event ends paging quietly. Any other message goes to doOnError.
                if (!message.equals(context.getString(R.string.empty_event))) {
                    doOnError(refresh, new Throwable(message));
                } else {
                    doOnComplete(false);
                }

            }
        });
    }
}
