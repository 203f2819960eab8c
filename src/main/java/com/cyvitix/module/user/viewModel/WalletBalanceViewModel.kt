/*
 * Reloads the wallet on every onResume from WalletManager.loadWalletInfo. It keeps the full
 * WalletBean in bean and its balance in the bindable balance field, and only prints errors.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import com.cyvitix.module.user.manager.WalletManager
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.WalletBean

/**
 * 钱包余额
 */
class WalletBalanceViewModel(context: Context): BaseViewModel(context) {

    var balance = ObservableField<Double>(0.0)
    var bean = WalletBean()

    override fun onResume() {
        super.onResume()
        WalletManager.instance.loadWalletInfo().subscribe({ it ->
            bean = it
            balance.set(it.balance)
            // ObservableField.set notifies only when the value changes, so this forces bound views
            // to refresh even when the balance is unchanged.
            balance.notifyChange()
        }, {
            it.printStackTrace()
        })
    }

}
