package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：断开可穿戴设备连接事件上报Bean
 */
class WatchDisConnectDataBean : DataBean {
    /**
     * Same key as the bind, unbind and upgrade success flags.
     */
    @JSONField(name = "smart_watch_is_success")
    var isSuccess = false  //是否成功

    @JSONField(name = "Smart_watch_is_break")
    var isBreak = false  //是否主动断开 true 主动断开  false 不是主动断开
}
