/*
 * Holds the fields for an unfollow report. Fastjson writes each one under its annotated key, and
 * every field defaults to an empty string.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 用户取消关注
 */
class CancelFollowDataBean : DataBean {
    @JSONField(name = "referrer_page")
    var pagerName: String = ""

    @JSONField(name = "user_relationship")
    var relationship: String = ""

    @JSONField(name = "author_id")
    var userId: String = ""

    @JSONField(name = "author_name")
    var userName: String = ""
}
