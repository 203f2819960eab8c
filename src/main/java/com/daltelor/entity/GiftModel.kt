/*
 * Carries server gift fields, which transform copies one by one into a new GiftBean; GiftListModel
 * and GiftRecordListModel call it on each element to build client lists.
 */
package com.daltelor.entity

/**
 * description ：用于转换服务器bean的模型类
 */
class GiftModel {
    var giftName:String = "" //礼物名称
    var socialRank:Int = 0//总积分
    var nickname:String = "" //收礼人昵称
    var mibinum:Int = 0//礼物价格
    var giftImg:String = ""//礼物图片
    var socialNum:Int = 0//榜单积分
    var giftId:Int = 0//礼物Id
    var giftType:Int = 0 //礼物type 0收费礼物 1赠送礼物
    var isConvert: Int = 0 //是否可转换
    var giftNum:Int = 0//礼物数量
    var tradeNo:String = ""//交易号
    var time:String = ""//时间
    /**
     * 模型转化
     */
    fun transform(): GiftBean {
        // Names differ between the two types: giftImg goes to image, giftName to name, giftType to
        // type, giftId to id and nickname to nickName.
        val giftBean = GiftBean()
        giftBean.image = giftImg
        // The integer price widens to Double, for example mibinum 30 becomes price 30.0.
        giftBean.price = mibinum.toDouble()
        giftBean.name = giftName
        giftBean.type = giftType
        giftBean.id = giftId
        giftBean.time = time
        giftBean.giftNum = giftNum
        giftBean.tradeNo = tradeNo
        giftBean.nickName = nickname
        giftBean.isConvert = isConvert
        giftBean.socialNum = socialNum
        giftBean.socialRank = socialRank
        return giftBean
    }
}
