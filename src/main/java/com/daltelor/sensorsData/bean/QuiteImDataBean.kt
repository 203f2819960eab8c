/*
 * Holds the fields reported when a user leaves an IM chat; fastjson writes each property under its
 * @JSONField key.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：退出im数据上报Bean
 */
class QuiteImDataBean: DataBean {

    @JSONField(name = "msg_number")
    var msgNum = 0 //聊天消息数

    @JSONField(name = "author_id")
    var userId = "" //用户ID

    @JSONField(name = "author_name")
    var name = ""//用户昵称

    @JSONField(name = "user_relationship")
    var relationship = ""

}
