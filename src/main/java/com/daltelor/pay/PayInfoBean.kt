/*
 * Holds payment details copied from PayManager.PayBuild; it is Serializable so it can reach
 * PayActivity as an Intent extra.
 */
package com.daltelor.pay

import com.daltelor.pay.payService.PayService
import java.io.Serializable

class PayInfoBean: Serializable {
    var title = ""
    var money = 0.0
    var moneyTips = ""
    var deadline = 0L
    var timeOutString = ""
    var extra : Serializable? = null
    var bizType = 0
    var bizService: PayService? = null
}
