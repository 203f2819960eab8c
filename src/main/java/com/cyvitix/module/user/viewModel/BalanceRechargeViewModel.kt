/*
 * Tops up the wallet through Alipay. On creation it reads the wallet info to replace the default
 * recharge cap. recharge asks the server for a trade code, then hands it to the shared
 * AliPayManager and closes the screen when payment succeeds. onDestroy releases that manager.
 */
package com.cyvitix.module.user.viewModel

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.user.manager.WalletManager
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.mul
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.AliPayManager

class BalanceRechargeViewModel(context: Context) : BaseViewModel(context) {
    /**
     * Stays 5000.0 if the wallet info never arrives or fails to load.
     */
    var rechargeMax = ObservableField(5000.0)
    override fun onCreate() {
        super.onCreate()
        WalletManager.instance.loadWalletInfo().subscribe({
            rechargeMax.set(it.rechargeMaxMoney)
        }, { it.printStackTrace() })
    }

    fun recharge(money: Double) {
        WalletInteractor.recharge(1, (mul(money, 100.0)).toInt())
                .map {
                    // The consumer is registered before alipay starts so the result has somewhere
                    // to go; a payment that does not succeed leaves the screen open.
                    AliPayManager.instance.setResultConsumer {
                        if (it.isPayStatus) {
                            finishSelf()
                        }
                    }
                    AliPayManager.instance.alipay(context as Activity, it.tradeCode!!)
                }
                .subscribe({

                }, {
                    it.printStackTrace()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        AliPayManager.instance.destory()
    }
}
