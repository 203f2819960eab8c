/*
 * Holds the mibi wallet screen state: the list of options, the balance, and the gift-balance text
 * and visibility. onCreate builds the adapter. Each onResume calls refresh, which fetches mibi
 * info and replaces all of these values at once, so returning to the screen shows fresh data.
 */
package com.cyvitix.module.user.viewModel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.cyvitix.module.user.R;
import com.cyvitix.module.user.adapter.MibiAdapter;
import com.cyvitix.module.user.service.WalletInteractor;
import com.daltelor.base.BaseApplication;
import com.daltelor.base.BaseViewModel;
import com.daltelor.entity.MibiBean;
import com.daltelor.entity.MibiInfoBean;
import com.daltelor.http.RxSubscribe;

import java.util.ArrayList;
import java.util.List;

public class MyMiBiViewModel extends BaseViewModel {

    public List<MibiBean> mList = new ArrayList<>();
    public MibiAdapter adapter;
    public ObservableField<Integer> mibiNum = new ObservableField<>(0);
    /**
     * Fills the "#1$#" placeholder in the string resource. It starts with "0" until the first
     * refresh.
     */
    public ObservableField<String> giftNum = new ObservableField<>(BaseApplication.getInstance().getString(R.string.you_have_mibi_take).replace("#1$#", "0"));
    /**
     * Stays GONE unless refresh reports a gift count above 0.
     */
    public ObservableField<Integer> giftRechargeVisible = new ObservableField<>( View.GONE);
    public MyMiBiViewModel(Context context) {
        super(context);

    }

    @Override
    public void onCreate() {
        // The adapter must exist before onResume calls refresh, because _onNext notifies it.
        adapter = new MibiAdapter(context,mList);

    }

    @Override
    public void onResume() {
        super.onResume();
       refresh();
    }

    public void refresh(){
        WalletInteractor.mibiPayInfo(new RxSubscribe<MibiInfoBean>(context) {
            @Override
            protected void _onNext(MibiInfoBean mibiInfoBean) {
                // The list is replaced in place, so the adapter keeps the same list object.
                mList.clear();
                mList.addAll(mibiInfoBean.getListData());
                adapter.notifyDataSetChanged();
                mibiNum.set(mibiInfoBean.getMibiNum());
                if(mibiInfoBean.getGiftNum()>0){
                    giftRechargeVisible.set(View.VISIBLE);
                }else {
                    giftRechargeVisible.set(View.GONE);
                }
                // Example: a gift count of 5 turns "#1$#" into "5" in the displayed text.
                giftNum.set(BaseApplication.getInstance().getString(R.string.you_have_mibi_take).replace("#1$#",mibiInfoBean.getGiftNum()+""));
            }

            @Override
            protected void _onError(String message) {
                // On error only a toast is shown. The list and numbers keep their previous values.
                showToast(message);
            }
        });
    }

    public void resetPosition(){
        // Delegates to the adapter, which holds the position state.
        adapter.resetPosition();
    }
}
