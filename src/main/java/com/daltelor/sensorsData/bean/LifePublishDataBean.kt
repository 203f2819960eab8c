/*
 * Carries the life circle resource type, serialized as life_collection_mtype.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 生活圈 发布
 */
class LifePublishDataBean : DataBean {
    @JSONField(name = "life_collection_mtype")
    var type: String = ""
}
