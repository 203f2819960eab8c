/*
 * Declares the Retrofit POST endpoints for gift lists, gift records, sending, asking and
 * converting gifts to coins. Every method takes a prebuilt RequestBody and returns an Observable
 * of a BaseBean envelope, which GiftInteractor unwraps. The send, ask and convert calls leave
 * their payload typed as Any.
 */
package com.cyvitix.module_function.service

import com.daltelor.entity.BaseBean
import com.daltelor.entity.GiftListModel
import com.daltelor.entity.GiftRecordListModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftService {

    /**
     * 获取礼物工坊列表
     */
    @POST("gift/giftinfo")
    fun getGiftWorkshopList(@Body body: RequestBody): Observable<BaseBean<GiftListModel>>

    /**
     * Returns the same GiftListModel as gift/giftinfo, so GiftInteractor can apply one transform
     * to both.
     */
    @POST("gift/gift_count")
    fun freeGiftCount(@Body body: RequestBody): Observable<BaseBean<GiftListModel>>

    /**
     * 获取礼物记录列表
     */
    @POST("gift/giftlog")
    fun getGiftRecordList(@Body body: RequestBody): Observable<BaseBean<GiftRecordListModel>>

    /**
     * 赠送/回赠
     */
    @POST("gift/sendgift")
    fun sendGift(@Body body: RequestBody): Observable<BaseBean<Any>>

    /**
     * 索礼
     */
    @POST("gift/ask_gift")
    fun askForGift(@Body body: RequestBody): Observable<BaseBean<Any>>

    /**
     * 礼物转金币
     */
    @POST("gift/convertgift")
    fun giftDrawCoins(@Body body: RequestBody): Observable<BaseBean<Any>>

}
