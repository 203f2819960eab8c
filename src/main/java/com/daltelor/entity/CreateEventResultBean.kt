package com.daltelor.entity

import java.io.Serializable

class CreateEventResultBean :Serializable{
    // "id":1200,// 传的
    // "uid":2,//用户id
    // "mac":"测试",//手表的mac地址
    // "paystatus":2,//支付状态(0待支付,1已付款,2免费)【 传的】
    // "notifyEndTime":1546823162175,//预约接单联系时间(至)
    // "notifyStartTime":1546819562175//预约接单联系时间（从），
    // "payMoney": 支付金额, 单位元 【传的】
    // “邀约ID” : 邀约ID
    // “加入时间戳” : 加入时间戳
    // "IsMine" : true/false 如果为true表示加入的邀约， false 为 接收的邀约 【主要为了 UI判断】

    var eventId: Int = 0
    var uid: Int = 0
    var mac: String = ""
    var paystatus: Int = 0
    /**
     * The notify times are millisecond timestamps, as the sample values above show.
     */
    var notifyEndTime: Long = 0L
    var notifyStartTime: Long = 0L
    /**
     * payMoney is in yuan, per the key list above, not in cents.
     */
    var payMoney: Double = 0.0
    var joinId: Int = 0
    var joinTime: Long = 0L
    var isMine: Boolean = false


}
