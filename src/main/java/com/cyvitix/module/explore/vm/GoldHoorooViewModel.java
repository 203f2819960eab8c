/*
 * Lets the user convert wallet balance into entries from a server-loaded exchange list. refresh
 * fetches the balance into hoorooBi and the list into mList, which the adapter built in onCreate
 * shares. onResume calls refresh, so onCreate must have run first. Tapping an entry compares its
 * getGourd cost with hoorooBi: too little opens a dialog offering the recharge page, and otherwise
 * a confirm dialog calls walletConvert and reloads on success. The insufficient path and both
 * network callbacks call adapter.resetPosition.
 */
package com.cyvitix.module.explore.vm;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.cyvitix.module.explore.R;
import com.cyvitix.module.explore.adapter.GoldHoorooAdapter;
import com.daltelor.base.BaseViewModel;
import com.daltelor.entity.BaseResultBean;
import com.daltelor.entity.HoorooBean;
import com.daltelor.entity.HoorooConfigListBean;
import com.daltelor.entity.WalletDataModel;
import com.daltelor.http.RxSubscribe;
import com.daltelor.service.CommonInteractor;
import com.daltelor.utils.RouterUtil;
import com.daltelor.widget.dialog.FateDialogFragment;
import com.daltelor.widget.dialog.TwoBtnDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 钻石兑换 viewmodel
 */

public class GoldHoorooViewModel extends BaseViewModel {
    /**
     * This is the same list instance handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public List<HoorooBean> mList = new ArrayList<>();
    /**
     * Holds the getGold value of the config response, not the wallet balance.
     */
    public ObservableField<Integer> mibiNum = new ObservableField<>(0);
    public ObservableField<Integer> giftRechargeVisible = new ObservableField<>(View.GONE);
    /**
     * Holds the wallet balance from loadWalletInfo, used as the spending limit for each exchange.
     */
    public ObservableField<Integer> hoorooBi = new ObservableField<>(0);

    /**
     * Null until onCreate; refresh and resetPosition dereference it.
     */
    public GoldHoorooAdapter adapter;

    public GoldHoorooViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        adapter = new GoldHoorooAdapter(context, mList, (new GoldHoorooAdapter.ItemClick() {
            @Override
            public void convertClick(HoorooBean bean) {
                // For example, with hoorooBi at 50 and an entry costing 100, this branch shows the
                // shortfall dialog instead of the confirm dialog.
                if (hoorooBi.get() < bean.getGourd()) {
                    adapter.resetPosition();
                    FateDialogFragment.getInstance(context.getString(R.string.draw_coins_fail),
                            "当前钻石不足，请前往钻石页面充值",
                            "前往充值",
                            "我知道了", R.color.color_222222, true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Returning from this page triggers onResume, which reloads
                                    // the balance.
                                    RouterUtil.build("/user/MyMibiActivity").launch();
                                }
                            }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "take_gold");
                } else {
                    TwoBtnDialogFragment.getInstance(context.getString(R.string.tips),
                            "是否使用" + bean.getGourd() + "钻石兑换\n" + bean.getGold() + "金葫芦？",
                            context.getString(R.string.confirm_add_product),
                            context.getString(R.string.cancel),
                            R.color.color_222222,
                            R.color.color_747474,
                            R.color.color_F69346,
                            R.color.color_747474,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLoading("正在兑换...");
                                    // The amount sent is the entry's getGourd cost; the server
                                    // decides the result.
                                    new CommonInteractor().walletConvert(bean.getGourd(), new RxSubscribe<BaseResultBean>(context) {
                                        @Override
                                        protected void _onNext(BaseResultBean baseResultBean) {
                                            // The selection is reset whether the exchange
                                            // succeeded or failed.
                                            adapter.resetPosition();
                                            dismissLoading();
                                            if (baseResultBean.isResult()) {
                                                showToast(context.getString(R.string.draw_coins_success));
                                                // Reloads both balance and list so hoorooBi reflects
                                                // the amount just spent.
                                                refresh();
                                            } else {
                                                showToast(context.getString(R.string.draw_coins_fail));
                                            }
                                        }

                                        @Override
                                        protected void _onError(String message) {
                                            adapter.resetPosition();
                                            dismissLoading();
                                            showToast(message);
                                        }
                                    });
                                }
                            }, null).showAllowingStateLoss(((AppCompatActivity) context).getSupportFragmentManager(), "take_gold");
                }
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance and the list every time the screen resumes, including on return
        // from the recharge page.
        refresh();
    }

    /**
     * Issues two independent requests whose results can arrive in either order; each updates only
     * its own fields.
     */
    public void refresh() {
        new CommonInteractor().loadWalletInfo(new RxSubscribe<WalletDataModel>(context) {
            @Override
            protected void _onNext(WalletDataModel model) {
                hoorooBi.set(model.getGourd());
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
        new CommonInteractor().getHoorooConfigList(new RxSubscribe<HoorooConfigListBean>(context) {
            @Override
            protected void _onNext(HoorooConfigListBean configListBean) {
                // On error this step is skipped, so the previous list stays on screen.
                mList.clear();
                mList.addAll(configListBean.getListData());
                adapter.notifyDataSetChanged();
                mibiNum.set(configListBean.getGold());
            }

            @Override
            protected void _onError(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Delegates to the adapter, so it must not be called before onCreate.
     */
    public void resetPosition() {
        adapter.resetPosition();
    }
}
