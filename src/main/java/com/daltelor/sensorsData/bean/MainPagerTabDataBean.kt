/*
 * Carries the main page tab name, serialized by fastjson as tab_name.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 主页面切换
 */
class MainPagerTabDataBean : DataBean {
    @JSONField(name = "tab_name")
    var tabName: String = ""
}
