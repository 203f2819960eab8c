/*
 * Maps transaction categories and sub-kinds to ids and display names for filtering. Each Type
 * carries a fixed array of TransactionFilterSecondBean built from DETAIL entries. Not every DETAIL
 * is listed under a Type: the single, order and offer income entries, and the single and order
 * outlay entries, appear in no array. getTypeNameById resolves a numeric sub-kind id to its name.
 */
package com.daltelor.constant

import com.daltelor.entity.TransactionFilterSecondBean

object TransactionContant {

    /**
     * The id is turned into a string because detailId is stored as text; for example, 402 becomes
     * "402" and matches SINGLE_OUTLAY.
     */
    fun getTypeNameById(id:Int):String
    {
        // The scan runs in declaration order and returns the first match.
        for (detail in DETAIL.values())
        {
            if(detail.detailId==id.toString())
            {
                return detail.typeName
            }
        }
        // An unknown id yields an empty name, not an exception.
        return ""
    }

    /**
     * position is the index in the filter list, while typeId is a separate code. INCOME sits at
     * position 2 but has typeId 5, so never use one in place of the other.
     */
    enum class Type(val position: Int, val typeId: Int, val typeName: String, val detail: Array<TransactionFilterSecondBean>) {
        RECHARGE(0, 1, "充值", arrayOf(
            TransactionFilterSecondBean(DETAIL.MIBI_RECHARGE),
            TransactionFilterSecondBean(DETAIL.WALLET_RECHARGE))),
        WITHDRAW(1, 2, "提现", arrayOf(
            TransactionFilterSecondBean(DETAIL.WALLET_WITHDERAW),
            TransactionFilterSecondBean(DETAIL.INCOME_WITHDRAW))),
        INCOME(2, 5, "收入", arrayOf(
            TransactionFilterSecondBean(DETAIL.RED_PACKED_INCOME))),
        OUTLAY(3, 3, "支出", arrayOf(
            TransactionFilterSecondBean(DETAIL.RED_PACKED_OUTLAY),
            TransactionFilterSecondBean(DETAIL.OFFER_OUTLAY),
            TransactionFilterSecondBean(DETAIL.DEPOSIT_PAY))),
        REFUND(4, 4, "退款", arrayOf(
            TransactionFilterSecondBean(DETAIL.RED_PACKED_REFUND),
            TransactionFilterSecondBean(DETAIL.ORDER_REFUND),
            TransactionFilterSecondBean(DETAIL.DEPOSIT_REFUND)))
    }

    /**
     * position is an index within the entry's own group, so values repeat across groups. detailId
     * must stay unique, because getTypeNameById stops at the first hit.
     */
    enum class DETAIL(val position: Int, val detailId: String, val typeName: String) {
        MIBI_RECHARGE(0, "101", "米币充值"),
        WALLET_RECHARGE(1, "102", "余额充值"),
        WALLET_WITHDERAW(0, "201", "余额提现"),
        INCOME_WITHDRAW(1, "202", "收益提现"),
        RED_PACKED_INCOME(0, "301", "红包收入"),
        SINGLE_INCOME(1, "302", "拼单收入"),
        ORDER_INCOME(2, "303", "同点收入"),
        OFFER_INCOME(3, "304", "优惠收入"),
        RED_PACKED_OUTLAY(0, "401", "红包支出"),
        SINGLE_OUTLAY(1, "402", "拼单支出"),
        ORDER_OUTLAY(2, "403", "同点支出"),
        OFFER_OUTLAY(3, "404", "优惠支出"),
        DEPOSIT_PAY(3, "405", "押金支付"),
        RED_PACKED_REFUND(0, "501", "红包退款"),
        ORDER_REFUND(2, "504", "押金瓜分 "),
        DEPOSIT_REFUND(3, "502", "押金退款")
    }
}
