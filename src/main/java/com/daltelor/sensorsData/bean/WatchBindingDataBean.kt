/*
 * Reports a wearable bind or connect attempt. isBinding starts true and isSuccess false, so an
 * instance left untouched serializes as a failed binding.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：可穿戴设备绑定、连接事件上报Bean
 */
class WatchBindingDataBean: DataBean {

    @JSONField(name = "smart_watch_is_binding")
    var isBinding = true  //是否绑定连接

    @JSONField(name = "Smart_watch_mac")
    var mac: String? = ""  //手表mac地址

    @JSONField(name = "smart_watch_is_success")
    var isSuccess = false  //是否成功

}
