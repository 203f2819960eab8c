/*
 * Holds a coupon with decimal amounts and converts it into CouponModel, whose amount fields are
 * integers. CouponModel.transform maps back the other way, using divide where this class uses mul
 * and the reverse, with the same factors. The type field decides which amount field the price goes
 * to.
 */
package com.daltelor.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import com.daltelor.divide
import com.daltelor.mul
import java.io.Serializable

/*

接口:查看商家优惠券/查询用户优惠券

使用返回数据中的优惠券类型type字段判断优惠券的类型，以满减为例，说明各个字段意义。
优惠券类型                       1 ：满减          2 ：折扣
优惠券id(销券时需要使用)          []
优惠金额                        50
起用限额                        50

* */
const val COUPON_TYPE_VOUCHER = 1
/**
 * Any type other than this value is handled as the voucher case by both transform methods.
 */
const val COUPON_TYPE_DISCOUNT = 2

class CouponBean2 : BaseNode(), Serializable {
    /*
       "id": 29,
      "maxDiscount": -1,
      "maxLimit": 5,
      "merchantID": 1997,
      "originMoney": 5,
      "price": 5,
      "useEndTime": "1622178000000",
      "useStartTime": "1622081088000",
      "useWeek": [
        1,
        2,
        3,
        4,
        5,
        6,
        7
      ]
    */
    var type: Int = COUPON_TYPE_VOUCHER //优惠券类型
    var id: Int = 0//优惠券id
    var maxDiscount: Double = 0.0//最大优惠额， 如果为小于0 为没有最大限制。

    var merchantID: Int = 0
    var originMoney: Double = 0.0
    var maxLimit: Double = 0.0//起用限额
    var useEndTime: Long = 0//优惠券结束时间
    var useStartTime: Long = 0//优惠券开始时间
    var price: Double = 0.0//优惠金额
    var useWeek: MutableList<Int> = mutableListOf()//优惠券可用日期, 周一 -周天 值为 1-7

    /**
     * Returning null makes each coupon a leaf with no children in the adapter's node tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null

    /**
     * Only type, one amount field, stintMoney and maxFavorableMoney are set. The id, useWeek and
     * times keep CouponModel's defaults.
     */
    fun transform(): CouponModel {
        val model = CouponModel()
        model.type = this.type
        if (this.type == COUPON_TYPE_DISCOUNT) {

            // Only favorableRebate is set here, so favorableMoney stays 0, and the voucher branch
            // leaves favorableRebate at 0.0.
            model.favorableRebate = price.divide(10.0)

        } else {
            model.favorableMoney = price.mul(100.0).toInt()

        }
        model.stintMoney = this.maxLimit.mul(100.0).toInt()
        // A negative value is passed through unscaled so the "no maximum" marker survives; for
        // example, -1.0 becomes -1 instead of being scaled by 100.
        if (maxDiscount < 0)
            model.maxFavorableMoney = this.maxDiscount.toInt()
        else
            model.maxFavorableMoney = this.maxDiscount.mul(100.0).toInt()
        return model
    }

}
