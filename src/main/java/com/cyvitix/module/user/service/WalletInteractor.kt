/*
 * Wraps the WalletService endpoints for balance, password checks, recharge, withdrawal, balance
 * history and payment account binding. Each call puts its fields in a HashMap and turns it into a
 * RequestBody with IBaseHttpService.mapToRequestBody. It then applies RxHelper.handleResult(),
 * which, judging by the types, turns the BaseBean reply into its payload. Most methods return an
 * unsubscribed RxJava 2 Observable with a doOnError consumer. That consumer runs as a side effect,
 * and the error still reaches the subscriber.
 */
package com.cyvitix.module.user.service

import com.daltelor.base.CustomApiThrowableConsumer
import com.daltelor.base.IBaseHttpService
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.CheckPwdResult
import com.daltelor.entity.MibiInfoBean
import com.daltelor.entity.PayModel
import com.daltelor.entity.WalletBalanceRecordBean
import com.daltelor.entity.WalletBean
import com.daltelor.http.NetHttpApi
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe

import io.reactivex.Observable

/**
 * 钱包
 */
object WalletInteractor {
    /**
     * Created once, when the object is first used, and shared by every call.
     */
    private val mService = NetHttpApi.getInstance().getService(WalletService::class.java)

    //加载 钱包余额信息
    fun loadWalletInfo(): Observable<WalletBean> {
        val map = HashMap<String, Any>()
        // Sends an empty map. The WalletDataModel payload becomes a WalletBean through its
        // transform() Observable.
        return mService.loadWalletInfo(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).flatMap { t -> t.transform() }.doOnError(NotApiThrowableConsumer())
    }

    fun checkPwd(pwd: String): Observable<CheckPwdResult> {
        val map = HashMap<String, Any>()
        map["walletPwd"] = pwd
        // Password checks and unbinding use CustomApiThrowableConsumer, while the other calls use
        // NotApiThrowableConsumer.
        return mService.checkWalletPwd(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).doOnError(CustomApiThrowableConsumer())
    }

    fun checkMerchantPwd(pwd: String): Observable<CheckPwdResult> {
        val map = HashMap<String, Any>()
        map["walletPwd"] = pwd
        return mService.checkMerchantPwd(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).doOnError(CustomApiThrowableConsumer())
    }

    fun recharge(payType: Int, money: Int): Observable<PayModel> {
        val map = HashMap<String, Any>()
        map["payMoney"] = money
        map["payType"] = payType
        return mService.recharge(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).doOnError(NotApiThrowableConsumer())
    }

    fun withdraw(money: Int, code: String, type: Int): Observable<Any> {
        val map = HashMap<String, Any>()
        map["money"] = money
        map["code"] = code
        map["types"] = type
        return mService.withDraw(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).doOnError(NotApiThrowableConsumer())
    }

    /**
     * pageNum is sent as given and pageSize defaults to 20. The transformed payload is copied into
     * a new MutableList.
     */
    fun walletRecordList(pageNum: Int, pageSize: Int = 20): Observable<MutableList<WalletBalanceRecordBean>> {
        val map = HashMap<String, Any>()
        map["pageSize"] = pageSize
        map["pageNum"] = pageNum
        return mService.walletRecordList(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).flatMap { t -> t.transform() }.map { it.toMutableList() }.doOnError(NotApiThrowableConsumer())
    }

    fun bindAliAuth(openID: String): Observable<Any> {
        val map = HashMap<String, Any>()
        map["openId"] = openID
        return mService.bindAliAuth(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).doOnError(NotApiThrowableConsumer())
    }

    fun unbindAliAuth(pwd: String): Observable<Any> {
        val map = HashMap<String, Any>()
        // The pwd argument is sent under the key code.
        map["code"] = pwd
        return mService.unbindAliAuth(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).doOnError(CustomApiThrowableConsumer())
    }

    /**
     * Unlike the other methods, this one subscribes the given RxSubscribe itself and returns
     * nothing, so the request starts at call time. No doOnError consumer is attached.
     */
    @JvmStatic
    fun mibiPayInfo(subscribe: RxSubscribe<MibiInfoBean>) {
        val map = HashMap<String, Any>()
        map["terminal"] = 2

        mService.mibiPayInfo(IBaseHttpService.mapToRequestBody(map)).compose(RxHelper.handleResult()).subscribe(subscribe)
    }

}
