package com.daltelor.entity

/**
 * @name  退款
 */
class RefundBean {
    /**
     * Values of the deprecated type field; the default 0 matches neither constant.
     */
    companion object {
        const val TYPE_REFUND_ING = 1 //退款中
        const val TYPE_REFUND_ED = 2 //已退款
    }

    var typeName : String = "" //显示类型的文字
    var tips : String = ""  //显示描述
    var tipsNormal : Boolean = true //描述是否为正常状态(正常样式、异常样式)
    var isShowMoney : Boolean = false//是否显示退款金额
    var money : Double = 0.0 //退款金额
    @Deprecated("")
    var type : Int = 0 //类型(退款中、已退款)
    var time : Long = 0 //退款时间(退款中/已退款的时间显示)
    var complete : Boolean = false //是否总请求结束（刷新状态）
}
