/*
 * Mutable holder for payment data: trade identifiers, pay type, an optional PayInfoBean and a
 * nullable result.
 */
package com.daltelor.entity

import com.daltelor.pay.PayInfoBean

class PayModel {
    var did: Int = 0
    var bunusId: Int = 0
    var tradeCode = ""
    var payType: Int = 0
    var payInfoBean: PayInfoBean? = null
    var result: Boolean? = false
    var tradeNo: String = ""
}
