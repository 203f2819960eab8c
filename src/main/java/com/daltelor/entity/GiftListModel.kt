/*
 * Builds a GiftListBean from server gift lists: freeGift, classicGift and exclusiveGift each go
 * through transformList separately, and giftCount is copied to freeCount.
 */
package com.daltelor.entity

import io.reactivex.Observable

/**
 * description ：模型赚包含礼有
 */
class GiftListModel {
    //免费礼物列表
    var freeGift: List<GiftModel> = ArrayList()

    //普通礼物
    var classicGift: List<GiftModel> = ArrayList()

    //留念礼物
    var exclusiveGift: List<GiftModel> = ArrayList()

    //免费礼物
    var giftCount:Int = 0

    /**
     * 模型转换
     */
    fun transform(): GiftListBean {
        val giftListBean = GiftListBean()

        // No scheduler is set, so the emission runs synchronously and the list is assigned before
        // transform returns; on error the trace is printed and the bean keeps its empty default
        // list.
        transformList(freeGift).subscribe({ giftListBean.freeGift = it
        }, { e -> e.printStackTrace() })

        transformList(classicGift).subscribe({ giftListBean.classicGift = it}, { e -> e.printStackTrace() })

        transformList(exclusiveGift).subscribe({ giftListBean.exclusiveGift = it } , { e -> e.printStackTrace() })

        giftListBean.freeCount = giftCount

        return giftListBean
    }

    private fun transformList(data : List<GiftModel>) : Observable<MutableList<GiftBean>>{
        // Each element is converted with GiftModel.transform in source order; an empty input still
        // emits one empty list, since toList emits once on completion.
        return Observable.fromIterable(data)
            .map { it.transform() }
            .toList()
            .toObservable()
    }
}
