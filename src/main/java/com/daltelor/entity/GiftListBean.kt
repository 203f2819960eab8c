package com.daltelor.entity

/**
 * description ：礼物列表实体bean
 */

class GiftListBean {
    //免费礼物列表
    var freeGift: MutableList<GiftBean> = ArrayList()

    //普通礼物
    var classicGift: MutableList<GiftBean> = ArrayList()

    //留念礼物
    var exclusiveGift: MutableList<GiftBean> = ArrayList()

    //免费礼物
    var freeCount = 0

}
