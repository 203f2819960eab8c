/*
 * Shows the user's wallet: the view model's walletInfo observable feeds the balance and mibi
 * labels whenever it changes. Tapping the balance or mibi image routes to its own detail page, and
 * the menu action routes to payment settings. The callback is registered in initViewObservable, so
 * only walletInfo changes made after that point reach the labels.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.Menu
import androidx.databinding.Observable
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMineWalletBinding
import com.cyvitix.module.user.viewModel.MineWalletViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.formatToString
import com.daltelor.http.RxHelper
import com.daltelor.utils.RouterUtil
import kotlinx.android.synthetic.main.activity_mine_wallet.*
import com.jakewharton.rxbinding3.view.clicks

class MineWalletActivity : BaseActivity<ActivityMineWalletBinding, MineWalletViewModel>() {


    override fun getTitleText(): CharSequence {
        return getString(R.string.mine_wallet_title)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mine_wallet
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_pay_setting
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            menu.findItem(R.id.action_pay_setting).actionView.setOnClickListener {
                RouterUtil.build("/user/wallet/pay/setting/activity").launch()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): MineWalletViewModel? {
        return MineWalletViewModel(this)
    }

    override fun initViewObservable() {
        // Fires on every change to walletInfo. A null value leaves both labels as they were.
        viewModel.walletInfo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.walletInfo.get()?.let{
                    // The balance goes through formatToString, while mibi is shown with plain
                    // toString.
                    wallet ->  tv_wallet_balance.text = wallet.balance.formatToString()
                    tv_wallet_mibi.text = wallet.mibi.toString()
                }

            }

        })
        // If this stream ever terminates with an error, the subscription ends and later taps on
        // the image do nothing.
        img_wallet_balance.clicks().compose(RxHelper.errorEmpty()).subscribe({
            RouterUtil.build("/user/wallet/balance/activity").launch()
        }, {
            it.printStackTrace()
        })
        // Same pattern as the balance image, but routed to the mibi page.
        img_wallet_mibi.clicks().compose(RxHelper.errorEmpty()).subscribe({
            RouterUtil.build("/user/MyMibiActivity").launch()
        }, {
            it.printStackTrace()
        })
    }
}
