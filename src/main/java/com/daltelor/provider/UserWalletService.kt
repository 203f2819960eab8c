/*
 * Declares an ARouter provider for wallet tasks: wallet info arrives as RxJava 3 streams, password
 * checks as an RxJava 2 stream, and each dialog builder returns a Dialog and reports the user's
 * choice through a consumer.
 */
package com.daltelor.provider

import android.app.Activity
import android.app.Dialog

import com.alibaba.android.arouter.facade.template.IProvider
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.entity.CheckPwdResult
import com.daltelor.entity.WalletBean

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * 加载钱包信息相关
 */
interface UserWalletService : IProvider {
    fun loadWalletInfo(): io.reactivex.rxjava3.core.Observable<WalletBean>

    fun loadWalletInfoWithService(): io.reactivex.rxjava3.core.Observable<WalletBean>

    /**
     * Its callback is the imported RxJava 2 Consumer, while the friend and recharge dialogs take
     * RxJava 3 consumers.
     */
    fun balanceWithdrawDialog(
        context: Activity,
        money: Double, handingFee: Double, isMerchant: Boolean,
        confirmConsumer: Consumer<String>
    ): Dialog

    fun checkPwd(pwd: String): Observable<CheckPwdResult>

    fun chooseFriendDialog(
        context: Activity,
        consumer: io.reactivex.rxjava3.functions.Consumer<PersonalInfoBean>
    ): Dialog

    fun mibiRechargeDialog(
        context: Activity,
        mibiNum: Double,
        confirmConsumer: io.reactivex.rxjava3.functions.Consumer<Boolean>
    ): Dialog

    fun showGoMarkDialog(context: Activity): Boolean
}
