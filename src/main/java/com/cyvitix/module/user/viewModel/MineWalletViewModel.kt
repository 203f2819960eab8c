/*
 * Reloads the wallet info on every resume and publishes it through walletInfo; on failure the
 * error is only printed and the previous value stays in place.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import com.cyvitix.module.user.manager.WalletManager
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.WalletBean

/**
 * 我的钱包ViewModel
 **/
class MineWalletViewModel(context: Context) : BaseViewModel(context) {

    /**
     * Holds an empty WalletBean until the first load succeeds.
     */
    var walletInfo = ObservableField<WalletBean>(WalletBean())

    override fun onResume() {
        super.onResume()
        //加载账户信息
        loadWalletInfo()
    }

    /**
     * 加载账户信息
     */
    private fun loadWalletInfo() {
        WalletManager.instance.loadWalletInfo()
            .subscribe({
                walletInfo.set(it)
            }, {
                it.printStackTrace()
            })
    }
}
