/*
 * Turns a product purchase into a payment. pay emits the request, keeps it only when its extra is
 * a ProductBean, and returns the stream from buyProduct.
 */
package com.daltelor.pay.payService

import com.daltelor.entity.PayModel
import com.daltelor.entity.ProductBean
import com.daltelor.entity.SaleProductBean
import com.daltelor.pay.PayInfoBean
import com.daltelor.service.CommonInteractor

import io.reactivex.Observable

class BuyProductService : PayService {
    override fun pay(payType: Int, code: String, infoBean: PayInfoBean): Observable<PayModel> {
        return Observable.just(infoBean)
            .filter {
            it.extra is ProductBean
        }.flatMap {
            (it.extra as ProductBean).run {
                // The last argument is 1 only for a SaleProductBean whose isSale is true, and 2
                // otherwise. A request whose extra is not a product yields an empty stream.
                CommonInteractor().buyProduct(
                    payType, id, productNum,
                    "", code, if (this is SaleProductBean && isSale) 1 else 2
                )
            }
        }
    }

    override fun paySuccess(payResult: PayModel) {
    }

    override fun timeOutDialog(): String = ""
}
