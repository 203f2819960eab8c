/*
 * Reports whether a wearable unbind succeeded; it stays false until set.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：可穿戴设备解绑事件上报Bean
 */
class WatchUnBindDataBean: DataBean {

    @JSONField(name = "smart_watch_is_success")
    var isSuccess = false  //是否成功

}
