/*
 * Builds a coin-draw request for every gift in the adapter, using the chosen num.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.user.adapter.GiftDrawCoinsConfirmAdapter
import com.cyvitix.module_function.service.GiftInteractor
import com.daltelor.base.BaseViewModel

import io.reactivex.Observable

class GiftDrawCoinsConfirmViewModel(context: Context) : BaseViewModel(context) {

    var adapter = GiftDrawCoinsConfirmAdapter(arrayListOf());

    /**
     * Defaults to 1 and must be non-null when drawCoins reads it.
     */
    var num = ObservableField<Int>(1)

    fun drawCoins(): Observable<Any> {
        var tradeNoList = ""
        adapter.data.forEach {
            tradeNoList += it.tradeNo + ","
        }
        // Drops the trailing comma, so items with tradeNo a and b give "a,b".
        tradeNoList = tradeNoList.trim(',')
        return GiftInteractor.giftDrawCoins(tradeNoList, num.get()!!);
    }


}
