/*
 * Holds the payment report fields under annotated fastjson keys. money is a Double that defaults
 * to 0.0.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 支付
 */
class PayDataBean : DataBean {
    @JSONField(name = "pay_name")
    var name: String = ""

    @JSONField(name = "pay_money")
    var money: Double = 0.00

    @JSONField(name = "pay_type")
    var type: String = ""
}
