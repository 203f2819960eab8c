/*
 * Commodity model whose price is an Int in hundredths. transform rebuilds a CommodityBean by
 * dividing the price by 100.0, so 1999 becomes 19.99.
 */
package com.daltelor.entity

import com.alibaba.fastjson.annotation.JSONField

class CommodityModel {
    var name = ""
    /**
     * fastjson leaves gid out of serialized JSON, but transform still copies it into id.
     */
    @JSONField(serialize = false)
    var gid = 0
    var price = 0
    var stock = 0
    var url = ""
    var num = 1

    fun transform(): CommodityBean {
        return CommodityBean().also {
            it.name = name
            it.id = gid
            it.price = price/100.0
            it.url = url
            it.stock = stock
            it.num = num
        }
    }
}
