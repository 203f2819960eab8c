/*
 * Coupon model with integer amounts and second-based Int times, converted into CouponBean2 by
 * transform. The method picks the type, scales the amounts, may swap in a bean built from the
 * nested couponData, and then overwrites useWeek, id and the times from this object.
 */
package com.daltelor.entity

import com.daltelor.divide
import com.daltelor.mul

class CouponModel {
    var types: Int = 0 //插入时补上
    var id: Int = 0 //插入时补上
    var couponId: Int = 0//优惠券id
    var couponData: CouponModel? = null
    var useWeek: String =
        "" // 优惠券可用日期, 周一 -周天 值为 1-7 a(至少一个数，最多七个不要超过)中间不要加空格
    var stintMoney: Int = 0//起用限额
    var favorableRebate: Double = 0.0 //折扣
    var favorableMoney: Int = 0//抵扣金额
    var maxFavorableMoney: Int = 0 //最大优惠额
    var useEndTime: Int = 0 //优惠券结束时间
    var useStratTime: Int = 0//优惠券开始时间
    var type: Int = 0//优惠券类型
    var status: Int = 0 //优惠券状态(1已使用,2未使用,3已失效)
    var userType: Int = 0 //使用范围 1-4 母婴,服饰,生活,零食 0总店

    fun transform(): CouponBean2 {
        var bean = CouponBean2()
        bean.type = this.type
        // A type of 0 falls back to types; for example, type 0 with types 2 takes the discount
        // branch.
        if (bean.type == 0)
            bean.type = this.types
        if (bean.type == COUPON_TYPE_DISCOUNT) {
            bean.price = favorableRebate.mul(10.0)
        } else {
            bean.price = favorableMoney.toDouble().divide(100.0)
        }
        bean.maxLimit = stintMoney.toDouble().divide(100.0)
        // Negative values keep the "no maximum" marker unscaled, matching CouponBean2.transform.
        if (maxFavorableMoney < 0)
            bean.maxDiscount = maxFavorableMoney.toDouble()
        else
            bean.maxDiscount = maxFavorableMoney.toDouble().divide(100.0)
        // The nested model's bean replaces everything computed above. The useWeek, id and times
        // set below still come from this outer object.
        if (couponData != null) {
            bean = couponData?.transform() ?: bean
        }
        // The string is split on commas and empty pieces are dropped, so "1,3,," gives [1, 3]. A
        // non-numeric piece throws and the exception is caught, which keeps the entries added
        // before it: "1,x,3" gives [1].
        try {
            bean.useWeek.clear()
            val tempList = this.useWeek.split(',').filter {
                it.isNotEmpty()
            }
            for (item in tempList) {
                bean.useWeek.add(item.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The id falls back to couponId only when id is 0 and couponId is not.
        bean.id = this.id
        if (bean.id == 0 && couponId != 0)
            bean.id = couponId

        // The Int seconds are converted to Double before scaling by 1000, so the product is not
        // limited to the Int range.
        bean.useStartTime = this.useStratTime.toDouble().mul(1000.0).toLong()
        bean.useEndTime = this.useEndTime.toDouble().mul(1000.0).toLong()

        return bean
    }

}
