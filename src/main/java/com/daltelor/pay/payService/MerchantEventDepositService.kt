/*
 * Pays a merchant's event deposit. pay keeps the request only when its extra is a
 * CreateEventResultBean and calls merchantEventDepositPay with the pay type, an amount, that
 * bean's joinId and the code.
 */
package com.daltelor.pay.payService

import com.daltelor.entity.CreateEventResultBean
import com.daltelor.entity.PayModel
import com.daltelor.mul
import com.daltelor.pay.PayInfoBean
import com.daltelor.service.CommonInteractor

import io.reactivex.Observable

class MerchantEventDepositService : PayService {
    override fun pay(payType: Int, code: String, infoBean: PayInfoBean): Observable<PayModel> {
        return Observable.just(infoBean)
            .filter { it.extra is CreateEventResultBean }
            .flatMap {
                // The amount comes from the request's money, not the bean, through mul with 100.0
                // and then truncated by toInt.
                CommonInteractor().merchantEventDepositPay(
                    payType, (it.money mul 100.0).toInt(),
                    (it.extra as CreateEventResultBean).joinId, code)
            }
    }

    override fun paySuccess(payResult: PayModel) {

    }

    override fun timeOutDialog(): String = ""
}
