/*
 * Shows the wallet balance and routes to recharge, withdraw, balance records and an FAQ page. The
 * balance text follows viewModel.balance through a property-change callback. Withdraw branches on
 * viewModel.bean.isBindAlipay. When it is true, the withdraw screen opens. Otherwise
 * AliAuthManager's auth flow runs, and a successful result's userId is sent to
 * WalletInteractor.bindAliAuth. Each click handler only prints its stream's errors.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import androidx.databinding.Observable
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityWalletBalanceBinding
import com.cyvitix.module.user.service.WalletInteractor
import com.cyvitix.module.user.viewModel.WalletBalanceViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.formatToString
import com.daltelor.http.RxHelper
import com.daltelor.manager.AliAuthManager
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.WebViewUtils
import kotlinx.android.synthetic.main.activity_wallet_balance.*
import com.jakewharton.rxbinding3.view.clicks

class WalletBalanceActivity:BaseActivity<ActivityWalletBalanceBinding,WalletBalanceViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wallet_balance
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.balance)
    }

    override fun initViewModel(): WalletBalanceViewModel {
        return WalletBalanceViewModel(this)
    }

    override fun initViewObservable() {
        // The callback runs only on changes made after it is registered. A balance set before this
        // line is not shown until the next change. A null balance leaves the text null.
        viewModel.balance.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                tv_wallet_balance.text = viewModel.balance.get()?.formatToString()
            }
        })

        tv_wallet_balance_recharge.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                RouterUtil
                    .build("/user/wallet/balance/recharge/activity")
                    .launch()
            },{
                it.printStackTrace()
            })

        tv_wallet_balance_withdraw.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({

                // bean is read at click time, so the branch uses whatever the view model holds
                // when the button is pressed.
                if (viewModel.bean.isBindAlipay){
                    RouterUtil.build("/user/wallet/balance/withdraw/activity").launch()
                }else{
                    // The auth info is built fresh on each click, and the result arrives in the
                    // trailing lambda.
                    AliAuthManager.getInstance().aliAuth(
                        this,
                        AliAuthManager.getInstance()
                        .buildAuthInfo()
                    ) {
                        // An unsuccessful result is ignored, and nothing is bound.
                        if (it.isSuccess) {
                            WalletInteractor.bindAliAuth(it.userId)
                                .subscribe({

                                }, {
                                    it.printStackTrace()
                                })
                        }
                    }
                }
            },{
                it.printStackTrace()
            })

        // The detail and question clicks are subscribed without RxHelper.errorEmpty, unlike
        // recharge and withdraw.
        tv_wallet_balance_detail.clicks()
            .subscribe({
                RouterUtil.build("/user/wallet/balance/record/activity").launch()
            },{
                it.printStackTrace()
            })


        tv_wallet_balance_question.clicks()
            .subscribe({
                WebViewUtils.launch(this,"https://www.app-host.example/doc/Balance_FAQ.html")
            },{
                it.printStackTrace()
            })
    }

}
