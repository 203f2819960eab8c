package com.daltelor.entity

import java.io.Serializable

/**
 * Serializable; every field is a primitive or String, keeping it serializable.
 */
class SendBonusResultBean : Serializable{
    var userTypes: Int = 0 //红包领取人类型（0：随机，1：真实用户，2：虚拟用户）
    var types: Int = 0  //1-普通红包,2-专属红包,3-报名红包,4-跑腿红包
    /**
     * Amounts here are whole Int values.
     */
    var money: Int = 0  //实际红包金额
    var common_money: Int = 0 //公示红包金额（随机活动才需要传）
    var num: Int = 0 //数量
    var note: String = ""  //留言
    var img: String = "" //图片id
    var longitude: String = ""//经度
    var latitude: String = ""//纬度
    var addr: String = ""// 地址
    var province: String = "" //省
    var city: String = "" //城市
    var area: String = "" //区/县
    var areaId: String = "" //区/县id,随机红包和跑腿和专属红包传
    var notifyStartTime: Long = 0//提前短信提醒时间、
    var notifyEndTime: Long = 0//开抢时间
}
