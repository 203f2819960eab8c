/*
 * Client-side gift record filled field by field from GiftModel.transform, where the integer
 * mibinum becomes the Double price.
 */
package com.daltelor.entity

/**
 * 礼物
 *
 */
class GiftBean {
    var name: String = ""
    //图片
    var image: String = ""
    //价格：mibi
    var price = 0.0
    //0.付费礼物，1免费礼物
    var type = 0
    var id = 0
    var tradeNo: String = ""
    var time: String = ""
    var giftNum = 0
    //昵称
    var nickName: String = ""

    var isConvert =0
    //总积分
    var socialRank = 0
    //榜单积分
    var socialNum = 0

    fun isConvert_2():Boolean{
        // Only 1 counts as convertible; 0 or any other value returns false.
        return isConvert==1
    }

    fun isFree(): Boolean {
        return type == 1
    }


}
