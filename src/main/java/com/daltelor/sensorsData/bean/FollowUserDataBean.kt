/*
 * Holds the follow report fields under annotated fastjson keys. It matches the unfollow bean,
 * except that is_replyfollow takes the place of user_relationship.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 用户关注
 */
class FollowUserDataBean : DataBean {
    @JSONField(name = "referrer_page")
    var pagerName: String = ""

    @JSONField(name = "is_replyfollow")
    var replyFollow: Boolean = false

    @JSONField(name = "author_id")
    var userId: String = ""

    @JSONField(name = "author_name")
    var userName: String = ""
}
