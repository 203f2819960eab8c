/*
 * Groups a first-level transaction filter type with its second-level detail options, which start
 * as an empty list.
 */
package com.daltelor.entity

import com.daltelor.constant.TransactionContant

/**
 * 交易筛选一级类型
 * */
class TransactionFilterFirstBean {
    var type : TransactionContant.Type? = null
    var detail : MutableList<TransactionFilterSecondBean> = mutableListOf()
}
