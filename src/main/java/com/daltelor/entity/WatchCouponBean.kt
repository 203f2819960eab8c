/*
 * Holder for one user's data, a list of coupon entries and a result flag. The user data and the
 * coupon list both start as null, so callers must check them for null before use.
 */
package com.daltelor.entity

class WatchCouponBean {
    var userData: UserData? = null
    var listCouponData: List<ListCouponData>? = null
    var result: Boolean = false

    class UserData {
        var uid: Int = 0
        var gender: Int = 0
        var img: String = ""
        var nickName: String = ""
        var storeName: String = ""
        var addr: String = ""
    }

    class ListCouponData {
        var couponId: Int = 0
        var types: Int = 0
        var useType: Int = 0
        var stintMoney: Int = 0
        var favorableMoney: Int = 0
        var favorableRebate: Double = 0.0
        var maxFavorableMoney: Int = 0
    }
}
