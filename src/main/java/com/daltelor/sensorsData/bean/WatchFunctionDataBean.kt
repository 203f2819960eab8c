/*
 * Reports the name of a wearable feature under its @JSONField key.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：可穿戴设备功能上报Bean
 */
class WatchFunctionDataBean : DataBean {

    @JSONField(name = "Smart_watch_name")
    var functionName = ""  //功能名称

}
