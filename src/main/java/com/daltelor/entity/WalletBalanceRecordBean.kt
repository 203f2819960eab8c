/*
 * Serializable record of one balance entry, where income is decided by the sign of money, so zero
 * or negative money is not income.
 */
package com.daltelor.entity

import java.io.Serializable

class WalletBalanceRecordBean : Serializable {
    var name: String = ""
    var money: Double = 0.0
    var time: Long = 0L
    var note: String = ""
    var tradeNo: String = ""
    var type: String = ""

    val isIncome: Boolean
        get() = money > 0
}
