/*
 * Pays with a coupon. pay keeps the request only when its extra is a CouponBean2 and hands that
 * bean's fields to couponPay. The success and timeout hooks do nothing.
 */
package com.daltelor.pay.payService

import com.daltelor.entity.CouponBean2
import com.daltelor.entity.PayModel
import com.daltelor.mul
import com.daltelor.pay.PayInfoBean
import com.daltelor.service.CommonInteractor

import io.reactivex.Observable

class CouponPayService : PayService {
    override fun pay(payType: Int, code: String, infoBean: PayInfoBean): Observable<PayModel> {
        return Observable.just(infoBean)
            .filter { it.extra is CouponBean2 }
            .flatMap {
                (it.extra as CouponBean2).run {
                    // originMoney goes through mul with 100.0, and toInt then drops any fraction
                    // toward zero.
                    CommonInteractor().couponPay(payType, (originMoney mul 100.0).toInt(), id, merchantID, code)
                }
            }
    }

    override fun paySuccess(payResult: PayModel) {

    }

    override fun timeOutDialog(): String = ""
}
