/*
 * Holds the fields for a life circle comment report, written by fastjson under annotated keys. Its
 * key set is identical to the like bean's.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 生活圈评论 数据
 */
class LifeReplayDataBean : DataBean {
    /**
     * isFollow defaults to false, so an unset value is reported as not following.
     */
    @JSONField(name = "is_follow")
    var isFollow: Boolean = false

    @JSONField(name = "like_number")
    var likeNum: Int = 0//点赞数

    @JSONField(name = "conment_number")
    var replayNum: Int = 0//评论数

    @JSONField(name = "life_collection_ID")
    var lifeId: String = ""//资源id

    @JSONField(name = "life_collection_identification")
    var identification: String = ""//资源标识

    @JSONField(name = "life_collection_mtype")
    var resourceType: String = ""//资源类型

    @JSONField(name = "life_collection_address")
    var address: String = ""//发布地址

    @JSONField(name = "author_id")
    var publishUserId: String = ""

    @JSONField(name = "author_name")
    var publishName: String = ""

    /**
     * button_name is the only key this bean has beyond the detail bean's.
     */
    @JSONField(name = "button_name")
    var btnName: String = ""//按钮名
}
