/*
 * Carries the service_type field for a verification code event report.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 获取验证码
 */
class GetCodeDataBean : DataBean {
    @JSONField(name = "service_type")
    var serviceType: String = ""

    companion object {
        /**
         * Matches SensorsDataConstant.EVENT_GET_CODE.
         */
        const val EVENT_ID = "getCode"
    }
}
