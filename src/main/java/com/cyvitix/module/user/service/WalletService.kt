/*
 * Declares the Retrofit endpoints used by WalletInteractor. Each one POSTs a RequestBody and
 * returns an RxJava 2 Observable of a BaseBean payload. All paths are under wallet/ except the
 * merchant password check.
 */
package com.cyvitix.module.user.service

import com.daltelor.entity.BaseBean
import com.daltelor.entity.CheckPwdResult
import com.daltelor.entity.MibiInfoBean
import com.daltelor.entity.PayModel
import com.daltelor.entity.WalletBalanceRecordListModel
import com.daltelor.entity.WalletDataModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 *钱包 相关接口
 */
interface WalletService{
    /**
     * Decodes into WalletDataModel, not WalletBean, and WalletInteractor converts it.
     */
    @POST("wallet/v2.5.0_walletinfo")
    fun loadWalletInfo(@Body account: RequestBody): Observable<BaseBean<WalletDataModel>>

    @POST("wallet/v2.5.0_check_walletpwd")
    fun checkWalletPwd(@Body account: RequestBody): Observable<BaseBean<CheckPwdResult>>

    /**
     * Has the same CheckPwdResult shape as checkWalletPwd but is posted to the store/ path.
     */
    @POST("store/check_store_wallet_pwd")
    fun checkMerchantPwd(@Body account: RequestBody): Observable<BaseBean<CheckPwdResult>>

    @POST("wallet/wallet_recharge")//充值
    fun recharge(@Body account: RequestBody): Observable<BaseBean<PayModel>>

    @POST("wallet/v2.5.0_withdrawal")//提现
    fun withDraw(@Body account: RequestBody): Observable<BaseBean<Any>>

    @POST("wallet/v2.5.0_bindalipay")//绑定支付宝
    fun bindAliAuth(@Body account: RequestBody): Observable<BaseBean<Any>>

    @POST("wallet/v2.5.0_mibipayinfo")//获取秘币支付 信息
    fun mibiPayInfo(@Body body:RequestBody):Observable<BaseBean<MibiInfoBean>>

    /**
     * Records arrive as one WalletBalanceRecordListModel, which WalletInteractor transforms into a
     * list.
     */
    @POST("wallet/v2.5.0_moneybill")//余额变动log
    fun walletRecordList(@Body account: RequestBody): Observable<BaseBean<WalletBalanceRecordListModel>>

    @POST("wallet/v2.5.0_unbindalipay")//解绑支付宝
    fun unbindAliAuth(@Body account: RequestBody): Observable<BaseBean<Any>>
}
