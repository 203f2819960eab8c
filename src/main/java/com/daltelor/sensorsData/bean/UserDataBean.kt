/*
 * Collects part of a user's profile for reporting. Unlike the event beans it does not implement
 * DataBean. It is filled from a PersonalInfoBean by transform.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.utils.DateFormatUtils

/**
 * 类描述(Describe)：部分用户信息上报
 */
class UserDataBean {

    @JSONField(name = "nick_name")
    var nickName = "" //昵称

    var age: Int? = null //年龄

    var birthday: String? = null //生日

    var mobile = "" //手机号码

    var email: String? = null

    var constellation = "" //星座

    @JSONField(name = "hometown_province")
    var hometownProvince: String? = null //家乡省

    @JSONField(name = "hometown_city")
    var hometownCity: String? = null //家乡市

    @JSONField(name = "hometown_country")
    var hometownCountry: String? = null

    /**
     * Copies fields in place and returns this, so a call like UserDataBean().transform(info) can
     * be used directly. email and hometownCountry are never set here and keep their current
     * values.
     */
    fun transform(infoBean: PersonalInfoBean): UserDataBean{
        try {
            // Re-formats the yyyy-MM-dd birthday into the longer date-time pattern. A parse
            // failure is caught and only printed, so birthday stays unchanged while the lines
            // below still copy the other fields.
            this.birthday = DateFormatUtils.format(DateFormatUtils.parseDate(infoBean.birthday,"yyyy-MM-dd").time,"yyyy-MM-dd HH:mm:ss.SSS")
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        this.mobile = infoBean.mobile
        this.nickName = infoBean.nickname
        this.constellation = infoBean.constellation
        this.hometownProvince =  infoBean.province
        this.hometownCity = infoBean.city
        this.age = infoBean.age
        return this
    }
}
