/*
 * Reports a wearable upgrade result: success flag, failure reason, and the new and old version
 * strings, each under its @JSONField key.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：可穿戴设备升级事件上报Bean
 */
class WatchUpdateDataBean : DataBean {

    @JSONField(name = "smart_watch_is_success")
    var isSuccess = false  //是否成功

    @JSONField(name = "smart_watch_fail_reason")
    var failReason = ""  //失败原因

    @JSONField(name = "Smart_watch_upvcode")
    var newVersion = ""    //新版本

    @JSONField(name = "Smart_watch_beforevcode")
    var oldVersion = ""    //旧版本

}
