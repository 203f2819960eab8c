/*
 * Builds one WalletBalanceRecordBean from a raw balance record, copying the text fields unchanged.
 */
package com.daltelor.entity

import com.daltelor.divide

class WalletBalanceRecordModel {
    var title: String = ""
    var orderAmount: Int = 0
    var note: String = ""
    var tradeNo: String = ""
    var orderTime: Long = 0L
    var orderType: String = ""

    fun transform(): WalletBalanceRecordBean {
        return WalletBalanceRecordBean().also {
            it.name = title
            // orderAmount goes through the divide helper with 100.0 before it becomes money.
            it.money = orderAmount.divide(100.0)
            it.note = note
            it.tradeNo = tradeNo
            // Scaled by 1000, so an orderTime of 1700 becomes 1700000.
            it.time = orderTime * 1000L
            it.type = orderType
        }
    }
}
