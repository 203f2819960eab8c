package com.daltelor.entity

import com.daltelor.constant.TransactionContant

/**
 * 交易筛选二级类型
 * */
class TransactionFilterSecondBean (var detail: TransactionContant.DETAIL?){
    /**是否勾选*/
    var check : Boolean = false
}
