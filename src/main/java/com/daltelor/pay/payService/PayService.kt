/*
 * Every payment service implements this contract. pay turns a pay type, a code and a request into
 * a PayModel stream, and paySuccess and timeOutDialog are follow-up hooks.
 */
package com.daltelor.pay.payService

import com.daltelor.entity.PayModel
import com.daltelor.pay.PayInfoBean

import io.reactivex.Observable

interface PayService {
    companion object {
        const val PAY_TYPE_ALI = 1
        const val PAY_TYPE_WALLET = 4
    }

    fun timeOutDialog(): String
    fun pay(payType: Int, code: String, infoBean: PayInfoBean): Observable<PayModel>
    fun paySuccess(payResult: PayModel)
}
