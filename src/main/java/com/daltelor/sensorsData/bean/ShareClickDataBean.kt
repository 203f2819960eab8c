/*
 * Records what content was shared and how; the @JSONField names, not the property names, become
 * the JSON keys.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：分享点击事件上报Bean
 */
class ShareClickDataBean: DataBean {

    @JSONField(name = "share_type")
    var shareType = "" //分享类型

    @JSONField(name = "content_id")
    var contentId = "" //分享的内容ID

    @JSONField(name = "share_mode")
    var shareMode = "" //分享方式

}
