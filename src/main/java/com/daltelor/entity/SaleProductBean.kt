/*
 * Extends a product with sale status, stock, sale-window and voucher fields, tightening whether it
 * counts as on sale and deriving its pay price from saleType.
 */
package com.daltelor.entity

import com.daltelor.divide
import com.daltelor.formatPreDown
import com.daltelor.mul

class SaleProductBean : ProductBean() {

    var saleStatus = 0 //商品的销售状态（1：正在售卖 2:已售完）

    var sellNum = 0 //已售数量
    var numUnlimited = false //商品数是否为无限可售
    var limitNum = 0 // 可售数量
    var timeUnlimited = false//售卖时间是否为无限售卖，限时售卖为true
    var startTime: Long = 0   //售卖开始时间
    var endTime: Long = 0  //售卖结束时间
    var saleType = 0 //1-代金券-券码，2-代金券-折扣，3-红包
    var voucherPrice = 0.0
    var discount :Double? =0.0
    var isBuy = 0 //是否已购买（0：未购买 1：已购买）

    override fun isSale(): Boolean {
        // On sale only when the parent check passes and saleStatus is 1.
        return super.isSale() && saleStatus == 1
    }

    /**获取需要支付的价格,单位元保留两位小数*/
    override fun getPayPrice(): Double {
        // Type 1 pays the fixed voucherPrice, type 2 applies price.mul(discount.divide(10.0))
        // trimmed by formatPreDown(2), and any other type keeps the parent price.
        return when (saleType) {
            1 -> {
                voucherPrice
            }
            2 -> {
                //折扣为空时按原支付价格计算
                discount?.let { price.mul(it.divide(10.0)).formatPreDown(2) } ?: super.getPayPrice()
            }
            else -> {
                super.getPayPrice()
            }
        }

    }
}
