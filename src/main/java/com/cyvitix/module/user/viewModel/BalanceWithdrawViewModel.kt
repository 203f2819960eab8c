/*
 * Loads wallet info for the withdraw screen, works out the fee for an amount and submits
 * withdrawals. The fee uses the poundageRate of whichever WalletBean is currently held.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.user.manager.WalletManager
import com.cyvitix.module.user.service.WalletInteractor
import com.daltelor.divide
import com.daltelor.formatPreUp
import com.daltelor.mul
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.WalletBean

import io.reactivex.Observable

class BalanceWithdrawViewModel(context: Context) : BaseViewModel(context) {
    /**
     * Starts as an empty WalletBean so handlingFee can run before the load finishes.
     */
    var walletBean = ObservableField<WalletBean>(WalletBean())
    override fun onCreate() {
        super.onCreate()
        loadWalletInfo()
    }

    fun loadWalletInfo() {
        WalletManager.instance.loadWalletInfo().subscribe({
            walletBean.set(it)
            walletBean.notifyChange()
        }, {
            it.printStackTrace()
        })
    }

    /**
     * The rate is a percentage: 100 with a rate of 2 gives 100 × 0.02 = 2.0 before formatPreUp
     * with 2.
     */
    fun handlingFee(money: Double): Double {
        return formatPreUp(mul(money, divide(walletBean.get()!!.poundageRate.toDouble(), 100.0)), 2).toDouble()
    }

    /**
     * The caller must subscribe; the amount is scaled by 100 and truncated to Int.
     */
    fun withdraw(money: Double, code: String, type:Int=1): Observable<Any> {
        return WalletInteractor.withdraw((mul(money, 100.0)).toInt(), code,type)
    }
}
