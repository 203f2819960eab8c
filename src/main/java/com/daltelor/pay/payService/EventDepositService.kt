/*
 * Pays the deposit for an event. pay keeps the request only when its extra is an
 * EventPublishResultBean, then passes that bean's cid and joinId, with the pay type and code, to
 * newEventDepositPay.
 */
package com.daltelor.pay.payService

import com.daltelor.entity.EventPublishResultBean
import com.daltelor.entity.PayModel
import com.daltelor.pay.PayInfoBean
import com.daltelor.service.CommonInteractor

import io.reactivex.Observable

class EventDepositService : PayService {
    override fun pay(payType: Int, code: String, infoBean: PayInfoBean): Observable<PayModel> {
        return Observable.just(infoBean)
            .filter { it.extra is EventPublishResultBean }
            .flatMap {
                // No amount is sent here. The call carries only the pay type, the two ids and the
                // code.
                CommonInteractor().newEventDepositPay(
                    payType,
                    (it.extra as EventPublishResultBean).cid,
                    (it.extra as EventPublishResultBean).joinId,
                    code
                )
            }
    }

    override fun paySuccess(payResult: PayModel) {
    }

    override fun timeOutDialog(): String = ""
}
