/*
 * Carries one field, the page name, serialized as otherpage_name.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 页面跳转
 */
class LaunchPagerDataBean : DataBean {
    @JSONField(name = "otherpage_name")
    var pagerName: String = ""
}
