/*
 * Maps a product or promotion entry into a ProductBean, filling gaps with fallbacks: a lone img
 * when images is empty, and pprice when price converts to zero.
 */
package com.daltelor.entity

import com.daltelor.divide
import kotlin.collections.mutableListOf

/**
 * 描述: 商品
 */
class ProductModel {
    var pid: Int = 0// 优惠券ID或折扣ID
    var name: String = ""
    var pprice: Double = 0.0 // 原价（单位分）
    var price: Int = 0 // 单位分
    var images: List<String> = arrayListOf()
    var img: String = ""
    var promotion: Int = 0 // 活动类型  1优惠劵，2：折扣
    var wid: Int = 0 // 商家钱包id
    var status: Int = 0 // 当前用户的该优惠券情况  0   未领过  1   领过一次了     2    全部领了   3  领取次数都用完  前端需判断是否可以领取
    var uid: Int = 0 // 商户id
    var distance: Double = 0.0 //距离
    var introduce: String = "" //商品简介
    var addr: String? = "" //地址
    var detailAddr: String = "" //详细地址

    fun transform(): ProductBean {
        val productBean = ProductBean()
        // The bean id comes from the merchant wallet id wid, not from pid.
        productBean.id = wid
        productBean.name = name
        productBean.images = images
        if (productBean.images.isNullOrEmpty()) {
            if (img.isNotEmpty()) {
                productBean.images = mutableListOf(img)
            }
        }
        productBean.status = status
        productBean.price = divide(price, 100.0)
        productBean.saleID = promotion
        productBean.content = introduce
        productBean.distance = distance
        // A null addr contributes nothing, so only detailAddr remains.
        productBean.address = addr.orEmpty() + detailAddr
        // Only when the converted price is exactly 0.0 is pprice, also in cents, used instead, for
        // example price 0 with pprice 1990.0.
        if (productBean.price == 0.0) {
            if (pprice != 0.0) {
                productBean.price = divide(pprice, 100.0)
            }
        }
        productBean.merchantID = uid
        return productBean
    }
}
