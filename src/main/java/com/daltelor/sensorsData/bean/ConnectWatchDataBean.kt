/*
 * Holds the outcome of a watch connection for reporting, written by fastjson under annotated keys.
 * Both flags default to false.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 小手表 连接
 */
class ConnectWatchDataBean : DataBean {
    @JSONField(name = "smart_watch_is_success")
    var isSuccess: Boolean = false

    @JSONField(name = "smart_watch_fail_reason")
    var reason: String = ""

    @JSONField(name = "smart_watch_is_binding")
    var isBinding: Boolean = false
}
