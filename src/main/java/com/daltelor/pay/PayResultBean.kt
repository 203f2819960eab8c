package com.daltelor.pay

import java.io.Serializable

/**
 * 支付之后方法返回实体
 */
class PayResultBean : Serializable {
    //交易号
    var tradeNo: String = ""

    //交易状态
    var payStatus: Boolean = false

    //支付类型
    var payType: Int = 0
}
