/*
 * Pays out a bonus. pay keeps the request only when its extra is a SendBonusResultBean and
 * forwards that bean's count, note, image, location and area fields to sendBonus, along with the
 * pay type and code.
 */
package com.daltelor.pay.payService

import com.daltelor.entity.PayModel
import com.daltelor.entity.SendBonusResultBean
import com.daltelor.mul
import com.daltelor.pay.PayInfoBean
import com.daltelor.service.CommonInteractor

import io.reactivex.Observable

class EventSendBonusService : PayService {
    override fun pay(payType: Int, code: String, infoBean: PayInfoBean): Observable<PayModel> {
        return Observable.just(infoBean)
            .filter { it.extra is SendBonusResultBean }
            .flatMap {
                (it.extra as SendBonusResultBean).run {
                    // Inside run, it is still the request. When types is 1, the amount is the
                    // request's money through mul with 100.0, truncated. Any other types sends
                    // common_money unchanged.
                    CommonInteractor().sendBonus(
                        types, if (types == 1) (it.money mul 100.0).toInt() else common_money, num, note, img, longitude,
                        latitude, addr, province, city, area, areaId, payType, code)
                }
            }
    }

    override fun paySuccess(payResult: PayModel) {

    }

    override fun timeOutDialog(): String = ""
}
