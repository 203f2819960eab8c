/*
 * Carries the result of sending one IM message; fastjson writes each property under its @JSONField
 * name, so the Kotlin property names never appear as keys.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：发送IM数据上报Bean
 */
class SendImDataBean: DataBean {

    @JSONField(name = "is_success")
    var isSuccess = false //是否成功

    @JSONField(name = "author_id")
    var userId  = ""//用户ID

    @JSONField(name = "author_name")
    var name = ""//用户昵称

    @JSONField(name = "msg_type")
    var msgType = "" //消息类型

    @JSONField(name = "failed_reason")
    var reason = ""//发送失败原因

}
