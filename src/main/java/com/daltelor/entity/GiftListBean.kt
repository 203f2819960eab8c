package com.daltelor.entity

/**
 * description ：礼物列表实体bean
 */

class GiftListBean {
    //免费礼物列表
    var freeGift: List<GiftBean> = ArrayList()

    //普通礼物
    var classicGift: List<GiftBean> = ArrayList()

    //留念礼物
    var exclusiveGift: List<GiftBean> = ArrayList()

    //免费礼物
    var freeCount = 0

}
