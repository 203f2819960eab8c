/*
 * Raw wallet data that transform turns into a WalletBean. Amount fields are divided by 100.0 into
 * doubles, while flags, counts and the service charge rate are copied unchanged. Observable.just
 * holds this object and the map runs on subscription, so the bean reflects the field values at
 * subscribe time, not at the moment transform was called.
 */
package com.daltelor.entity

import io.reactivex.Observable

//钱包数据模型
class WalletDataModel {
    var money: Double = 0.0  //余额

    //是否认证
    var isAttest: Int = 2

    //是否设置密码
    var isSetPwd: Int = 2

    //是否绑定支付宝
    var isBindAlipay: Int = 2

    var drawNum = 0

    //最低提现金额
    var minWithdrawlMoney = 0
    var maxWithdrawlMoney = 300000

    //手续费率
    var withdServiceCharge = 0.0

    //米币数量
    var mibiNum = 0L

    //充值上限
    var maxRechargeMoney = 0L

    //充值下限
    var minRechargeMoney = 0L

    var gold = 0
    var gourd = 0

    fun transform(): Observable<WalletBean> {
        return Observable.just(this).map {
            return@map WalletBean().also { bean ->
                bean.balance = it.money / 100.0
                bean.isAttest = it.isAttest
                bean.isSetingPwd = it.isSetPwd
                bean.isBingAlipay = it.isBindAlipay
                bean.drawNum = it.drawNum
                bean.drawMinMoney = it.minWithdrawlMoney / 100.0
                // The default of 300000 gives a drawMaxMoney of 3000.0.
                bean.drawMaxMoney = it.maxWithdrawlMoney / 100.0
                bean.poundageRate = it.withdServiceCharge
                bean.mibi = it.mibiNum
                bean.rechargeMaxMoney = it.maxRechargeMoney / 100.0
                bean.rechargeMinMoney = it.minRechargeMoney / 100.0
                bean.gold = it.gold
                bean.gourd = it.gourd
            }
        }
    }
}
