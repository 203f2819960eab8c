package com.daltelor.entity

import java.io.Serializable

class RedPackDetailBean : Serializable {
    var rp_id: Int = 0//红包id
    var uid: Int = 0
    var endTime: Long = 0
    var img: String = ""
    var nickname: String = ""
    var redPacketLaveNum: Int = 0 //  奖剩余个数
    var redPacketNum: Int = 0 //红包总个数
    /**
     * Defaults to 1, which is the receiving side.
     */
    var is_use: Int = 1 // is_use ：0：发送者  1：收益
    /**
     * A value of 0 means nothing has been received. Per the note, result should agree with it.
     */
    var receiveMoney: Int = 0 // 领到的钱  决定状态   0  未领过红包
    var result: Int = 1  //receiveMoney  = 0      0表示没领过 1表示 领过了
    var redPacketMoney: Int = 0
    var redPacketLaveMoney: Int = 0
    var redPacketAddr: String = "" //别人的红包名称
    var note: String = ""  //红包备注
}
