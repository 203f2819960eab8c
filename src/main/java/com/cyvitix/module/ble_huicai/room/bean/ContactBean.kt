package com.cyvitix.module.ble_huicai.room.bean

/**
 * Only the no-argument constructor gives id -1; other calls default it to 0.
 */
class ContactBean(
    // 联系人上限值
    var limit: Int = 0,
    //联系人名字最大长度
    var nameLengthLimit: Int = 0,
    //联系人电话最大长度
    var phoneLengthLimit: Int = 0,
    //联系人昵称
    var name: String = "",
    //联系人号码
    var phone: String = "",
    var id : Long = 0L
) {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)
}
