/*
 * Holds the fields reported for a life circle detail view. Fastjson writes each property under its
 * annotated key rather than its Kotlin name.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 生活圈详情界面
 */
class LifeDetailDataBean : DataBean {
    @JSONField(name = "is_follow")
    var isFollow: Boolean = false//是否关注

    @JSONField(name = "life_collection_ID")
    var lifeId: String = ""//资源id

    @JSONField(name = "life_collection_identification")
    var identification: String = ""//资源标识

    @JSONField(name = "life_collection_mtype")
    var resourceType: String = ""//资源类型

    /**
     * The publisher's id and name use the same author_ keys as the follow beans.
     */
    @JSONField(name = "author_id")
    var publishUserId: String = ""//发布id

    @JSONField(name = "author_name")
    var publishName: String = ""//发布名

    @JSONField(name = "like_number")
    var likeNum: Int = 0//点赞数

    /**
     * The comment count goes out under conment_number, so renaming the key changes the reported
     * field.
     */
    @JSONField(name = "conment_number")
    var replayNum: Int = 0//评论数

    @JSONField(name = "life_collection_address")
    var address: String = ""//发布地址
}
