/*
 * Holds the relationship and author fields for a chat page launch report, written by fastjson
 * under annotated keys.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 私信页面跳转
 */
class LaunchImDataBean : DataBean {
    @JSONField(name = "user_relationship")
    var relationship: String = ""

    @JSONField(name = "author_id")
    var userId: String = ""

    @JSONField(name = "author_name")
    var name: String = ""
}
