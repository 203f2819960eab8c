/*
 * Backs the block-list screen. onCreate builds the adapter over mDatas, wiring in a
 * remove-from-list callback, and then loads the list from the server. A removal first shows a
 * confirm dialog. On confirm it sends the uid at the tapped position to removeBlackList, and only
 * on a successful result does it drop that row and redraw. isEmptyList is exposed for binding so
 * the view can show an empty state.
 */
package com.cyvitix.module.user.viewModel;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.adapter.BlackListAdapter;
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseViewModel;
import com.daltelor.entity.BasePageBean;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.NearbyBean;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.ToastUtils;
import com.daltelor.widget.dialog.TwoBtnDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BlackListViewModel extends BaseViewModel {

    /**
     * The adapter is given this list, and refresh changes it in place (clear then addAll), so the
     * list must not be reassigned or the adapter would stop seeing updates.
     */
    public List<NearbyBean> mDatas = new ArrayList<>();
    public BlackListAdapter adapter;
    /**
     * Only ever set to true, by refresh when the server returns an empty list.
     */
    public ObservableField<Boolean> isEmptyList = new ObservableField<>(false);

    public BlackListViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // The adapter must exist before refresh runs, because _onNext calls notifyDataSetChanged
        // on it. This is why refresh comes last in onCreate.
        adapter = new BlackListAdapter(context, mDatas, new BlackListAdapter.ItemClick() {
            @Override
            public void removeBlack(final int position) {
                // context must be an AppCompatActivity, because of the cast used to reach the
                // fragment manager.
                TwoBtnDialogFragment.getInstance(context.getString(R.string.sure_move_other_for_black), "",
                        context.getString(R.string.confirm_add_product), context.getString(R.string.cancel),
                        R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position was captured when the dialog opened. The uid is read
                                // from the adapter's list at confirm time, so the row must still
                                // be at that index.
                                new CommonInteractor().removeBlackList(adapter.getmList().get(position).getUid(), new RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                                    @Override
                                    protected void _onNext(BaseResultBean o) {
                                        if (o.isResult()) {
                                            ToastUtils.showDefaultToast(context.getString(com.daltelor.R.string.remove_black_success));
                                            // The row is removed locally only after the server
                                            // reports success. A failed result or an error only
                                            // shows a toast.
                                            adapter.getmList().remove(position);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtils.showDefaultToast(context.getString(com.daltelor.R.string.remove_black_fail));
                                        }
                                    }

                                    @Override
                                    protected void _onError(String message) {
                                        ToastUtils.showDefaultToast(context.getString(com.daltelor.R.string.remove_black_fail));
                                    }
                                });
                            }
                        },null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "remove");
            }
        });

        refresh();
    }

    public void refresh() {
        new CommonInteractor().getBlackList(new RxSubscribe<BasePageBean<NearbyBean>>(context) {
            @Override
            protected void _onNext(BasePageBean<NearbyBean> o) {
                // A non-empty page replaces the whole list. An empty one leaves the current rows
                // in place and only raises isEmptyList. getLists() must be non-null.
                if (o.getLists().size() > 0) {
                    mDatas.clear();
                    mDatas.addAll(o.getLists());
                    adapter.notifyDataSetChanged();
                } else {
                    isEmptyList.set(true);
                }
            }

            // Load errors are ignored: no toast is shown and the list is left unchanged.
            @Override
            protected void _onError(String message) {

            }
        });
    }

}
