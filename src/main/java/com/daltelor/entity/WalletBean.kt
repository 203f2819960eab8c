/*
 * Wallet state ready for display, whose integer flags are read through boolean properties that are
 * true only when the flag is 1.
 */
package com.daltelor.entity

class WalletBean {
    var balance: Double = 0.0
    val ATTEST_NOT = 2;
    val ATTEST_YES = 1;
    /**
     * Starts as ATTEST_NOT (2), so isVerified stays false until the value is set to ATTEST_YES
     * (1).
     */
    var isAttest: Int = ATTEST_NOT;
    var isSetingPwd: Int = 2

    //是否绑定支付宝
    var isBingAlipay: Int = 2

    var drawNum = 0
    var drawMinMoney = 0.0
    /**
     * The default of 3000.0 equals WalletDataModel's default of 300000 divided by 100.
     */
    var drawMaxMoney = 3000.0
    var poundageRate = 0.0
    var mibi = 0L
    var rechargeMaxMoney = 0.0
    var rechargeMinMoney = 0.0
    var gold = 0
    var gourd = 0

    val isVerified: Boolean
        get() = isAttest == ATTEST_YES

    val isSettingPwd: Boolean
        get() = isSetingPwd == 1

    val isBindAlipay: Boolean
        get() = isBingAlipay == 1
}
