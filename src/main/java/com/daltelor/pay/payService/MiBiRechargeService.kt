/*
 * Recharges MiBi. pay does no check on the extra, so every request reaches miBiRecharge with its
 * money.
 */
package com.daltelor.pay.payService

import com.daltelor.entity.PayModel
import com.daltelor.pay.PayInfoBean
import com.daltelor.service.CommonInteractor

import io.reactivex.Observable

class MiBiRechargeService : PayService {
    override fun pay(payType: Int, code: String, infoBean: PayInfoBean): Observable<PayModel> {
        return Observable.just(infoBean)
            .flatMap {
                // Math.round takes the nearest whole number, so a product such as 1233.9999 still
                // sends 1234.
                CommonInteractor().miBiRecharge(payType, Math.round(infoBean.money * 100).toInt(), code)
            }
    }

    override fun paySuccess(payResult: PayModel) {

    }

    override fun timeOutDialog(): String = ""
}
