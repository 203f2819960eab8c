/*
 * Wraps GiftService calls as RxJava Observables. Each method builds a field map and turns it into
 * a request body, then unwraps the BaseBean response with RxHelper.handleResult. The two list
 * queries also convert their model into the type the caller expects. Errors pass through
 * NotApiThrowableConsumer and still reach the subscriber.
 */
package com.cyvitix.module_function.service

import com.daltelor.base.IBaseHttpService
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.GiftBean
import com.daltelor.entity.GiftListBean
import com.daltelor.entity.GiftListModel
import com.daltelor.entity.GiftRecordListModel
import com.daltelor.http.NetHttpApi
import com.daltelor.http.RxHelper
import io.reactivex.Observable

object GiftInteractor {

    /**
     * Created once, when the object is first accessed, and shared by all methods.
     */
    private val mService: GiftService =
        NetHttpApi.getInstance().getService(GiftService::class.java)

    /**
     * 获取礼物工坊列表
     */
    fun getGiftWorkshopList(): Observable<GiftListBean> {
        // An empty map is still sent as the body.
        val map: HashMap<String, Any> = HashMap()
        return mService.getGiftWorkshopList(IBaseHttpService.mapToRequestBody(map)).compose(
            RxHelper.handleResult()
        ).map {
            // After unwrapping, GiftListModel is converted into GiftListBean.
            it.transform()
        }.doOnError(
            NotApiThrowableConsumer()
        )
    }

    /**
     * 获取免费礼物数量
     */
    fun getFreeGiftCount(): Observable<GiftListBean> {
        val map: HashMap<String, Any> = HashMap()
        // Uses the same model and transform as the workshop list, so both calls emit GiftListBean.
        return mService.freeGiftCount(IBaseHttpService.mapToRequestBody(map)).compose(
            RxHelper.handleResult()
        ).map {
            it.transform()
        }.doOnError(
            NotApiThrowableConsumer()
        )
    }

    /**
     * 获取礼物记录列表
     */
    fun getGiftRecordList(
        inquireType: Int,
        pageNum: Int,
        pageSize: Int = 20
    ): Observable<MutableList<GiftBean>> {
        // pageSize falls back to 20 when the caller omits it.
        val map: HashMap<String, Any> = HashMap<String, Any>().apply {
            put("inquireType", inquireType)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        return mService.getGiftRecordList(IBaseHttpService.mapToRequestBody(map)).compose(
            RxHelper.handleResult()
        ).flatMap {
            // flatMap is used because transform here returns an observable source; the value it
            // emits is copied into a new mutable list by the following map.
            it.transform()
        }.map { it.toMutableList() }.doOnError(
            NotApiThrowableConsumer()
        )
    }

    /**
     * 赠送/回赠
     */
    fun sendGift(mUid: Int, giftId: Int, giftType: Int, giftNum: Int): Observable<Any> {
        val map: HashMap<String, Any> = HashMap<String, Any>().apply {
            // The keys "muid" and "giftnum" are lowercase, unlike giftId and giftType, and must
            // match the field names the endpoint expects.
            put("muid", mUid)
            put("giftId", giftId)
            put("giftType", giftType)
            put("giftnum", giftNum)
            // terminal is fixed at 2 for both sending and asking.
            put("terminal", 2)
        }
        return mService.sendGift(IBaseHttpService.mapToRequestBody(map)).compose(
            RxHelper.handleResult()
        ).doOnError(
            NotApiThrowableConsumer()
        )
    }

    /**
     * 索取
     */
    fun askForGift(mUid: Int, giftId: Int, giftType: Int, giftNum: Int): Observable<Any> {
        // Builds the same body as sendGift; only the endpoint differs.
        val map: HashMap<String, Any> = HashMap<String, Any>().apply {
            put("muid", mUid)
            put("giftId", giftId)
            put("giftType", giftType)
            put("giftnum", giftNum)
            put("terminal", 2)
        }
        return mService.askForGift(IBaseHttpService.mapToRequestBody(map)).compose(
            RxHelper.handleResult()
        ).doOnError(
            NotApiThrowableConsumer()
        )
    }

    /**
     * 礼物转金币
     */
    fun giftDrawCoins(tradeNo: String, num: Int): Observable<Any> {
        // tradeNo is passed through unchanged as a string.
        val map: HashMap<String, Any> = HashMap<String, Any>().apply {
            put("tradeNo", tradeNo)
            put("num", num)
        }
        return mService.giftDrawCoins(IBaseHttpService.mapToRequestBody(map)).compose(
            RxHelper.handleResult()
        ).doOnError(
            NotApiThrowableConsumer()
        )
    }

}
